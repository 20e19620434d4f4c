/*
 * Puts each start-up and lookup request behind one method, and the class keeps no fields of its
 * own. Every method fills a parameter map through HttpMap inside an HttpMap.Action callback, joins
 * a path onto HttpClentLinkNet.BaseAddr and passes url, reply bean class, map and the caller's
 * AppCallBack to the YRequest singleton, using post or get per endpoint. The location methods
 * instead call fixed external URLs through ZRequest. Shared values come only from static holders
 * such as UserInfo and Constants, so the code needs no call order. refreshUserToken sends whatever
 * refresh token UserInfo holds at that moment.
 */
package com.dravovel.xlyt.Api.init;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.test.ZRequest;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.Util;

import java.util.HashMap;

/**
 * 初始化model
 *
 */

public class InitApi implements InitDao {

    /**
     * Requests a token for the current user id. The SIGN map type sets this call apart from the
     * plain maps that most methods below use.
     */
    @Override
    public void getCommonToken(final Context ctx, AppCallBack<TokenBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // The apiKey joins a fixed prefix, the device id and the current time in
                // milliseconds with underscores. With UNIQUE_ID abc at time 12345 it reads
                // LTYT_abc_12345, so it differs from one call to the next.
                map.put("apiKey", "LTYT" + "_" + Constants.UNIQUE_ID + "_" + System.currentTimeMillis());
                map.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/common/getCommonToken";
        YRequest.getInstance().post(ctx, url, TokenBean.class, map, callBack);
    }

    /**
     * Uses the same apiKey scheme as getCommonToken and also sends the device id and the stored
     * refresh token, to a different path. ctx is final because the anonymous Action reads it to
     * look the token up.
     */
    @Override
    public void refreshUserToken(final Context ctx, AppCallBack<TokenBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("apiKey", "LTYT" + "_" + Constants.UNIQUE_ID + "_" + System.currentTimeMillis());
                map.put("appUserId", UserInfo.getBase().getAppUserId());
                map.put("equipment", Constants.UNIQUE_ID);
                map.put("refreshToken", UserInfo.getRefreshToken(ctx));
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/common/getUserToken";
        YRequest.getInstance().post(ctx, url, TokenBean.class, map, callBack);
    }

    /**
     * Asks for the pop-up advert of a page. pageType and turnId must be final because the
     * anonymous Action captures them.
     */
    @Override
    public void getWindowAdvert(final Context ctx, final String pageType, final String turnId, AppCallBack<AdvertBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("pageType", pageType);
                // The version is a fixed literal, shared in text with getSystemMenu, so any change
                // has to be made in both places.
                map.put("version", "6.5.0");//版本号判断
                // TextUtils.isEmpty is true for both null and empty text, so in those cases turnId
                // is left out of the map rather than sent blank.
                if (!TextUtils.isEmpty(turnId)){
                    map.put("turnId", turnId);
                }
                map.put("width", String.valueOf(Util.getScreenWidth(ctx)));
                map.put("height", String.valueOf(Util.getScreenHeight(ctx)));
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/radio/windowAdvert";
        YRequest.getInstance().post(ctx, url, AdvertBean.class, map, callBack);
    }

    /**
     * pageIndex is turned into text by concatenation, so 2 is sent as "2".
     */
    @Override
    public void getSwitch(final Context ctx, final int pageIndex, AppCallBack<SwitchBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("pageIndex", pageIndex + "");
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/radio/switch/list/";
        YRequest.getInstance().post(ctx, url, SwitchBean.class, map, callBack);
    }

    /**
     * The Action is empty, so the posted map holds only what HttpMap.getMap itself puts in.
     */
    @Override
    public void getSystemSwitch(final Context ctx, AppCallBack<SystemSwitchBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/radio/sysSwitch/list";
        YRequest.getInstance().post(ctx, url, SystemSwitchBean.class, map, callBack);
    }

    /**
     * Fetches the menu for system code LTYT. The reply is read as SystemMenuBean, whose con list
     * holds the menu items.
     */
    @Override
    public void getSystemMenu(final Context ctx, AppCallBack<SystemMenuBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("sysCode", "LTYT");
                map.put("version", "6.5.0");
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/system/menu/getSysMenu";
        YRequest.getInstance().post(ctx, url, SystemMenuBean.class, map, callBack);
    }

    @Override
    public void getAppInitData(final Context ctx, AppCallBack<AppInitDataBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appType", "1");
                map.put("sysCode", "LTYT");
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/system/getAppInitData";
        YRequest.getInstance().post(ctx, url, AppInitDataBean.class, map, callBack);
    }

    /**
     * Unlike the no-argument overload, this one posts both filters to the system path.
     */
    @Override
    public void getCategoryList(final Context ctx, final int categoryType, final String type, AppCallBack<CategoryBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("categoryType", categoryType + "");
                map.put("type", type);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/system/selectCategoryList";
        YRequest.getInstance().post(ctx, url, CategoryBean.class, map, callBack);
    }



