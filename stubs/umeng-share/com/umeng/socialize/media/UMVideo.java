// Stand-in for Umeng Share's UMVideo (com.umeng.socialize.media): a video link to share.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
