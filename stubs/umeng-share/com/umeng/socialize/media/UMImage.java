// Stand-in for Umeng Share's UMImage (com.umeng.socialize.media): a picture to share: from a URL, a resource or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private final int resId;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        super(url);
        resId = 0;
        bitmap = null;
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.resId = resId;
        bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        resId = 0;
        this.bitmap = bitmap;
    }
}