    /**
     * Sends a GET with no parameters of its own to the broke path. getSquareCategoryList calls the
     * very same path but reads the reply as SquareCategoryBean.
     */
    @Override
    public void getCategoryList(final Context ctx, AppCallBack<CategoryBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/broke/selectCategoryList";
        YRequest.getInstance().get(ctx, url, CategoryBean.class, map, callBack);
    }

    @Override
    public void getSquareCategoryList(final Context ctx, AppCallBack<SquareCategoryBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/broke/selectCategoryList";
        YRequest.getInstance().get(ctx, url, SquareCategoryBean.class, map, callBack);
    }

    @Override
    public void getSecondCategoryList(final Context ctx, final String categoryId, AppCallBack<CategoryBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("categoryId", categoryId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/broke/selectSecCategoryList";
        YRequest.getInstance().post(ctx, url, CategoryBean.class, map, callBack);
    }

    @Override
    public void getHeadlineCategoryList(Context ctx, String autId, AppCallBack<CategoryBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
            }
        });
        // autId goes into the path, not the map, so an id of 7 gives a path ending in
        // /selectCategoryList/7. A null id becomes the text null through string concatenation.
        String url = HttpClentLinkNet.BaseAddr + "/headlines/selectCategoryList/" + autId;
        YRequest.getInstance().get(ctx, url, CategoryBean.class, map, callBack);
    }

    @Override
    public void getTranscriberToken(Context ctx, AppCallBack<AliTokenBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap();
        String url = HttpClentLinkNet.BaseAddr + "/service/getTranscriberToken";
        YRequest.getInstance().get(ctx, url, AliTokenBean.class, map, callBack);
    }

    // 逆向获取地址（高德）
    public void getLocation(final Context ctx, final double longitude, final double latitude, AppCallBack<AMapLocationBean> callBack) {
        // Reverse geocoding calls the AMap web service directly through ZRequest. The method is
        // not declared in InitDao, so callers need an InitApi reference.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("key", "YOUR_AMAP_KEY");
                // Longitude comes first and latitude second, joined by a comma, so 120.15 and
                // 30.28 give "120.15,30.28".
                map.put("location", String.valueOf(longitude) + "," + String.valueOf(latitude));
            }
        });
        String url = HttpClentLinkNet.MAP_SERVICE + "/v3/geocode/regeo";
        ZRequest.getInstance().get(ctx, url, AMapLocationBean.class, map, callBack);
    }

    // 根据ip获取地址（高德）
    public void getLocationByIp(final Context ctx, AppCallBack<AMapLocBean> callBack) {
        // Sends only the key, with no coordinates, and reads the reply as AMapLocBean.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("key", "YOUR_AMAP_KEY");
            }
        });
        String url = HttpClentLinkNet.MAP_SERVICE + "/v3/ip";
        ZRequest.getInstance().get(ctx, url, AMapLocBean.class, map, callBack);
    }

    // 根据城市获取定位信息
    public void getCityLocation(final Context ctx, final String city, AppCallBack<AMapLocationBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("key", "YOUR_AMAP_KEY");
                // The same city text is sent as both the address and the city parameter.
                map.put("address", city);
                map.put("city", city);
            }
        });
        String url = HttpClentLinkNet.MAP_SERVICE + "/v3/geocode/geo";
        ZRequest.getInstance().get(ctx, url, AMapLocationBean.class, map, callBack);
    }

    public void getProvinceCityAreaList(final Context ctx, AppCallBack<AMapPCABean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("key", "YOUR_AMAP_KEY");
                // subdistrict is set to 3 to ask for three nested levels of districts in one
                // reply.
                map.put("subdistrict", "3");
            }
        });
        String url = HttpClentLinkNet.MAP_SERVICE + "/v3/config/district";
        ZRequest.getInstance().get(ctx, url, AMapPCABean.class, map, callBack);
    }

    /**
     * 扫描二维码
     *
     * @param ctx
     * @param code
     * @param scanKey
     * @param callBack
     */
    @Override
    public void scanCode(Context ctx, final String code, final String scanKey, AppCallBack<QRCodeBean> callBack) {
        // Posts a signed map that carries the current user id and scanKey, and reads the reply as
        // QRCodeBean.
        String url = HttpClentLinkNet.BaseAddr + "/appUser/scanResult";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", UserInfo.getBase().getAppUserId());
                map.put("scanKey", scanKey);
            }
        });

        YRequest.getInstance().post(ctx, url, QRCodeBean.class, map, callBack);
    }

    /**
     * Fetches the latest policy with a plain GET and no extra parameters. Like the location
     * methods, it is not part of InitDao.
     */
    public void getPolicy(Context ctx, AppCallBack<PolicyBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/policy/getLast";
        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(ctx, url, PolicyBean.class, map, callBack);
    }
}
