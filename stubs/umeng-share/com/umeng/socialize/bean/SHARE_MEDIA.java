// Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.socialize.bean): the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), QQ("QQ"), QZONE("QQ空间"), SINA("新浪微博"), POCKET("Pocket");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform p = new SnsPlatform();
        p.mKeyword = name();
        p.mShowWord = showWord;
        p.mPlatform = this;
        return p;
    }
}
