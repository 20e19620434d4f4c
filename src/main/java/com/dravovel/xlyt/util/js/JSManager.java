/*
 * Routes requests from a web page to native features and sends results back. Each request is a
 * JSON string with a method name. handleRequest reads that name, parses the JSON again into a bean
 * for that method, and then either acts directly (navigation, login, title change, downloads) or
 * builds a reply. A reply goes to CallBack.onCallBack as the text callbackName(json), where
 * callbackName comes from the request or from a stored field. Recording, playback, upload and
 * payment work across several requests, so they share state held in instance fields. The same
 * JSManager instance must therefore handle a whole sequence, for example record "start" before
 * "end", "play" or "save".
 */
package com.dravovel.xlyt.util.js;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.CryptUtil;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.mp3editsdk.record.RecordListener;
import com.dravovel.mp3editsdk.record.RecordUtils;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.Api.qa.model.PayNoticeBean;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.Api.video.VideoApi;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.components.download.FileDownloadManager;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.qrcode.QRCodeActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.webinfo.js.JSAreaBean;
import com.dravovel.xlyt.components.webinfo.js.JSFontScaleBean;
import com.dravovel.xlyt.components.webinfo.js.JSLocationBean;
import com.dravovel.xlyt.components.webinfo.js.JSPayWayBean;
import com.dravovel.xlyt.components.webinfo.js.JSPayWayReqBean;
import com.dravovel.xlyt.components.webinfo.js.JSRecordResultBean;
import com.dravovel.xlyt.components.webinfo.js.JSResultBean;
import com.dravovel.xlyt.components.webinfo.js.JSSDKEvent;
import com.dravovel.xlyt.components.webinfo.js.JSUserBean;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.facedetect.InputIdNumberActivity;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.wallet.WalletPayConfirmFragment;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FileUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.WechatMatrixUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.util.permission.GrantListener;
import com.dravovel.xlyt.util.permission.PermissionVerifyUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JSManager {

    /**
     * Default origin id for "jumpWxMiniProgram". It is used only when the request's own originId
     * is empty, and setOriginId replaces it.
     */
    private String originId = "YOUR_MINI_PROGRAM_ORIGIN_ID";

    /*
     * 异步回调
     * */
    public interface CallBack {
        /**
         * Every call in this class passes a complete reply string built as callbackName + "(" +
         * json + ")", for example cb({"code":200,"message":"success"}), rather than a bare method
         * name. The share path hands the callback on to ShareDialog instead.
         */
        void onCallBack(String methodName);
    }

    /**
     * payWay, generalPay, record "start" and back cast this to Activity, so it must be an Activity
     * for those requests.
     */
    private Context context;
    /**
     * Must be set through setPermissionVerifyUtil before a record "start". Without it
     * requestAudioPermission logs an error and the page gets no reply.
     */
    private PermissionVerifyUtil permissionVerifyUtil;
    /**
     * Written by the "setShareConfig" request and attached to every later share. It stays null
     * until the page sends a config.
     */
    private JSShareBean jsShareBean;
    /**
     * Callback of the latest "scan" request. It is kept so the reply can be sent later, after the
     * scanner has been opened.
     */
    private CallBack qrCodeCallBack;
    /**
     * Parsed "scan" request, whose callback name is needed for a later reply. It is exposed
     * through getJsQRCodeBean.
     */
    private JSBaseBean jsQRCodeBean;

    public void setPermissionVerifyUtil(PermissionVerifyUtil permissionVerifyUtil) {
        this.permissionVerifyUtil = permissionVerifyUtil;
    }

    private JSManager() {
    }

    public JSManager(Context context) {
        this.context = context;
    }

    /**
     * Builds a new JSManager on every call, so no state is shared between callers. Recording and
     * payment sequences work only if they go through one kept instance.
     */
    public static JSManager getInstance(Context context) {
        return new JSManager(context);
    }

    public JSShareBean getJsShareBean() {
        return jsShareBean;
    }

    public void setJsShareBean(JSShareBean jsShareBean) {
        this.jsShareBean = jsShareBean;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public CallBack getQrCodeCallBack() {
        return qrCodeCallBack;
    }

    public JSBaseBean getJsQRCodeBean() {
        return jsQRCodeBean;
    }

    public void setJsQRCodeBean(JSBaseBean jsQRCodeBean) {
        this.jsQRCodeBean = jsQRCodeBean;
    }

    /**
     * Returns with no reply when json is empty, cannot be parsed, or has no method name, and it
     * ignores unknown method names. The map carries extra parameters used only by "share" and
     * "pay". Each branch parses json again into its own bean type, because the base bean holds
     * only the method name and the callback name.
     */
    public void handleRequest(final String json, final HashMap<String, String> map, final CallBack callBack) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        String methodName = "";
        // A parse failure is only logged. methodName stays "", so the check below returns quietly.
        try {
            Gson gson = new Gson();
            JSBaseBean jsBaseBean = gson.fromJson(json, JSBaseBean.class);
            methodName = jsBaseBean.getMethodName();
        } catch (Exception e) {
            YLog.e("json解析失败：json = " + json);
        }
        if (TextUtils.isEmpty(methodName)) {
            return;
        }

        YLog.i("==methodName==" + methodName);

        if ("share".equals(methodName)) {
            share(context, map, callBack);
        } else if ("setShareConfig".equals(methodName)) {
            // The stored config replaces any earlier one and is read by share(). This branch sends
            // no reply.
            JSShareBean jsShareBean = new Gson().fromJson(json, JSShareBean.class);
            setJsShareBean(jsShareBean);
        } else if ("login".equals(methodName)) {
            login(context);
        } else if ("jump".equals(methodName)) {
            // 按type跳转到对应的详情页
            JSJumpBean jsJumpBean = new Gson().fromJson(json, JSJumpBean.class);
            // Types are compared as strings against the AppType constants. For an image-text type,
            // a relative url such as "news/1.html" becomes BaseAddr + "/news/1.html". A link type
            // uses the url unchanged, and type "10" loads a video through getVideos. Any other
            // type does nothing.
            if (String.valueOf(AppType.TYPE_ALBUM).equals(jsJumpBean.getType())) {
                JumpUtil.jumpAlbum(context, jsJumpBean.getId(), "3010", false);
            } else if (String.valueOf(AppType.TYPE_IMG_TEXT).equals(jsJumpBean.getType())) {
                String url = HttpClentLinkNet.BaseAddr + "/" + jsJumpBean.getUrl();
                JumpUtil.jumpImgNews(context, url, jsJumpBean.getTitle(), jsJumpBean.getId(), jsJumpBean.getImgUrl(), "", AppType.TYPE_IMG_TEXT);
            } else if (String.valueOf(AppType.TYPE_IMG_TEXT_LINK).equals(jsJumpBean.getType())) {
                String url = jsJumpBean.getUrl();
                JumpUtil.jumpImgNews(context, url, jsJumpBean.getTitle(), jsJumpBean.getId(), jsJumpBean.getImgUrl(), "", AppType.TYPE_IMG_TEXT_LINK);
            } else if (String.valueOf(AppType.TYPE_WEB_APP).equals(jsJumpBean.getType())) {
                JumpUtil.jumpWebApp(context, jsJumpBean.getTitle(), jsJumpBean.getUrl(), jsJumpBean.getImgUrl(), jsJumpBean.getColor());
            } else if (String.valueOf(AppType.TYPE_WX_MATRIX).equals(jsJumpBean.getType())) {
                final String url = jsJumpBean.getUrl();
                // Looks up an app id from the url and passes it to jumpEvent together with the url
                // itself.
                final String appId = WechatMatrixUtil.getWeChatMatrix(url);
                JumpUtil.jumpEvent(context, appId, jsJumpBean.getTitle(), jsJumpBean.getId(), jsJumpBean.getUrl(), "0", url, "", true);

            } else if (String.valueOf(10).equals(jsJumpBean.getType())) {
                getVideos(jsJumpBean.getId());
            }
        } else if ("jumpVip".equals(methodName)) {
            // A logged-in user goes to the VIP center; anyone else is sent to login.
            if (UserInfo.isLogin()) {
                context.startActivity(new Intent(context, VIPCenterActivity.class));
            } else {
                JumpUtil.jumpLogin(context);
            }
        } else if ("pay".equals(methodName)) {
            // Amount, title, image, expiry, id and vipStatus are read from the map, not from json;
            // only the callback name comes from json. The map must hold a numeric "vipStatus"
            // because Integer.parseInt is applied to it. Confirming runs buyAlbumCollection, while
            // cancelling replies at once with code 100 "cancel".
            final JSBaseBean baseBean = new Gson().fromJson(json, JSBaseBean.class);
            DialogShow.virtualCoinBuyDialog(context, 4, map.get("amount"), map.get("title"), map.get("img"), "", map.get("expireTime"), UserInfo.getBase().getIsVip(), Integer.parseInt(map.get("vipStatus")), new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    buyAlbumCollection(context, map.get("amount"), map.get("id"), map.get("expireTime"), baseBean.getCallback(), callBack);
                }

                @Override
                public void onCancel() {
                    callBack.onCallBack(baseBean.getCallback() + "({\"code\":100,\"message\":\"cancel\"})");
                }
            });
        } else if ("jumpWxMiniProgram".equals(methodName)) {
            //跳转小程序
            JSWXMiniBean jswxMiniBean = new Gson().fromJson(json, JSWXMiniBean.class);
            if (jswxMiniBean != null) {
                String id = jswxMiniBean.getOriginId();
                // A non-empty originId in the request takes priority over the default field.
                String originId = (StringUtils.isNotEmpty(id) ? id : this.originId);
                JumpUtil.jumpApplet(context, originId, jswxMiniBean.getPath());
            }
        } else if ("getAreaInfo".equals(methodName)) {
            //获取用户区域信息
            JSBaseBean jsBaseBean = new Gson().fromJson(json, JSBaseBean.class);
            // Ids are always filled in, but names are set only when a community record exists.
            // isBind is 1 when the user has a bound team and 0 otherwise.
            JSAreaBean jsAreaBean = new JSAreaBean();
            jsAreaBean.setStreetId(UserInfo.getStreetId(context));
            jsAreaBean.setCountryId(UserInfo.getCountryId(context));
            jsAreaBean.setVukkageUd(UserInfo.getVillageId(context));
            if (UserInfo.getCommunity(context) != null) {
                jsAreaBean.setStreetName(UserInfo.getCommunity(context).getStreetName());
                jsAreaBean.setCountryName(UserInfo.getCommunity(context).getCountryName());
                jsAreaBean.setVukkageName(UserInfo.getCommunity(context).getVillageName());
            }
            jsAreaBean.setCode(200);
            jsAreaBean.setMessage("success");
            if (UserInfo.hadBindTeam(context)) jsAreaBean.setIsBind(1);
            else jsAreaBean.setIsBind(0);
            callBack.onCallBack(jsBaseBean.getCallback() + "(" + new Gson().toJson(jsAreaBean) + ")");
        } else if ("getUserInfo".equals(methodName)) {
            //获取用户个人信息
            JSBaseBean jsBaseBean = new Gson().fromJson(json, JSBaseBean.class);
            JSUserBean jsUserBean = new JSUserBean();
            // Sends avatar, phone, role, certification type and nickname. originId is always "".
            jsUserBean.setAvatar(UserInfo.getBase().getUserIcon());
            jsUserBean.setMobile(UserInfo.getPhone());
            jsUserBean.setOriginId("");
            jsUserBean.setRole(UserInfo.getBase().getRole());
            jsUserBean.setIsAuth(UserInfo.getBase().getCertificationType());

            // The app user id is passed through CryptUtil.aesEncryptParameter before sending, so
            // the page receives the encrypted form, not the raw id.
            jsUserBean.setUserId(CryptUtil.aesEncryptParameter(UserInfo.getBase().getAppUserId()));
            jsUserBean.setUserName(UserInfo.getBase().getNickName());
            jsUserBean.setCode(200);
            jsUserBean.setMessage("success");
            callBack.onCallBack(jsBaseBean.getCallback() + "(" + new Gson().toJson(jsUserBean) + ")");
        } else if ("setTitle".equals(methodName)) {
            JSTItleBean jstItleBean = new Gson().fromJson(json, JSTItleBean.class);
            // Sends no reply. Instead it posts a JSSDKEvent with the method name and title on the
            // default EventBus for any subscriber to act on.
            JSSDKEvent jsSDKEvent = new JSSDKEvent();
            jsSDKEvent.setMethodName(methodName);
            jsSDKEvent.setTitle(jstItleBean.getTitle());
            EventBus.getDefault().post(jsSDKEvent);
        } else if ("geolocation".equals(methodName)) {
            //获取用户位置信息
            final JSBaseBean jsBaseBean = new Gson().fromJson(json, JSBaseBean.class);
            // Replies asynchronously from the location result. Error codes 12 and 13 are reported
            // as "no permission" and any other non-zero code as "location fail", both with code
            // 400 and coordinates 0.0. On success the coordinates come from Constants.lat and
            // Constants.lon, not from the location object.
            Util.locate(context, true, new Util.LocListener() {
                @Override
                public void onLocResult(AMapLocation location) {
                    if (location.getErrorCode() == 12 || location.getErrorCode() == 13) {
                        JSLocationBean jsLocationBean = new JSLocationBean();
                        jsLocationBean.setLatitude(0.0);
                        jsLocationBean.setLongitude(0.0);
                        jsLocationBean.setCode(400);
                        jsLocationBean.setMessage("no permission");
                        callBack.onCallBack(jsBaseBean.getCallback() + "(" + new Gson().toJson(jsLocationBean) + ")");
                    } else if (location.getErrorCode() != 0) {
                        JSLocationBean jsLocationBean = new JSLocationBean();
                        jsLocationBean.setLatitude(0.0);
                        jsLocationBean.setLongitude(0.0);
                        jsLocationBean.setCode(400);
                        jsLocationBean.setMessage("location fail");
                        callBack.onCallBack(jsBaseBean.getCallback() + "(" + new Gson().toJson(jsLocationBean) + ")");
                    } else {
                        JSLocationBean jsLocationBean = new JSLocationBean();
                        jsLocationBean.setLatitude(Constants.lat);
                        jsLocationBean.setLongitude(Constants.lon);
                        jsLocationBean.setCode(200);
                        jsLocationBean.setMessage("success");
                        callBack.onCallBack(jsBaseBean.getCallback() + "(" + new Gson().toJson(jsLocationBean) + ")");
                    }
                }
            });
        } else if ("getFontSize".equals(methodName)) {
            //获取app内置的字体大小
            JSBaseBean jsBaseBean = new Gson().fromJson(json, JSBaseBean.class);
            JSFontScaleBean jsFontScaleBean = new JSFontScaleBean();
            // The reported size is the stored font index plus 2, so index 0 reports 2 and index 1
            // reports 3.
            jsFontScaleBean.setSize(Constants.currentFontIndex + 2);
            jsFontScaleBean.setCode(200);
            jsFontScaleBean.setMessage("success");
            callBack.onCallBack(jsBaseBean.getCallback() + "(" + new Gson().toJson(jsFontScaleBean) + ")");
        } else if ("auth".equals(methodName)) {
            jumpCertificate(context);
        } else if ("previewImages".equals(methodName)) {
            JSPreviewImagesBean jsPreviewImagesBean = new Gson().fromJson(json, JSPreviewImagesBean.class);
            List<ImgListBean> list = jsPreviewImagesBean.getUrls();
            int index = 0;
            // Every image gets the same zero-size rectangle at the screen centre as its bounds.
            // The start index is that of the last item whose id equals current, or 0 when none
            // match. The urls list must not be null.
            Rect bound = new Rect(Screen.width / 2, Screen.height / 2, Screen.width / 2, Screen.height / 2);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBounds(bound);
                if (list.get(i).getId().equals(jsPreviewImagesBean.getCurrent())) {
                    index = i;
                }
            }
            PreviewImageUtil.startActivity(context, list, index);

        } else if ("payWay".equals(methodName)) {
            //打开支付选择界面
            JSPayWayReqBean jsPayWayReqBean = new Gson().fromJson(json, JSPayWayReqBean.class);
            // Creates a new confirm fragment and stores it in the shared field, replacing any
            // earlier one. Selecting a pay type replies straight away under this request's
            // callback, with the type parsed as an int and code 200. Final payment results are
            // reported under webPayCallBackName, which is set by "generalPay", not by this
            // request.
            final JSPayWayBean payWayBean = new JSPayWayBean();
            confirmFragment = WalletPayConfirmFragment.getInstance(jsPayWayReqBean.getContent(), jsPayWayReqBean.getPrice());
            confirmFragment.setOnPaySelected(payType -> {
                payWayBean.setType(Integer.parseInt(payType));
                payWayBean.setCode(200);
                callBack.onCallBack(jsPayWayReqBean.getCallback() + "(" + new Gson().toJson(payWayBean) + ")");
            });
            confirmFragment.setOnResult(new WalletPayConfirmFragment.OnResult() {
                @Override
                public void onSuccess(String payType, AlipayOrderBean orderBean) {
                    DialogUtils.dismissDialog();
                    // Dismisses only while the fragment is visible; the same guard protects each
                    // dismiss below.
                    if (confirmFragment.isVisible()) {
                        confirmFragment.dismissAllowingStateLoss();
                    }
                    JSResultBean resultBean = new JSResultBean();
                    resultBean.setCode(200);
                    resultBean.setMessage("success");
                    callBack.onCallBack(webPayCallBackName + "(" + new Gson().toJson(resultBean) + ")");

                }

                @Override
                public void onFail() {
                    DialogUtils.dismissDialog();
                    JSResultBean resultBean = new JSResultBean();
                    resultBean.setCode(400);
                    resultBean.setMessage("fail");
                    callBack.onCallBack(webPayCallBackName + "(" + new Gson().toJson(resultBean) + ")");
                    if (confirmFragment.isVisible()) {
                        confirmFragment.dismissAllowingStateLoss();
                    }
                }
            });
            // Uses the Activity's platform FragmentManager, not a support one.
            confirmFragment.show(((Activity) context).getFragmentManager(), "WEB");
        } else if ("generalPay".equals(methodName)) {
            //普通支付的接口
            JSOrderBean jsOrderBean = new Gson().fromJson(json, JSOrderBean.class);
            // The callback name is stored in a field because the result listeners report under it.
            // A later generalPay with a different name redirects results from any fragment that
            // already exists.
            webPayCallBackName = jsOrderBean.getCallback();
            AlipayOrderBean orderBean = new AlipayOrderBean();
            orderBean.setAlipayOrderNo(jsOrderBean.getAlipayOrderNo());
            orderBean.setWetChat(jsOrderBean.getWetChat());
            // Reuses a fragment made by "payWay" or by an earlier "generalPay". Only when none
            // exists does it create one with empty content and price "0.01". With a reused
            // fragment, results still go through the listeners and callBack captured when that
            // fragment was built.
            if (confirmFragment == null) {
                confirmFragment = WalletPayConfirmFragment.getInstance("", "0.01");
                confirmFragment.setContext((Activity) context);
                confirmFragment.setOnResult(new WalletPayConfirmFragment.OnResult() {
                    @Override
                    public void onSuccess(String payType, AlipayOrderBean orderBean) {
                        DialogUtils.dismissDialog();
                        if (confirmFragment.isVisible()) {
                            confirmFragment.dismissAllowingStateLoss();
                        }
                        JSResultBean resultBean = new JSResultBean();
                        resultBean.setCode(200);
                        resultBean.setMessage("success");
                        callBack.onCallBack(webPayCallBackName + "(" + new Gson().toJson(resultBean) + ")");

                    }

                    @Override
                    public void onFail() {
                        DialogUtils.dismissDialog();
                        JSResultBean resultBean = new JSResultBean();
                        resultBean.setCode(400);
                        resultBean.setMessage("fail");
                        callBack.onCallBack(webPayCallBackName + "(" + new Gson().toJson(resultBean) + ")");
                        if (confirmFragment.isVisible()) {
                            confirmFragment.dismissAllowingStateLoss();
                        }
                    }
                });
            }
            // Starts payment with the request's type and an order bean that carries only the order
            // number and the setWetChat value.
            confirmFragment.pay(jsOrderBean.getType(), orderBean);
        } else if ("record".equals(methodName)) {
            JSRecordReqBean jsRecordReqBean = new Gson().fromJson(json, JSRecordReqBean.class);
            // Every record subcommand overwrites this name, so later events from the recorder or
            // player all reply under the name from the most recent record request.
            recordCallBackName = jsRecordReqBean.getCallback();

            // Unknown subtypes do nothing beyond updating the callback name. "end" passes json,
            // but endRecord does not read it.
            if ("start".equals(jsRecordReqBean.getType())) {
                requestAudioPermission((Activity) context, jsRecordReqBean.getMaxDuration(), callBack);
            } else if ("end".equals(jsRecordReqBean.getType())) {
                endRecord(json);
            } else if ("play".equals(jsRecordReqBean.getType())) {
                play(callBack);
            } else if ("pause".equals(jsRecordReqBean.getType())) {
                pause();
            } else if ("stop".equals(jsRecordReqBean.getType())) {
                stop();
            } else if ("save".equals(jsRecordReqBean.getType())) {
                saveRecord(context, callBack);
            }
        } else if ("scan".equals(methodName)) {
            //获取二维码
            JSBaseBean jsBaseBean = new Gson().fromJson(json, JSBaseBean.class);
            jsQRCodeBean = jsBaseBean;
            qrCodeCallBack = callBack;
            // Registers this manager in Constants.jsManagerMap under QRCodeActivity's simple name
            // before opening the scanner. No reply is sent here; the stored request and callback
            // are reachable through getJsQRCodeBean and getQrCodeCallBack.
            Constants.jsManagerMap.put(QRCodeActivity.class.getSimpleName(), this);
            JumpUtil.jumpQRCode(context, false);
        } else if ("back".equals(methodName)) {
            //退出H5
            ((Activity) context).finish();
        } else if ("downloadFile".equals(methodName)) {
            //下载文件
            requestWriteStoragePermission(context, json);
        } else if ("deviceInfo".equals(methodName)) {
            //设备信息
            JSBaseBean jsBaseBean = new Gson().fromJson(json, JSBaseBean.class);
            JSDeviceInfoBean jsDeviceInfoBean = new JSDeviceInfoBean();
            jsDeviceInfoBean.setCode(200);
            jsDeviceInfoBean.setMessage("success");
            // Reports device type "1" in every case. deviceName joins Build.BRAND and Build.MODEL
            // with "-", and the coordinates are the Constants.lat and Constants.lon values
            // converted to strings.
            jsDeviceInfoBean.setDeviceId(Constants.UNIQUE_ID);//设备唯一id
            jsDeviceInfoBean.setDeviceType("1");
            jsDeviceInfoBean.setDeviceName(Build.BRAND + "-" + Build.MODEL);
            jsDeviceInfoBean.setMacAddr(CntCenteApp.getMacAddress(context));//设备mac地址
            jsDeviceInfoBean.setLatitude(String.valueOf(Constants.lat));
            jsDeviceInfoBean.setLongitude(String.valueOf(Constants.lon));
            callBack.onCallBack(jsBaseBean.getCallback() + "(" + new Gson().toJson(jsDeviceInfoBean) + ")");
        }
    }

    //暂停其他正在播放的声音，并申请音频焦点
    private void pauseOtherSound(Context context) {
        // Pauses the app's own player service only when its state is playing, then pauses this
        // manager's playback player if one exists.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {//如果xl的音频正在播放，暂停播放
            XlPlayerService.instance.mUserPause();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // The focus listener is created once and reused, because abandonAudioFocus in pause() and
        // stop() must receive the same listener that was registered.
        if (null == mAudioFocusChangeListener) {
            mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) { // 获取焦点
                        case AudioManager.AUDIOFOCUS_GAIN:
                            break;
                        // 获取焦点暂时丢失,短暂丢失焦点,实际上意味着你即将得到。比如来了电话或短信，该种情况，通常不应该调用stop()或释放资源对象，播放等操作
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            break;
                        // Only a permanent loss abandons focus; gain and transient loss are left
                        // as they are.
                        case AudioManager.AUDIOFOCUS_LOSS:// 这种情况是真正的失去焦点，必须释放对象。
                            if (mAm != null) {
                                mAm.abandonAudioFocus(mAudioFocusChangeListener);
                            }
                            break;
                    }
                }
            };
        }

        // The AudioManager is fetched lazily and cached in mAm, which pause() and stop() use to
        // give focus back.
        if (mAm == null) {
            mAm = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAm != null) {// 获取焦点
            mAm.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

    }

    /**
     * Starts recording only after permission is granted. Both deny callbacks are empty, so a
     * refused permission sends no reply to the page.
     */
    private void requestAudioPermission(final Activity context, final int maxDuration, final CallBack callBack) {
        if (permissionVerifyUtil == null) {
            YLog.e("=====null==检查是否给webview赋值===");
            return;
        }
        permissionVerifyUtil.apply(new int[]{4105, 4132}, new GrantListener() {
            @Override
            public void onAgree() {
                startRecord(context, maxDuration, callBack);
            }

            @Override
            public void onDeny() {

            }

            @Override
            public void onDenyNotAskAgain() {

            }
        });
    }

    //获取文件存储权限
    private void requestWriteStoragePermission(final Context context, final String params) {

        // The two instanceof checks are independent, and a context of any other type does nothing.
        // Once permission is allowed, params is parsed into a JSDownloadBean and its url and name
        // go to the system download manager. No reply is sent.
        if (context instanceof AppActivity) {
            ((AppActivity) context).applyPermission(4132, new ApplyPermissionListener() {
                @Override
                public void onPermissionAllowed() {
                    JSDownloadBean jsDownloadBean = new Gson().fromJson(params, JSDownloadBean.class);
                    JSUtil.downloadFileBySystemManager(context, jsDownloadBean.getUrl(), jsDownloadBean.getName());
                }
            });
        }
        if (context instanceof AppFragmentActivity) {
            ((AppFragmentActivity) context).applyPermission(4132, new ApplyPermissionListener() {
                @Override
                public void onPermissionAllowed() {
                    JSDownloadBean jsDownloadBean = new Gson().fromJson(params, JSDownloadBean.class);
                    JSUtil.downloadFileBySystemManager(context, jsDownloadBean.getUrl(), jsDownloadBean.getName());
                }
            });
        }
    }

    //录音相关
    private static String recordDir = FileDownloadManager.getFilesDirs("jsManager/record/");
    /**
     * Recorder from the latest "start". It stays null until the first start, which makes endRecord
     * and releaseRecord no-ops before then.
     */
    private RecordUtils recordUtils;
    /**
     * Local mp3 path of the current recording. It is set by startRecord and read by onEnd, play
     * and saveRecord.
     */
    private String recordMp3Path;
    private MediaPlayer mediaPlayer;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    private AudioManager mAm;
    /**
     * Cleared when recording starts and set when the recorder reports code 2002 (maximum length).
     * It picks the message sent when encoding finishes.
     */
    private boolean isRecordMaxDuration;
    private String recordCallBackName = "";
    /**
     * Elapsed recording time in whole seconds, truncated from milliseconds, so 2500 ms becomes 2.
     */
    private int duration;

    /**
     * A non-positive maxDuration becomes 60 seconds, and the recorder receives milliseconds, so 60
     * becomes 60000. The cache directory is emptied first, which deletes earlier recordings. Other
     * sound is then paused before recording starts. The listener, cache directory and init are all
     * set before start.
     */
    private void startRecord(Activity context, int maxDuration, final CallBack callBack) {
        if (maxDuration <= 0) {
            maxDuration = 60;
        }
        // 清理录音缓存目录
        FileUtils.deleteDir(recordDir);
        //暂停其他正在播放的声音
        pauseOtherSound(context);

        recordUtils = RecordUtils.getInstance();
        recordUtils.setMaxDuration(maxDuration * 1000);
        recordUtils.setRecordListener(new RecordListener() {
            @Override
            public void recordStart() {
                isRecordMaxDuration = false;
                JSRecordResultBean jsRecordResultBean = new JSRecordResultBean();
                jsRecordResultBean.setCode(200);
                jsRecordResultBean.setMessage("record start.");
                // First reply of a recording session, sent when the recorder reports that it has
                // started.
                callBack.onCallBack(recordCallBackName + "(" + new Gson().toJson(jsRecordResultBean) + ")");
            }

            @Override
            public void recording(long s) {
                duration = ((int) s) / 1000;
            }

            @Override
            public void recordPause() {

            }

            @Override
            public void recordError(int code, String message) {
                // Code 2002 only sets the flag, and the final reply comes later from encodeFinish.
                // Any other error code replies with 400 at once.
                if (code == 2002) {//录制最大时长
                    isRecordMaxDuration = true;
                } else {
                    onEnd(400, "record error: " + message, callBack);
                }
            }

            @Override
            public void recordFinish(String url, String path) {

            }

            @Override
            public void recordPreview(String bytes, String path) {

            }

            @Override
            public void encodeFinish(String path, String name, long duration) {
                // Encoding completion produces the closing code-200 reply, carrying the path and
                // duration through onEnd. The message says whether the maximum length ended the
                // recording.
                if (isRecordMaxDuration) {
                    onEnd(200, "record duration equals max duration auto end.", callBack);
                } else {
                    onEnd(200, "record success.", callBack);
                }
            }
        });
        recordUtils.setCacheDir(recordDir);
        recordUtils.init(context);

        // The file name includes the current time in milliseconds, so each start writes to a new
        // file in the freshly cleared directory.
        recordMp3Path = recordDir + "Android_js_audio_" + System.currentTimeMillis() + ".mp3";  // MP3编码音频文件的完整绝对路径
        recordUtils.start(recordMp3Path);
    }

    /**
     * Only tells the recorder to finish. The reply arrives later through encodeFinish or
     * recordError. Without a prior start this does nothing and no reply is sent.
     */
    private void endRecord(String json) {
        if (recordUtils != null) {
            recordUtils.finish();
        }
    }

    /**
     * Builds the end-of-recording reply from the shared recordMp3Path and duration fields. It
     * sends nothing when callBack is null.
     */
    private void onEnd(int code, String message, final CallBack callBack) {
        JSRecordResultBean jsRecordResultBean = new JSRecordResultBean();
        jsRecordResultBean.setUrl(recordMp3Path);
        jsRecordResultBean.setDuration(duration);
        jsRecordResultBean.setCode(code);
        jsRecordResultBean.setMessage(message);
        if (callBack != null) {
            callBack.onCallBack(recordCallBackName + "(" + new Gson().toJson(jsRecordResultBean) + ")");
        }
    }

    private void play(final CallBack callBack) {
        // Without a recorded file this returns after logging, and no reply is sent.
        if (TextUtils.isEmpty(recordMp3Path) || !new File(recordMp3Path).exists()) {
            YLog.e("录音文件地址为空或者不存在");
            return;
        }

        // One MediaPlayer is kept and reused. reset() comes before setDataSource so the same
        // player can load the file again after an earlier play or stop.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(recordMp3Path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();

            // On prepare, playback starts and the page receives "play start."; on completion it
            // receives "play end.". No audio focus is requested here.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    JSRecordResultBean jsRecordResultBean = new JSRecordResultBean();
                    jsRecordResultBean.setCode(200);
                    jsRecordResultBean.setMessage("play start.");
                    callBack.onCallBack(recordCallBackName + "(" + new Gson().toJson(jsRecordResultBean) + ")");
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    JSRecordResultBean jsRecordResultBean = new JSRecordResultBean();
                    jsRecordResultBean.setCode(200);
                    jsRecordResultBean.setMessage("play end.");
                    callBack.onCallBack(recordCallBackName + "(" + new Gson().toJson(jsRecordResultBean) + ")");
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Returning false tells MediaPlayer the error was not handled, and Android
                    // then calls the completion listener, so a playback error reaches the page as
                    // "play end.".
                    return false;
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while setting up the player produce the 400 "play error."
            // reply.
            e.printStackTrace();
            JSRecordResultBean jsRecordResultBean = new JSRecordResultBean();
            jsRecordResultBean.setCode(400);
            jsRecordResultBean.setMessage("play error.");
            callBack.onCallBack(recordCallBackName + "(" + new Gson().toJson(jsRecordResultBean) + ")");
        }
    }

    /**
     * Pauses playback and returns audio focus; no reply is sent to the page.
     */
    private void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (mAm != null) {
            mAm.abandonAudioFocus(mAudioFocusChangeListener);
        }
    }

    /**
     * Stops the player and returns focus. The next play() resets the player, so it can be reused
     * after a stop.
     */
    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (mAm != null) {
            mAm.abandonAudioFocus(mAudioFocusChangeListener);
        }
    }

    /**
     * Needs recordMp3Path from an earlier record "start". It uploads the file under the key
     * "voiceSrc". Only the success path is overridden here: the reply carries the uploaded voice
     * URL as src, plus the local path and duration. A failure sends no reply from this method.
     */
    private void saveRecord(Context context, final CallBack callBack) {
        File audioFile = new File(recordMp3Path);
        YFile yFile = new YFile("voiceSrc", audioFile.getName(), audioFile);
        List<YFile> yFileList = new ArrayList<>();
        yFileList.add(yFile);
        new MediaUploadApi().multiMediaUpload(context, yFileList, new AppCallBack<MediaUploadBean>(context) {
            @Override
            public void onResultOk(MediaUploadBean data) {
                super.onResultOk(data);
                JSRecordResultBean jsRecordResultBean = new JSRecordResultBean();
                jsRecordResultBean.setSrc(data.getVoiceUrl());
                jsRecordResultBean.setUrl(recordMp3Path);
                jsRecordResultBean.setDuration(duration);
                jsRecordResultBean.setCode(200);
                jsRecordResultBean.setMessage("save success");
                callBack.onCallBack(recordCallBackName + "(" + new Gson().toJson(jsRecordResultBean) + ")");
            }
        });
    }

    /**
     * H5分享
     */
    public void share(Context context, HashMap<String, String> map, final CallBack callBack) {
        // A missing "type" becomes -1, while a present one must be numeric for parseInt. Channel
        // 1, voidType 3 and the hidden collect, refresh and back-home options are fixed, and
        // jsShareBean may still be null if "setShareConfig" never ran.
        String type = map.get("type");
        int realType = -1;
        if (type != null) {
            realType = Integer.parseInt(map.get("type"));
        }
        ShareBean data = new ShareBean();
        data.setChannel(1);
        data.setCorrelateId(map.get("id"));
        data.setType(realType);
        data.setObjType(AppUserRecord.ObjType.EVENT);
        data.setJsShareBean(jsShareBean);
        data.setVoidType(3);
        data.setShowCollect(0); //隐藏收藏
        //去掉刷新
        data.setShowRefresh(0);
        //设置不显示返回首页
        data.setShowBackHome(0);
        ShareDialog.showDialog(context, data, callBack, null);
    }

    /**
     * JS登录
     *
     * @param context
     */
    public void login(Context context) {
        JumpUtil.jumpLogin(context);
    }

    /**
     * 跳出人脸识别
     *
     * @param context
     */
    public void jumpCertificate(Context context) {
        // Opens identity verification with the extra "jsRequestFace" set to true, leaving it to
        // InputIdNumberActivity to read that flag.
        Intent intent = new Intent(context, InputIdNumberActivity.class)
                .putExtra("jsRequestFace", true);
        context.startActivity(intent);
    }

    /**
     * Shared by "payWay" and "generalPay". The payWay branch replaces it, while generalPay reuses
     * it when present.
     */
    private WalletPayConfirmFragment confirmFragment;

    /**
     * Shows a waiting dialog and then requests the purchase for the current user. A null result
     * dismisses the dialog and replies 400 "fail". The result-error override only shows the
     * server's description as a toast and sends no reply itself. Success dismisses the dialog,
     * replies 200, shows a toast and stores the returned balance through UserInfo.setMoney.
     */
    private void buyAlbumCollection(final Context context, String money, String albumId, String expireTime, final String callBackName, final CallBack callBack) {
        DialogUtils.showWaitDialog(context, "正在努力加载中");
        new AlbumApi().payAlbumCollection(context, UserInfo.getBase().getAppUserId(), money, albumId, expireTime, new AppCallBack<PayNoticeBean>(context) {
            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
                callBack.onCallBack(callBackName + "({\"code\":400,\"message\":\"fail\"})");
            }

            @Override
            public void onResultError(PayNoticeBean data) {
                super.onResultError(data);
                YToast.shortToast(context, data.getDes());
            }

            @Override
            public void onResultOk(PayNoticeBean data) {
                super.onResultOk(data);
                DialogUtils.dismissDialog();
                callBack.onCallBack(callBackName + "({\"code\":200,\"message\":\"success\"})");
                YToast.shortToast(context, R.string.pay_success);
                if (StringUtils.isNotEmpty(String.valueOf(data.getBalance()))) {
                    UserInfo.setMoney(data.getBalance());
                }
            }
        });
    }

    /**
     * Callback name from the latest "generalPay". The result listeners of both payment branches
     * reply under it.
     */
    private String webPayCallBackName = "";

    /**
     * Requests the video list with type "11" and the given source id. On success it opens the
     * returned video when video info is present; on error it shows the server's description as a
     * toast.
     */
    public void getVideos(String sourceId) {
        new VideoApi().getVideoList(context, String.valueOf(11), sourceId, "", new AppCallBack<VideoListBean>(context) {
            @Override
            public void onResultError(VideoListBean data) {
                super.onResultError(data);
                YToast.shortToast(JSManager.this.context, data.getDes());
            }

            @Override
            public void onResultOk(VideoListBean data) {
                super.onResultOk(data);
                VideosBean info = data.getVideoInfo();
                if (info != null)
                    JumpUtil.jumpVideo(JSManager.this.context, 11, info.getId());
            }
        });
    }

    /**
     * Stops and releases the player, then finishes any recording. Both fields are set to null, so
     * a later play or record start builds new objects.
     */
    public void releaseRecord() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (recordUtils != null) {
            recordUtils.finish();
            recordUtils = null;
        }
    }
}
