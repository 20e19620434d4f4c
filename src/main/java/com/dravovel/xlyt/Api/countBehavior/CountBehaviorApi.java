/*
 * Sends usage events to endpoints under HttpClentLinkNet.User_Behavior, plus a few records to the
 * main API under BaseAddr. Callers reach it through the lazily created instance from getInstance.
 * Most User_Behavior reports start from getMap, which adds the shared system, app and user fields,
 * then put their own fields and post without a callback, so no result or failure reaches the
 * caller. Only appUserRecord passes a callback and a result class. User identity comes from
 * UserInfo when logged in and from Constants.UNIQUE_ID otherwise.
 */
package com.dravovel.xlyt.Api.countBehavior;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

/**
 * Describe：用户行为统计
 */
public class CountBehaviorApi implements CountBehaviorDao {

    /**
     * Holds the single shared instance, created on the first getInstance call and kept in this
     * static field afterwards.
     */
    private static CountBehaviorApi mInstance;

    private CountBehaviorApi() {
    }

    /**
     * Every call after the first returns the same instance.
     */
    public static CountBehaviorApi getInstance() {
        if (mInstance == null) {
            mInstance = new CountBehaviorApi();
        }
        return mInstance;
    }

    /**
     * Builds the base map for the User_Behavior reports. typeName lets the caller choose the key
     * for its type value: every report uses "type" except countDuration, which uses
     * "businessType". systemCode comes from HttpClentLinkNet.providerCode and appType is always
     * "2". The user id is read when the map is built, so a report sent right after login already
     * carries the account id.
     */
    private HashMap<String, String> getMap(final String typeName, final String type) {
        return HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put(typeName, type);
                map.put("systemName", "喜欢听");
                map.put("systemCode", HttpClentLinkNet.providerCode);
                map.put("appName", "喜欢听");
                map.put("appType", "2");
                // Logged-in users are reported by their app user id. Guests fall back to the
                // device-wide Constants.UNIQUE_ID, so the userId key is always filled.
                if (UserInfo.isLogin()) {
                    map.put("userId", UserInfo.getBase().getAppUserId());
                } else {
                    map.put("userId", Constants.UNIQUE_ID);
                }
            }
        });
    }


    @Override
    public void countApp(Context context, String type) {
        countUser(context, type);
    }

    /**
     * 统计用户信息
     */
    private void countUser(Context context, String type) {
        // Adds device details on top of the base map. imei and mac both carry Constants.UNIQUE_ID,
        // and deviceName is always empty. The resolution is width and height joined by an x, so
        // 1080 and 1920 give "1080x1920".
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/app";
        HashMap<String, String> params = getMap("type", type);
        params.put("imei", Constants.UNIQUE_ID);
        params.put("os", "Android");
        params.put("sysVersion", android.os.Build.VERSION.RELEASE);
        params.put("deviceName", "");
        params.put("manufacturer", android.os.Build.MANUFACTURER);
        params.put("distinguishability", Constants.screenWidth + "x" + Constants.screenHeight);
        params.put("phoneModel", android.os.Build.MODEL);
        params.put("mac", Constants.UNIQUE_ID);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countFreq(String type, String freqId, String freqName) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/freq";
        HashMap<String, String> params = getMap("type", type);
        params.put("freqId", freqId);
        params.put("freqName", freqName);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countAlbum(String type, String albumId, String albumName) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/album";
        HashMap<String, String> params = getMap("type", type);
        params.put("albumId", albumId);
        params.put("albumName", albumName);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countSingle(String type, String albumId, String albumCode, String singleId, String singleCode) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/single";
        HashMap<String, String> params = getMap("type", type);
        params.put("albumId", albumId);
        params.put("albumCode", albumCode);
        params.put("singleId", singleId);
        params.put("singleCode", singleCode);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countNews(String type, String newsId, String newsName) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/news";
        HashMap<String, String> params = getMap("type", type);
        params.put("newsId", newsId);
        params.put("newsName", newsName);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countModules(String type, String modulesId, String modulesName) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/modules";
        // When type is "2", the module id and name are also stored in the static fields
        // Constants.modulesId and modulesName before the report goes out, so other code can read
        // the last such module. Other types leave those fields untouched.
        if ("2".equals(type)) {
            Constants.modulesId = modulesId;
            Constants.modulesName = modulesName;
        }
        HashMap<String, String> params = getMap("type", type);
        params.put("modulesId", modulesId);
        params.put("modulesName", modulesName);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countProgram(String type, String freqId, String freqName, String programId, String programName) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/program";
        HashMap<String, String> params = getMap("type", type);
        params.put("freqId", freqId);
        params.put("freqName", freqName);
        params.put("programId", programId);
        params.put("programName", programName);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countDuration(String businessType, String businessId, String startTime, String endTime) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/duration";
        // businessType is passed as the typeName key, so this report carries businessType instead
        // of type. Start and end times are forwarded exactly as the caller formatted them.
        HashMap<String, String> params = getMap("businessType", businessType);
        params.put("businessId", businessId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countUserAction(final String pid, final String cid, final String providerCode, final String type, final String channelType) {
        String URL = HttpClentLinkNet.BaseAddr + "/phoneUser/record";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("cid", cid);
                map.put("pid", pid);
                map.put("providerCode", providerCode);
                map.put("type", type);
                map.put("uid", UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID);
                // channelType is optional: a null or empty value leaves the key out rather than
                // sending it blank.
                if (!TextUtils.isEmpty(channelType)) {
                    map.put("channelType", channelType);
                }
            }
        });
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countUserLogin(final String city, final String coordinate) {
        String URL = HttpClentLinkNet.BaseAddr + "/phoneUser/iphoneNotice";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("status", "1");
                map.put("type", "1");
                map.put("uuid", Constants.UNIQUE_ID);
                map.put("city", city);
                map.put("coordinate", coordinate);
            }
        });
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countUserLogout() {
        String URL = HttpClentLinkNet.BaseAddr + "/phoneUser/iphoneNotice";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("status", "2");
                map.put("type", "1");
                map.put("uuid", Constants.UNIQUE_ID);
            }
        });
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countUserStart() {
        String URL = HttpClentLinkNet.BaseAddr + "/phoneUser/iphoneNotice";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("status", "1");
                map.put("type", "1");
                map.put("uuid", Constants.UNIQUE_ID);
            }
        });
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countVideo(String modulesId, String modulesName, String type, String videoModulesFalg) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/videoModules";
        HashMap<String, String> params = getMap("type", type);
        params.put("modulesId", modulesId);
        params.put("modulesName", modulesName);
        params.put("videoModulesFalg", videoModulesFalg);
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void playerException(final int errorCode, final String wrongAddress) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/playerException";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("errorCode", errorCode + "");
                map.put("phoneModel", android.os.Build.MODEL);
                map.put("phoneOperatingSystem", android.os.Build.VERSION.RELEASE);
                map.put("phoneType", "2");
                map.put("wrongAddress", wrongAddress);
            }
        });
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void countShare(final String anchorpersonId, final String backListenTime, final String shareBusinessCode, final String shareBusinessId, final int shareBusinessType, final int shareTrench) {
        String URL = HttpClentLinkNet.User_Behavior + "/behaviour/share";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorpersonId", anchorpersonId);
                map.put("backListenTime", backListenTime);
                map.put("shareBusinessCode", shareBusinessCode);
                map.put("shareBusinessId", shareBusinessId);
                map.put("shareBusinessType", shareBusinessType + "");
                map.put("shareTrench", shareTrench + "");
                map.put("systemCode", HttpClentLinkNet.providerCode);
                map.put("systemName", "喜欢听");
                if (UserInfo.isLogin()) {
                    map.put("userId", UserInfo.getBase().getAppUserId());
                } else {
                    map.put("userId", Constants.UNIQUE_ID);
                }
            }
        });
        YRequest.getInstance().post(URL, params);
    }

    @Override
    public void appUserRecord(final String actionType, final String areaType, final String correlateId, final String parentId, final String anchorId, final String type, AppCallBack<AppBaseBean> callBack) {
        String URL = HttpClentLinkNet.BaseAddr + "/appUser/record";
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("actionType", actionType);
                map.put("areaType", areaType);
                // A comma in correlateId marks several ids, which are then sent under
                // correlateIds. A single id, an empty value or null goes under correlateId, so
                // "12,34" is sent as correlateIds and "12" as correlateId. The isEmpty check runs
                // first, so contains is never called on null.
                if (!TextUtils.isEmpty(correlateId) && correlateId.contains(",")) {
                    map.put("correlateIds", correlateId);
                } else {
                    map.put("correlateId", correlateId);
                }
                map.put("parentId", parentId);
                map.put("anchorId", anchorId);
                // recourceType and sysCode are fixed values, and these keys reach the server
                // spelled exactly as written here.
                map.put("recourceType", "1");
                map.put("sysCode", "3010");
                map.put("type", type);
                if (UserInfo.isLogin()) {
                    map.put("appUserId", UserInfo.getBase().getAppUserId());
                } else {
                    map.put("appUserId", Constants.UNIQUE_ID);
                }
            }
        });
        YRequest.getInstance().post(callBack.getContext(), URL, AppBaseBean.class, params, callBack);
    }
}
