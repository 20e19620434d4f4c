/*
 * Prepares share content for the player and other screens, then hands it to ShareUtil to send to a
 * chosen platform. The main share path shows a wait dialog and asks ServiceApi.getShareInfo for
 * server-side share info, keyed by a mapped resource type and a content id. When the call returns
 * it dismisses the dialog and passes either the returned ShareInfo or null to ShareUtil, along
 * with the locally supplied url, title, text and image. Instance methods read the static context,
 * which getInstance overwrites on every call, so call getInstance with a current Context before
 * sharing. wxWebShare and jsWebShare skip the server lookup, while static shareQA builds its own
 * text and does the same lookup with its own Context argument.
 */
package com.dravovel.xlyt.util;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.service.ServiceApi;
import com.dravovel.xlyt.Api.service.ShareInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.js.JSManager;
import com.dravovel.xlyt.util.js.JSShareBean;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 专用于播放器的分享
 * 在分享前去请求一次服务器的接口，如果成功即用，如果失败则用本地配置
 */
public class PlayWxShareUtil {
    private static final String TAG = "PlayWxShareUtil";
    private static PlayWxShareUtil instance;
    /**
     * Static and shared by every instance; both the constructor and getInstance write it, so the
     * Context of the latest caller is the one used by all later shares and by the callbacks below.
     */
    private static Context context;

    public PlayWxShareUtil(Context context) {
        this.context = context;
    }

    /**
     * Creates the single instance lazily but replaces context on every call, so the returned
     * object always works with the Context passed most recently.
     */
    public static PlayWxShareUtil getInstance(Context appCtx) {
        if (instance == null) {
            instance = new PlayWxShareUtil(appCtx);
        }
        context = appCtx;
        return instance;
    }

    /**
     * Same as the full overload with isWxChat set to false.
     */
    public void share(String url, String image, String title,
                      String content, String uid,
                      String contentId, int shareType,
                      SHARE_MEDIA platform,
                      ShareUtil.OnPlatformClickListener listener) {
        share(false,url, image, title, content, uid, contentId, shareType, platform, listener);
    }

