// Stand-in for the Alimama ad SDK's LargeImageManager (com.taobao.newxp.view.largeimage): incubates the large-picture ad of a slot. There is never an
// ad: hasProduct() is false and getProduct() null.
package com.taobao.newxp.view.largeimage;

import android.content.Context;

public class LargeImageManager {
    private String slotId;

    public LargeImageManager(Context context) {
    }

    public void init(String slotId) {
        this.slotId = slotId;
    }

    public void incubate() {
    }

    public boolean hasProduct() {
        return false;
    }

    public LargeImage getProduct() {
        return null;
    }
}
