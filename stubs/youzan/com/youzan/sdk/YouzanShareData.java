// Stand-in for the Youzan shop SDK's YouzanShareData (com.youzan.sdk): what a shop page offers to share.
package com.youzan.sdk;

public class YouzanShareData {
    private final String title;
    private final String desc;
    private final String link;
    private final String imgUrl;

    public YouzanShareData(String title, String desc, String link, String imgUrl) {
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