    public void share(boolean isWxChat,String url, String image, String title,
                      String content, String uid,
                      String contentId, int shareType,
                      SHARE_MEDIA platform,
                      ShareUtil.OnPlatformClickListener listener) {
        // A blank image url falls back to the bundled logo drawable, so ShareUtil always receives
        // a UMImage.
        final UMImage image2 = TextUtils.isEmpty(image)
                ? new UMImage(context, R.drawable.logopic)
                : new UMImage(context, image);
        // The dialog stays up until onNull or onResultOk dismisses it; other outcomes of the
        // request are left to AppCallBack's own handling.
        DialogUtils.showWaitDialog(context, "");
        // The server gets shareType after getResType, e.g. 7 is sent as "10", while the ShareUtil
        // calls below still pass the unmapped shareType.
        ServiceApi.getInstance()
                .getShareInfo(context, String.valueOf(getResType(shareType)), contentId, "6.5.0", new AppCallBack<ShareInfoBean>(context) {

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                        // No server data, so the share gets a null ShareInfo and only the caller's
                        // values. PlayWxShareUtil.context is read when the callback runs, not when
                        // the request started.
                        ShareUtil.getInstance(PlayWxShareUtil.context).share(null, isWxChat, url, title, content, image2, uid, contentId, shareType, platform, listener);
                    }

                    @Override
                    public void onResultOk(ShareInfoBean info) {
                        super.onResultOk(info);
                        DialogUtils.dismissDialog();
                        // getObject can still be null on a success result; both branches share and
                        // differ only in whether the server ShareInfo is passed.
                        ShareInfoBean.ShareInfo shareInfo = info.getObject();
                        if(shareInfo == null){
                            ShareUtil.getInstance(PlayWxShareUtil.context).share(null, isWxChat, url, title, content, image2, uid, contentId, shareType, platform, listener);
                        } else{
                            ShareUtil.getInstance(PlayWxShareUtil.context).share(shareInfo, isWxChat, url, title, content, image2, uid, contentId, shareType, platform, listener);
                        }
                    }
                });
        YLog.i("分享地址： " + url);
    }

    /**
     * Maps the player's share types to the server's resource types: 7 becomes 10 and 8 becomes 11.
     * Any other value, including 10 or 11 themselves, passes through unchanged.
     */
    private int getResType(int type) {
        switch (type) {
            case 7:
                type = 10;
                break;
            case 8:
                type = 11;
                break;
        }
        return type;
    }


    /**
     * Shares a web page straight away without asking the server. appName goes into the content-id
     * position, uid is an empty string, and index is not read.
     */
    public void wxWebShare(String url, String image, String title,
                           String content, int index,
                           String appName, int type,
                           SHARE_MEDIA platform,
                           ShareUtil.OnPlatformClickListener listener) {
        final UMImage image2 = TextUtils.isEmpty(image) ? new UMImage(
                context, R.drawable.logopic) : new UMImage(context, image);
        ShareUtil.getInstance(context).share(null,false, url, title,
                content, image2, "", appName, type, platform, listener);

    }

    /**
     * Like wxWebShare, but hands the whole JSShareBean and jsCallBack to ShareUtil.jsShare; the
     * image falls back to the logo when info.getImg() is empty.
     */
    public void jsWebShare(JSShareBean info, int index,
                           String appName, int type,
                           SHARE_MEDIA platform,
                           ShareUtil.OnPlatformClickListener listener, JSManager.CallBack jsCallBack) {
        YLog.i("分享地址： " + info.getLink());
        final UMImage image2 = TextUtils.isEmpty(info.getImg()) ? new UMImage(
                context, R.drawable.logopic) : new UMImage(context, info.getImg());
        ShareUtil.getInstance(context).jsShare(info, image2, false, "", appName, type, platform, listener, jsCallBack);
    }

    /**
     * Static, so it uses its Context argument rather than the shared field. askType "1" to "4"
     * chooses both the share text and the emotionReason code sent as the server resource type; any
     * other askType leaves the text empty and the code 0.
     */
    public static void shareQA(Context context, String url, String shareName,
                               String topicId, String askType,
                               String bounty, String questionCount,
                               String anchorpersonId,
                               SHARE_MEDIA platform,
                               ShareUtil.OnPlatformClickListener listener) {
        String shareInfo = "";
        int emotionReason = 0;
        if ("1".equals(askType)) {// 悬赏问
            shareInfo = "我在【喜欢听】悬赏¥" + bounty + "求" + shareName + "解答逆天难题";
            emotionReason = 323;
        } else if ("2".equals(askType)) {// 悬赏答
            shareInfo = shareName + "在【喜欢听】解答了一个逆天难题，这么奇葩？|速来围观，你值得付费的问答";
            emotionReason = 322;
        } else if ("3".equals(askType)) {
            shareInfo = shareName + "，在【喜欢听】等你来提问，靠颜值与才华已回答"
                    + questionCount + "个问题";
            emotionReason = 321;
        } else if ("4".equals(askType)) {
            shareInfo = "在【喜欢听】等着你翻牌，来提问一下，我为你解决";
            emotionReason = 324;
        }
        // Q&A shares always use the bundled logo, never a remote image.
        UMImage image = new UMImage(context, R.drawable.logopic);
        // For askType "3" the anchor id is passed to ShareUtil as the content id; the server
        // request below always sends topicId.
        String relId = "3".equals(askType) ? anchorpersonId : topicId;
        DialogUtils.showWaitDialog(context,"");

        // shareInfo and emotionReason are reassigned above, so they are copied into final locals
        // that the anonymous callback can capture.
        final String finalShareNameAnchor_NickName = shareInfo;
        final String finalTopicId = relId;
        final int finalEmotionReason = emotionReason;

        ServiceApi.getInstance().getShareInfo(context, String.valueOf(emotionReason), topicId, "6.5.0", new AppCallBack<ShareInfoBean>(context) {

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
                // Fallback share with a null ShareInfo, the fixed title, and the locally built
                // text.
                ShareUtil.getInstance(context).share(null,false,url, "喜欢听",
                        finalShareNameAnchor_NickName, image, "", finalTopicId, finalEmotionReason, platform, listener);
            }

            @Override
            public void onResultOk(ShareInfoBean info) {
                super.onResultOk(info);
                DialogUtils.dismissDialog();
                ShareInfoBean.ShareInfo shareInfo = info.getObject();
                if(shareInfo == null){
                    ShareUtil.getInstance(context).share(null,false,url, "喜欢听",
                            finalShareNameAnchor_NickName, image, "", finalTopicId, finalEmotionReason, platform, listener);
                } else{
                    ShareUtil.getInstance(context).share(shareInfo,false,url, "喜欢听",
                            finalShareNameAnchor_NickName, image, "", finalTopicId, finalEmotionReason, platform, listener);
                }
            }
        });


    }

}
