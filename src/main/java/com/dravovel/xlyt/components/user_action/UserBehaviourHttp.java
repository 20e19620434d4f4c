/*
 * Reports user-behaviour events to the statistics server as form POSTs. Each public reporter does
 * the same four steps: it gets the shared fields from getAjaxParams, adds its own event fields,
 * takes its endpoint from the HttpClentLinkNet singleton and passes both to UploadHttp. User_App
 * first fetches the device's public IP from a JSON service and stores it in Constants.IP. It posts
 * the open/close event only after that lookup succeeds, so no app event is sent if the lookup
 * fails or returns no "ip" field.
 */
package com.dravovel.xlyt.components.user_action;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.customLog.MyLog;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class UserBehaviourHttp {

    /**
     * Builds the fields that every report carries. type_name is the key for the event type, which
     * lets the duration report send it as "businessType" instead of "type".
     */
    private static AjaxParams getAjaxParams(String type_name, String type) {
        AjaxParams params = new AjaxParams();
        params.put(type_name, type);
        params.put("systemName", Constants.APP_name);

        HttpClentLinkNet.getInstants();
        params.put("systemCode", Constants.curColumnId);
        params.put("appName", Constants.APP_name);
        params.put("appType", "2");
        // The user id is the account id only when the login flag is set and the user model is
        // present. Otherwise the device MAC from Constants is sent under the same "userId" key.
        if (Constants.isLogin && Constants.userMode != null) {
            params.put("userId", Constants.userMode.getId());
        } else {
            params.put("userId", Constants.MAC);
        }

        return params;
    }

    /**
     * Posts asynchronously and gives the caller no result. A reply is only logged under the
     * "server_port" tag, and failures go to the base callback unchanged.
     */
    private static void UploadHttp(final String url, AjaxParams params) {
        HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url, params, new AjaxCallBack() {
            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(Object t) {
                					// A null or empty reply body is ignored, so nothing is logged
                					// for it.
                					if (t != null && StringUtils.isNotEmpty(t.toString())) {
						MyLog.i("server_port", "用户统计" + url + "返回>>>>" + t.toString());

					}}

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }

    /**
     * app打开关闭
     */
    public static void User_App(final String type, Context context)
    {
        String url = "http://ipof.in/json";
        // The IMEI is read on the calling thread before the request starts and is captured as
        // final for the callback. Reading it needs the phone-state permission.
        TelephonyManager mTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String imei = mTm.getDeviceId();//获取imei号

        HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(url, new AjaxCallBack() {
            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(Object t) {
                String jsStr = t.toString();
                if (jsStr != null) {
                    try {
                        // Any JSON parse error is swallowed by the catch below, so a malformed
                        // reply silently skips the app report.
                        JSONObject cp = new JSONObject(jsStr);
                        if(cp.has("ip"))
                        {
                            String ip = cp.getString("ip");
                            // The IP is stored globally before the upload, so other code sees it
                            // even if the report itself fails.
                            Constants.IP=ip;

                            AjaxParams params = UserBehaviourHttp.getAjaxParams("type", type);
                            params.put("imei", imei);//imei号
                            params.put("os", "");
                            params.put("sysVersion", android.os.Build.VERSION.RELEASE);//操作系统版本
                            params.put("deviceName", "");
                            params.put("manufacturer", android.os.Build.MANUFACTURER);//生产厂商
                            params.put("distinguishability", Constants.screenWidth + "x" + Constants.screenHeight);//分辨率
                            params.put("phoneModel", android.os.Build.MODEL);//手机型号
                            params.put("mac", Constants.MAC);//mac
                            params.put("ip",ip);

                            // This url shadows the outer lookup address and is the app open/close
                            // endpoint.
                            String url = HttpClentLinkNet.getInstants().getBEHAVIOUR_APP();
                            UploadHttp(url, params);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // When the IP lookup fails, any wait dialog still showing is closed, and no app
                // event is reported.
                if (DialogUtils.isShowWaitDialog()) {
                    DialogUtils.dismissDialog();
                }
                super.onFailure(t, errorNo, strMsg);
            }
        });

    }

    /**
     * 频率上报
     */
    public static void User_Freq(String type, String freqId, String freqName) {

        AjaxParams params = UserBehaviourHttp.getAjaxParams("type", type);
        params.put("freqId", freqId);
        params.put("freqName", freqName);

        String url = HttpClentLinkNet.getInstants().getBEHAVIOUR_FREQ();
        UploadHttp(url, params);

    }

    /**
     * 专辑上报
     */
    public static void User_Album(String type, String albumId, String albumName) {

        AjaxParams params = UserBehaviourHttp.getAjaxParams("type", type);
        params.put("albumId", albumId);
        params.put("albumName", albumName);

        String url = HttpClentLinkNet.getInstants().getBEHAVIOUR_ALBUM();
        UploadHttp(url, params);

    }

    /**
     * 单曲上报
     */
    public static void User_Single(String type, String albumId, String albumCode, String singleId, String singleCode) {

        AjaxParams params = UserBehaviourHttp.getAjaxParams("type", type);
        params.put("albumId", albumId);
        params.put("albumCode", albumCode);//专辑code
        params.put("singleId", singleId);//歌曲Id
        params.put("singleCode", singleCode);//歌曲code

        String url = HttpClentLinkNet.getInstants().getBEHAVIOUR_Single();
        UploadHttp(url, params);

    }

    /**
     * 资讯上报
     */
    public static void User_News(String type, String newsId, String newsName) {
        AjaxParams params = UserBehaviourHttp.getAjaxParams("type", type);
        params.put("newsId", newsId);
        params.put("newsName", newsName);

        String url = HttpClentLinkNet.getInstants().getBEHAVIOUR_news();
        UploadHttp(url, params);

    }

    /**
     * 模块访问量
     */
    public static void User_Modules(String type, String modulesId, String modulesName) {
        // Only type "2" also records this module as the current one in Constants. Other types only
        // report it.
        if (type.equals("2")) {
            Constants.modulesId = modulesId;
            Constants.modulesName = modulesName;
        }
        AjaxParams params = UserBehaviourHttp.getAjaxParams("type", type);
        params.put("modulesId", modulesId);
        params.put("modulesName", modulesName);

        String url = HttpClentLinkNet.getInstants().getBEHAVIOUR_MODULES();
        UploadHttp(url, params);

    }

    /**
     * 广播访问时长
     */
    public static void User_Duration(String type, String businessId, String startTime, String endTime) {

        // Here the event type goes out under "businessType", while every other report uses "type".
        AjaxParams params = UserBehaviourHttp.getAjaxParams("businessType", type);
        params.put("businessId", businessId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        String url = HttpClentLinkNet.getInstants().getBEHAVIOUR_DURATION();
        UploadHttp(url, params);
    }

    /**
     * 频率-节目 上报
     */
    public static void User_Program(String type, String freqId, String freqName, String programId, String programName) {

        // Each call sends two reports: the programme event first, then a frequency event through
        // User_Freq with the same type, freqId and freqName.
        AjaxParams params = UserBehaviourHttp.getAjaxParams("type", type);
        params.put("freqId", freqId);
        params.put("freqName", freqName);
        params.put("programId", programId);
        params.put("programName", programName);

        String url = HttpClentLinkNet.getInstants().getBEHAVIOUR_PROGRAM();
        UploadHttp(url, params);

        //频率
        User_Freq(type, freqId, freqName);


    }

}
