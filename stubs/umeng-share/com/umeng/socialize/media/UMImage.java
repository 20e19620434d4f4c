// Stand-in for Umeng Share's UMImage (com.umeng.socialize.media): a picture to share: from a URL, a resource, a bitmap or its bytes.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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

    public UMImage(Context context, byte[] data) {
        this(context, BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        resId = 0;
        this.bitmap = bitmap;
    }
}
