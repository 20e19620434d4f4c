package com.dravovel.xlyt.module.share.poster;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One button of the poster's share row: its icon, its label and the platform it shares to (none
 * for "save local").
 */
public class SharePosterBean {
    private int resId;
    private String des;
    private SHARE_MEDIA share_media;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }
}
