/*
 * Wraps the UMeng social SDK as one shared instance for sharing content to WeChat, WeChat Moments,
 * QQ, QZone and Sina Weibo, and for third-party login. Callers pass the current Activity to
 * getInstance before share, jsShare, thirdPartLogin or deleteAuth, because each of those casts the
 * shared static context to Activity; init must have run so mShareAPI is set. A share picks its
 * title, intro and thumbnail in openShareMenu, sends a mini-program, video or web payload, and
 * reports the share. The shared listener later shows the outcome, answers any pending JavaScript
 * callback and posts a ShareCompleteEvent. Login results reach whatever IloginResult was given to
 * setCurResult.
 */
package com.dravovel.xlyt.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.service.ShareInfoBean;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.components.useraction.TrackerPath;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.ShareCompleteEvent;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.util.js.JSManager;
import com.dravovel.xlyt.util.js.JSShareBean;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareUtil {
    /**
     * Created lazily on first getInstance with no locking, so only one thread should reach it
     * first.
     */
    private static ShareUtil mInstance;
    /**
     * Replaced on every getInstance call, so toasts and Activity casts always use the context
     * passed most recently.
     */
    private static Context mContext;

    private static final String TAG = "ShareUtil";

    private UMShareAPI mShareAPI;

    /**
     * Set only by jsShare and cleared by the first success, error or cancel callback, so each
     * JavaScript request gets at most one reply.
     */
    private JSShareBean mJSShareBean;
    private JSManager.CallBack callBack;

    /**
     * Type of the most recent share, copied into the ShareCompleteEvent when a share succeeds.
     */
    private int mType = 0;

    private String eventName;
    private String albumName;

    /**
     * Called synchronously at the start of every share, before any payload is built; the listener
     * passed in must not be null.
     */
    public interface OnPlatformClickListener{
        void onPlatformClick();
    }

    /**
     * On failure or cancel, uid, name and the last field all arrive as empty strings.
     */
    public interface IloginResult {
        void onResult(boolean isSuccess, SHARE_MEDIA platform_type, String uid, String name, String iconUrl);
    }


    /**
     * 获取实例。
     */
    public static ShareUtil getInstance(Context mContext) {
        // Only the first call creates the instance; later calls reuse it but still swap in the new
        // context.
        if (mInstance == null) {
            mInstance = new ShareUtil();
        }
        ShareUtil.mContext = mContext;
        return mInstance;
    }

    /**
     * 设置各分享平台的key
     */
    public void init() {
        // Registers each platform's keys in the SDK's global PlatformConfig; this must happen
        // before mShareAPI is used.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // WeChat, QQ and Weibo are all given the same FileProvider authority.
        PlatformConfig.setWXFileProvider("com.dravovel.xlyt.fileProvider");
        PlatformConfig.setQQFileProvider("com.dravovel.xlyt.fileProvider");
        PlatformConfig.setSinaFileProvider("com.dravovel.xlyt.fileProvider");
        // Uses the application context, so the API object is not tied to the activity passed to
        // getInstance.
        mShareAPI = UMShareAPI.get(mContext.getApplicationContext());
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            YLog.e("onStart platform : " + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            YLog.e("onResult platform : " + platform);
            // A non-empty Constants.shareDes replaces the default text; otherwise WEIXIN_FAVORITE
            // shows a "collected" message and every other platform shows "shared".
            if(!TextUtils.isEmpty(Constants.shareDes)){
                YToast.shortToast(mContext, Constants.shareDes);
            }else{
                if (platform.name().equals("WEIXIN_FAVORITE")) {
                    YToast.shortToast(mContext, " 收藏成功");
                } else {
                    YToast.shortToast(mContext, " 分享成功");
                }
            }

            if (mJSShareBean != null) {
                // The reply is a JavaScript call: the callback name followed by a JSON argument,
                // so "cb" becomes cb({"code":200,"message":"success"}); errors send 400 and
                // cancels send 100.
                callBack.onCallBack(mJSShareBean.getCallback() + "({\"code\":200,\"message\":\"success\"})");
                mJSShareBean = null;
            }

            /***记录用户行为**/
            ShareCompleteEvent sce = new ShareCompleteEvent();
            // Posted only on success, so subscribers never see failed or cancelled shares.
            sce.setType(mType);
            EventBus.getDefault().post(sce);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if (t != null) {
                YLog.e("throw:" + t.getMessage());
                // A message containing that error text gets a toast saying QQ (for QQ and QZone)
                // or WeChat (for chat and Moments) is not installed; other platforms get an empty
                // hint after the failure prefix.
                if (t.getMessage() != null && t.getMessage().contains("错误码：2008")) {
                    String str = "";
                    if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                        str = "您没有安装QQ！";
                    } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        str = "您没有安装微信！";
                    }
                    YToast.shortToast(mContext, " 分享失败，" + str);
                } else {
                    YToast.shortToast(mContext, " 分享失败，" + t.getMessage());
                }
            } else {
                YToast.shortToast(mContext, " 分享失败！");
            }

            if (mJSShareBean != null) {
                callBack.onCallBack(mJSShareBean.getCallback() + "({\"code\":400,\"message\":\"fail\"})");
                mJSShareBean = null;
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (mJSShareBean != null) {
                callBack.onCallBack(mJSShareBean.getCallback() + "({\"code\":100,\"message\":\"cancel\"})");
                mJSShareBean = null;
            }

        }
    };

    /**
     * Only logs the outcome of deleteAuth; nothing else reacts to it.
     */
    private UMAuthListener deleteAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            YLog.e(" onComplete  " + i);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            YLog.e(" UMAuthListener throw " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    IloginResult curResult;

    /**
     * Static and set by each completed login, so deleteAuth revokes the platform used last; it
     * stays null until a login completes.
     */
    private static SHARE_MEDIA currentPlateForm;

    private UMAuthListener umGetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            currentPlateForm = platform;
            String openID;
            // Each platform uses a different key for the id: Sina "id", QQ "openid", WeChat
            // "unionid"; any other platform passes an empty string.
            if (platform == SHARE_MEDIA.SINA) {
                openID = data.get("id");
            } else if (platform == SHARE_MEDIA.QQ) {
                openID = data.get("openid");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                openID = data.get("unionid");
            } else {
                openID = "";
            }
            String name = data.get("name");
            String iconUrl = data.get("iconurl");
            // curResult must be set with setCurResult before thirdPartLogin, or this callback
            // throws.
            curResult.onResult(true, platform, openID, name, iconUrl);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            curResult.onResult(false, platform, "", "", "");
            YToast.shortToast(mContext, "登录失败");
            // Reports a failed LOGIN action with login_type WB, QQ, WX or an empty string, and the
            // exception message as the reason.
            ReportActionEntity entity = new ReportActionEntity();
            entity.setAction_type(ReportActionType.LOGIN.getValue());
            entity.setItem_type(0);
            HashMap<String, Object> map = new HashMap<>();
            map.put("login_type", (platform == SHARE_MEDIA.SINA) ? "WB" : (platform == SHARE_MEDIA.QQ) ? "QQ" : (platform == SHARE_MEDIA.WEIXIN) ? "WX" : "");
            map.put("reason", t.getMessage());
            entity.setExtra(map);
            NewBlueRecord.action(entity);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            curResult.onResult(false, platform, "", "", "");
            YToast.shortToast(mContext, "取消登录");
            // Sends the same LOGIN report as a failure, but with a fixed cancel text as the
            // reason.
            ReportActionEntity entity = new ReportActionEntity();
            entity.setAction_type(ReportActionType.LOGIN.getValue());
            entity.setItem_type(0);
            HashMap<String, Object> map = new HashMap<>();
            map.put("login_type", (platform == SHARE_MEDIA.SINA) ? "WB" : (platform == SHARE_MEDIA.QQ) ? "QQ" : (platform == SHARE_MEDIA.WEIXIN) ? "WX" : "");
            map.put("reason", "取消登录");
            entity.setExtra(map);
            NewBlueRecord.action(entity);
        }
    };

    /**
     * Builds the display fields, hands one payload to the SDK, then records the share; the SDK
     * reports the outcome later through umShareListener. callback runs before anything else, and
     * mType is set only after the share has started.
     */
    private void openShareMenu(final ShareInfoBean.ShareInfo info, final boolean isH5, final String url, final String title, final String desc, final UMImage logo, final String programId, String programName, final int type, SHARE_MEDIA platform, final OnPlatformClickListener callback) {
        callback.onPlatformClick();
        String dispTitle;
        String dispIntro;
        UMImage thumb;
        // 如果设置了精确的分享启用 则优先用服务器分享 否则使用应用默认
        if (info != null) {

            // Server settings take priority. For Moments, shareFriend "1" selects the QQ title,
            // otherwise the QQ description becomes the title and the intro is blank. QZone does
            // the same using shareSpace, Sina uses the Weibo fields, and every other platform uses
            // the QQ title and description. A non-empty server logo replaces logo.
            if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if ("1".equals(info.getShareFriend())) {
                    dispTitle = info.getQqTitle();
                } else {
                    dispTitle = info.getQqDescription();
                }
                if (!TextUtils.isEmpty(info.getQqLogo())) {
                    thumb = new UMImage(mContext, info.getQqLogo());
                } else {
                    thumb = logo;
                }
                dispIntro = " ";
            } else if (platform == SHARE_MEDIA.SINA) {
                dispTitle = info.getWeiTitle();
                dispIntro = info.getWeiDescription();
                if (!TextUtils.isEmpty(info.getWeiLogo())) {
                    thumb = new UMImage(mContext, info.getWeiLogo());
                } else {
                    thumb = logo;
                }
            } else if (platform == SHARE_MEDIA.QZONE) {
                if ("1".equals(info.getShareSpace())) {
                    dispTitle = info.getQqTitle();
                } else {
                    dispTitle = info.getQqDescription();
                }
                if (!TextUtils.isEmpty(info.getQqLogo())) {
                    thumb = new UMImage(mContext, info.getQqLogo());
                } else {
                    thumb = logo;
                }
                dispIntro = " ";
            } else {
                dispTitle = info.getQqTitle();
                dispIntro = info.getQqDescription();
                if (!TextUtils.isEmpty(info.getQqLogo())) {
                    thumb = new UMImage(mContext, info.getQqLogo());
                } else {
                    thumb = logo;
                }
            }
        } else {
            // Without server info, an H5 share to Moments swaps title and description; all other
            // cases use them as given.
            if (isH5 && (platform == SHARE_MEDIA.WEIXIN_CIRCLE)) {
                dispTitle = desc;
                dispIntro = title;
            } else {
                dispTitle = title;
                dispIntro = desc;
            }
            thumb = logo;
        }

        // An empty title or intro is replaced by a single space.
        if (TextUtils.isEmpty(dispTitle)) {
            dispTitle = " ";
        }
        if (TextUtils.isEmpty(dispIntro)) {
            dispIntro = " ";
        }
        // Type 5 gets the app-name suffix appended to the title.
        if (type == 5) {
            dispTitle = dispTitle + "——\"喜欢听\"客户端";
        }
        if (platform == SHARE_MEDIA.WEIXIN) {//分享微信选择小程序
            // WeChat chat shares of a live column, live program or reply become a mini-program
            // card when Constants.currentInteractiveType is "2", "3" or "4"; the path comes from
            // Constants.curEntity, which must be non-null here.
            if ((AppUserRecord.ObjType.LIVE_COLUMN.getType() == type || AppUserRecord.ObjType.LIVE_PROGRAM.getType() == type ||
                    AppUserRecord.ObjType.REPLY.getType() == type) && ("2".equals(Constants.currentInteractiveType) || "3".equals(Constants.currentInteractiveType) || "4".equals(Constants.currentInteractiveType))) {
                UMMin umMin = new UMMin(url);
                umMin.setThumb(thumb);
                umMin.setTitle(dispTitle);
                umMin.setDescription(dispIntro);

                String path;
                if (AppUserRecord.ObjType.REPLY.getType() == type) {
                    path = "pagesB/index/index" + "?broadCastId=" + Constants.curEntity.getChannelId() + "&programId=" + Constants.curEntity.getId() + "&roomid=" + Constants.curEntity.getColumnRoomId() + "&columnId=" + Constants.curEntity.getColumnId() + "&status=" + Constants.curEntity.getType() + "&nimkey=" + CntCenteApp.getInstance().getMetaDataValue("com.netease.nim.appKey");
                } else {
                    path = "pagesB/index/index" + "?broadCastId=" + Constants.curEntity.getChannelId() + "&programId=" + Constants.curEntity.getId() + "&roomid=" + Constants.curEntity.getColumnRoomId() + "&columnId=" + Constants.curEntity.getColumnId() + "&status=" + Constants.curEntity.getType() + "&nimkey=" + CntCenteApp.getInstance().getMetaDataValue("com.netease.nim.appKey");
                }
                YLog.i("小程序path = " + path);
                umMin.setPath(path);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                // Throws ClassCastException if mContext is not an Activity.
                new ShareAction((Activity) mContext).withMedia(umMin).setPlatform(platform).setCallback(umShareListener).share();
            } else {
           // In this flavor branch, type 3 opens the album page using url's columnId, and type 4
           // opens the player using correlateId and columnId. For example, with
           // ?columnId=12&correlateId=34 and type 4 the path is
           // pages/player/player?id=34&albumId=12&providercode=3010. Other types fall back to
           // originShare.
           if(AppFlavor.SZ.equals("xl")){
                UMMin umMin = new UMMin(url);
                umMin.setThumb(thumb);
                umMin.setTitle(dispTitle);
                umMin.setDescription(dispIntro);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                Uri uri = Uri.parse(url);
                if (3 == type){
                    String path = "pages/list/list" + "?id=" + uri.getQueryParameter("columnId")+"&providercode=3010";
                    YLog.i("专辑小程序path = " + path);
                    umMin.setPath(path);
                    new ShareAction((Activity) mContext).withMedia(umMin).setPlatform(platform).setCallback(umShareListener).share();
                }else if (4 == type){
                    String path = "pages/player/player" + "?id=" + uri.getQueryParameter("correlateId")+"&albumId="+ uri.getQueryParameter("columnId")+"&providercode=3010";
                    YLog.i("单曲小程序path = " + path);
                    umMin.setPath(path);
                    new ShareAction((Activity) mContext).withMedia(umMin).setPlatform(platform).setCallback(umShareListener).share();
                }else{
                    originShare(url, dispTitle, dispIntro, type, thumb, platform);
                }

            }else {
                originShare(url, dispTitle, dispIntro, type, thumb, platform);
            }

            }

        } else {
            originShare(url, dispTitle, dispIntro, type, thumb, platform);
        }

        /***分享平台编号***/
        int platformCode=0;
        // Platform codes: Moments 1, QZone 2, QQ 3, Sina 4; WeChat chat and anything else stay 0.
        if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            platformCode = 1;
        } else if (platform == SHARE_MEDIA.QZONE) {
            platformCode = 2;
        } else if (platform == SHARE_MEDIA.QQ) {
            platformCode = 3;
        } else if (platform == SHARE_MEDIA.SINA) {
            platformCode = 4;
        }

        String programDate = "";
        // The program date is sent only for type 2 when curEntity's type is "2"; otherwise it
        // stays empty.
        if (type == 2 && Constants.curEntity != null) {
            if(Constants.curEntity.getType().equals("2")){
                programDate = Constants.curEntity.getProgramDate();
            }
        }
        mType = type;


        // The description passed to this share is reported with it.
        UserBehaviourHttp.User_Share(programId, programDate, desc, programName, type, platformCode);


        // Shares started from a live room also write a live-room record using TrackerPath's ids.
        if (TrackerPath.isFromLiveRoom) {
            UserBehaviourHttp.liveRecord(TrackerPath.columnId, TrackerPath.programId, TrackerPath.programId, 206);
        }


    }

    /***原分享**/
    private void originShare(String url, String dispTitle, String dispIntro, int type, UMImage thumb, SHARE_MEDIA platform) {
        // Video types send a UMVideo; every other type sends the url as a UMWeb link, both with
        // the same title, thumb and description.
        ShareAction shareAction = new ShareAction((Activity) mContext);

        if (AppUserRecord.ObjType.VIDEO_LIVE.getType() == type || AppUserRecord.ObjType.VIDEO_MEDIA.getType() == type) {
            UMVideo video = new UMVideo(url);
            video.setTitle(dispTitle);
            video.setThumb(thumb);
            video.setDescription(dispIntro);

            shareAction.withMedia(video);
        } else {
            UMWeb web = new UMWeb(url);

            web.setTitle(dispTitle);
            web.setThumb(thumb);
            web.setDescription(dispIntro);

            shareAction.withMedia(web);
        }
        shareAction.setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * 分享。
     */
    public void share(final ShareInfoBean.ShareInfo info, final boolean isH5, final String url, final String title, String desc, final UMImage logo, final String programId, String programName, final int type, SHARE_MEDIA platform, OnPlatformClickListener callback) {
        // The title and description are stored only after the share has been handed to the SDK.
        openShareMenu(info, isH5, url, title, desc, logo, programId, programName, type, platform, callback);
        this.eventName = title;
        this.albumName = desc;
    }

    /**
     * 分享到微信，图片为字节数据。
     */
    public void share(String url, String title, String desc, byte[] img) {
        share(null, false, url, title, desc, new UMImage(mContext, img), "", "", 0, SHARE_MEDIA.WEIXIN, () -> { });
    }

    /**
     * JS方法分享
     */
    public void jsShare(JSShareBean mJSShareBean, UMImage logo, boolean isH5, final String programId, String programName, final int type, SHARE_MEDIA platform, OnPlatformClickListener callback, JSManager.CallBack callBack) {

        // Passes null info, so server-side share settings never apply to JavaScript shares;
        // mJSShareBean must be non-null, and both the bean and callBack are stored only after the
        // share has started.
        openShareMenu(null, isH5, mJSShareBean.getLink(), mJSShareBean.getTitle(), mJSShareBean.getDesc(), logo, programId, programName, type, platform, callback);
        this.eventName = mJSShareBean.getTitle();
        this.albumName = mJSShareBean.getDesc();
        this.mJSShareBean = mJSShareBean;
        this.callBack = callBack;

    }


    /**
     * The host activity must forward its results here so the SDK can deliver share and login
     * callbacks; any exception is printed and swallowed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (mContext != null) {
                UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void thirdPartLogin(final SHARE_MEDIA platform) {
        // The result arrives in umGetInfoListener, which passes it on to curResult; requires init
        // and an Activity context.
        mShareAPI.getPlatformInfo((Activity) mContext, platform, umGetInfoListener);
    }

    private void ShareUtil() {
    }

    public IloginResult getCurResult() {
        return curResult;
    }

    public void setCurResult(IloginResult curResult) {
        this.curResult = curResult;
    }

    public void deleteAuth() {
        // Does nothing unless the stored context is an Activity and a login has completed; revokes
        // the platform from the most recent completed login.
        if (mContext instanceof Activity && currentPlateForm != null)
            mShareAPI.deleteOauth(((Activity) mContext), currentPlateForm, deleteAuthListener);
    }

}
