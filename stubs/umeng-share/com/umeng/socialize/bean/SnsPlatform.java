// Stand-in for Umeng Share's SnsPlatform (com.umeng.socialize.bean): a platform's name for display.
package com.umeng.socialize.bean;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    public SHARE_MEDIA mPlatform;
}
