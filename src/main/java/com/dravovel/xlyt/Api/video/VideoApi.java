/*
 * Sends the video section's requests: the home list, a video list, banners and making an
 * appointment. Each method fills a parameter map inside a callback passed to HttpMap.getMap. It
 * then posts that map with YRequest to the base address plus a fixed path, naming the bean class
 * for the response and handing the result to the caller's AppCallBack. Only appointVideo asks for
 * the SIGN map type.
 */
package com.dravovel.xlyt.Api.video;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.video.bean.VideoBannerBean;
import com.dravovel.xlyt.Api.video.bean.VideoHomeListBean;
import com.dravovel.xlyt.Api.video.bean.VideoListBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class VideoApi  implements VideoDao {


    /**
     * Copied from BaseAddr once, when VideoApi is first loaded. A later reassignment of BaseAddr
     * would not reach these requests.
     */
    private static String url = HttpClentLinkNet.BaseAddr;

    public static final int  LINK_URL = 1;
    public static final int  LIVE = 11;
    public static final int  REPLAY = 12;
    public static final int  COLLECTION = 16;

    @Override
    public void getVideoHomeList(Context context, String sort, String appMenuId, int videoStyle, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramsMap) {
                paramsMap.put("sort", sort);
                // The version is sent as a fixed string rather than read from the app. The banner
                // request repeats the same value.
                paramsMap.put("version", "6.5.0");
                paramsMap.put("videoStyle", String.valueOf(videoStyle));
                // A null appMenuId is left out of the map entirely instead of being sent as an
                // empty entry.
                if (appMenuId != null) {
                    paramsMap.put("appMenuId", appMenuId);
                }
            }
        });
        YRequest.getInstance().post(context, url + "/video/videoList"
                , VideoHomeListBean.class, params, callBack);
    }

    @Override
    public void getVideoList(Context context, String type, String videoId, String plateId, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramsMap) {
                // Unlike appMenuId, these three are put even when null. HashMap accepts null
                // values.
                paramsMap.put("type", type);
                paramsMap.put("videoId", videoId);
                paramsMap.put("plateId", plateId);
                // The user id is read from UserInfo at the moment the map is built, so it reflects
                // whoever is logged in at call time.
                paramsMap.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(context, url + "/video/getvideos"
                , VideoListBean.class, params, callBack);
    }

    @Override
    public void getVideoBannerList(Context context, String mobileId, String appMenuId, AppCallBack callBack) {
        HashMap<String, String> params = HttpMap.getMap((paramsMap)->{
                paramsMap.put("mobileId", mobileId);
                    paramsMap.put("version", "6.5.0");
                if (appMenuId != null) {
                    paramsMap.put("appMenuId", appMenuId);
                }
            }
        );
        YRequest.getInstance().post(context, url + "/video/banner"
                , VideoBannerBean.class, params, callBack);
    }

    @Override
    public void appointVideo(Context context, String appUserId, String resourceId, String uniqueType, String status, AppCallBack callBack) {
        // This is the only call here that requests HttpMap.MapType.SIGN. Its reply is typed as
        // plain AppBaseBean, not as a video bean.
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN,(paramsMap)->{
                paramsMap.put("appUserId", appUserId);
                paramsMap.put("resourceId", resourceId);
                paramsMap.put("uniqueType", uniqueType);
                paramsMap.put("status", status);
            }
        );
        YRequest.getInstance().post(context, url + "/appUser/makeAppointment"
                , AppBaseBean.class, params, callBack);
    }


}
