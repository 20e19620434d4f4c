/*
 * Wraps the server's live-interactive HTTP endpoints: each method joins a path to the shared base
 * address, gathers its arguments into a parameter map, and hands the request to the YRequest
 * singleton. The parsed response goes to the caller's AppCallBack as the named bean class. Most
 * requests are form posts whose map comes from HttpMap.getMap with an Action filling the fields. A
 * few are GETs with the query written straight into the URL, and a few send a JSON body. Several
 * methods also read shared static state (login data in UserInfo, dates, token and location in
 * Constants) at the moment the map is built.
 */
package com.dravovel.xlyt.Api.live;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.live.mode.CNRLiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.live.mode.ColumnContentBean;
import com.dravovel.xlyt.Api.live.mode.ColumnHistoryBean;
import com.dravovel.xlyt.Api.live.mode.ColumnNoticeBean;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceBean;
import com.dravovel.xlyt.Api.live.mode.ColumnResourceListBean;
import com.dravovel.xlyt.Api.live.mode.ColumnTopicBean;
import com.dravovel.xlyt.Api.live.mode.ColumnVoteBean;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.Api.live.mode.LiveListenTimeBean;
import com.dravovel.xlyt.Api.live.mode.MapRadioListBean;
import com.dravovel.xlyt.Api.live.mode.MapRankListBean;
import com.dravovel.xlyt.Api.live.mode.ProgramColumnInfo;
import com.dravovel.xlyt.Api.live.mode.RecommendRadioListBean;
import com.dravovel.xlyt.Api.live.mode.WelfareResultBean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.util.JsonUtil;
import com.dravovel.xlyt.util.Util;

import java.util.HashMap;

/**
 * Implements LiveInteractiveDao and also adds graphic-live, map-list and rank-list calls that
 * callers can reach only through this concrete type.
 */
public class LiveInteractiveApi implements LiveInteractiveDao {
    /**
     * Copied from HttpClentLinkNet.BaseAddr when the instance is created, so every endpoint here
     * is resolved against the value current at construction.
     */
    private String baseUrl = HttpClentLinkNet.BaseAddr;

    /**
     * 融媒直播首页
     */
    @Override
    public void getCNRLiveInteractive(Context context, final String appMenuId,final String mobileId,
                                      AppCallBack<CNRLiveInteractiveBean> back) {
        // Posts appMenuId and mobileId unchanged; a null argument is put into the map as null,
        // with no substitution.
        String url = baseUrl+"/chinaRedioIndex/newLiveIndex";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appMenuId",appMenuId);
                params.put("mobileId",mobileId);
            }
        });
        YRequest.getInstance().post(context, url, CNRLiveInteractiveBean.class,map, back);
    }

    /**
     * 广播电台列表，appMenuId 为空时不带该参数
     */
    @Override
    public void getLiveInteractive(Context context, String appMenuId, int pageIndex, AppCallBack<LiveInteractiveBean> back) {
        // A local copy shadows the field so the concatenation below never alters this.baseUrl for
        // later calls.
        String baseUrl = this.baseUrl;
        String userId = Constants.UNIQUE_ID;
        // Logged-in users are identified by their app user id; otherwise the request falls back to
        // the device-wide Constants.UNIQUE_ID.
        if (UserInfo.isLogin()){
            userId = UserInfo.getBase().getAppUserId();
        }
        // Only null drops appMenuId from the query; an empty string still produces "&appMenuId="
        // with no value. The parameters go in the URL itself, so the map passed to get carries
        // only what HttpMap.getMap adds by default.
        if (appMenuId != null){
            baseUrl = baseUrl +"/liveInteractive/index?userId="+userId+"&version=6.5.0&appMenuId="+appMenuId+"&pageIndex="+pageIndex;
        }else {
            baseUrl = baseUrl +"/liveInteractive/index?userId="+userId+"&version=6.5.0"+"&pageIndex="+pageIndex;
        }
        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(context, baseUrl, LiveInteractiveBean.class, map, back);
    }


    @Override
    public void getLiveInteractiveX(final Context context, String areaId,final int uniqueType,  String appMenuId, int pageIndex, AppCallBack<LiveInteractiveBean> back) {
        String baseUrl = this.baseUrl;
        // Null becomes empty so the URL never contains the text "null", and the appMenuId key is
        // always present.
        if(appMenuId == null){
            appMenuId = "";
        }
        // areaId is sent as categoryId and uniqueType as categoryType. For example, areaId "11",
        // uniqueType 2, appMenuId null and pageIndex 1 give
        // "/liveInteractive/index?categoryId=11&appMenuId=&categoryType=2&version=6.5.0&pageIndex=1".
        baseUrl = baseUrl +"/liveInteractive/index?categoryId="+areaId+"&appMenuId="+appMenuId+"&categoryType="+String.valueOf(uniqueType)+"&version=6.5.0&pageIndex="+pageIndex;

        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(context, baseUrl, LiveInteractiveBean.class, map, back);
    }

    @Override
    public void getProgramColumnInfo(final Context context, final String uniqueType, final String resourceId, final String columnId,
                                     final String programId, final String status, final String userId, AppCallBack<ProgramColumnInfo> back) {
        String url = baseUrl +"/liveInteractive/getProgramColumnInfo";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("columnId", columnId);
                params.put("programId", programId);
                params.put("status", status);
                params.put("userId", userId);
                params.put("uniqueType", uniqueType);
                params.put("resourceId",resourceId);
                // Screen width and height in pixels come from the passed Context, so the server
                // receives the current device's dimensions with each request.
                params.put("width", String.valueOf(Util.getScreenWidth(context)));
                params.put("height", String.valueOf(Util.getScreenHeight(context)));
            }
        });
        YRequest.getInstance().post(context, url, ProgramColumnInfo.class, map, back);
    }

    @Override
    public void getColumnAnchorInfo(Context context, String columnId, final String userId, final String anchorId,
                                    AppCallBack<ColumnAnchorInfo> back) {
        String url = baseUrl + "/liveInteractive/getColumnAnchorInfo";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("columnId", columnId);
                params.put("userId", userId);
                params.put("anchorId", anchorId);
            }
        });
        YRequest.getInstance().post(context, url, ColumnAnchorInfo.class, map, back);
    }

    @Override
    public void getColumnResource(Context context, final String broadcastId, final String columnId, final String programId,
                                  final String userId, final String status, final String type, AppCallBack<ColumnResourceBean> back) {
        String url = baseUrl +"/liveInteractive/getColumnResource";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("broadcastId", broadcastId);
                params.put("columnId", columnId);
                params.put("programId", programId);
                // Normalises both null and empty userId to "", so the map never carries a null
                // userId for this endpoint.
                if (TextUtils.isEmpty(userId)){
                    params.put("userId", "");
                }else {
                    params.put("userId", userId);
                }

                params.put("status", status);
                params.put("type", type);
                params.put("version", "6.5.0");
            }
        });
        YRequest.getInstance().post(context, url, ColumnResourceBean.class, map, back);
    }

    @Override
    public void getColumnHistory(Context context, final String columnId, AppCallBack<ColumnHistoryBean> back) {/*获取节目历史接口*/
        String url = baseUrl+"/liveInteractive/columnProgram/history";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("columnId",columnId);
                // The date range comes from the static Constants.startDate and Constants.endDate,
                // read when the map is built. Callers must set them first, or the request sends
                // whatever values were left from earlier use.
                params.put("startTime", Constants.startDate);
                params.put("endTime", Constants.endDate);

            }
        });
        YRequest.getInstance().post(context,url,ColumnHistoryBean.class,map,back);
    }

    @Override
    public void changeVideoSwitch(Context context, final String anchorpersonId, final String columnId, final String programId, AppCallBack<AppBaseBean> back) {
        String url = baseUrl +"/liveInteractive/changeVideoSwitch";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorpersonId", anchorpersonId);
                params.put("columnId", columnId);
                params.put("programId", programId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class,map,back);
    }

    /**
     * Not part of LiveInteractiveDao; it posts the same path with the same three parameters as
     * getColumnHistory, including the static date range.
     */
    public void getColumnHistoryByWeekDate(Context context,final String columnId, AppCallBack<ColumnHistoryBean> back){
        String url = baseUrl+"/liveInteractive/columnProgram/history";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("columnId",columnId);
                params.put("startTime",Constants.startDate );
                params.put("endTime",Constants.endDate );

            }
        });
        YRequest.getInstance().post(context,url,ColumnHistoryBean.class,map,back);
    }

    @Override
    public void robWelfare(Context context, String anchorId, final String userId, final String userNickName, final String userPhone, final String welfareId, AppCallBack<WelfareResultBean> back) {
        String url = baseUrl + "/liveInteractive/robWelfare";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId",anchorId);
                params.put("userId",userId);
                params.put("userNickName",userNickName);
                params.put("userPhone",userPhone);
                params.put("welfareId",welfareId);
                // The welfare token is not a parameter. It is read from the static
                // Constants.curToken, so it must already hold the current token when this runs.
                params.put("welfareToken",Constants.curToken);
            }
        });
        YRequest.getInstance().post(context, url, WelfareResultBean.class,map,back);
    }

    @Override
    public void getColumnContent(Context context, String columnId, String programId, AppCallBack<ColumnContentBean> back) {
        String url = baseUrl+"/liveInteractive/getColumnContent";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("columnId", columnId);
                params.put("programId", programId);
            }
        });
        YRequest.getInstance().post(context,url,ColumnContentBean.class,map,back);
    }

    @Override
    public void getVoteInfo(Context context, String voteId, String userId, AppCallBack<ColumnVoteBean> back) {
        String url = baseUrl + "/liveInteractive/getVoteInfo";
        // The only map here built with HttpMap.MapType.SIGN; every other method uses the default
        // form of getMap.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("voteId", voteId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context,url,ColumnVoteBean.class,map,back);
    }

    @Override
    public void getTopicInfo(Context context, String topicId, String userId, AppCallBack<ColumnTopicBean> back) {
        String url = baseUrl + "/liveInteractive/getTopicInfo";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("topicId", topicId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context,url,ColumnTopicBean.class,map,back);
    }

    @Override
    public void record(final String appUserId, final String columnId,final String programId,final String resourceId,
                       final int resourcetype) {
        String url = baseUrl + "/liveInteractive/record";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("columnId", columnId);
                params.put("programId", programId);
                params.put("resourceId", resourceId);
                params.put("resourcetype", String.valueOf(resourcetype));
                // The app's version name and a fixed uploadType of "1" are added to every record
                // upload, alongside the caller's values.
                params.put("softVersion", CntCenteApp.getAppVersionName());
                params.put("uploadType", "1");
            }
        });
        // Uses the post overload with no Context, bean class or callback, so the caller receives
        // no result or error from this request.
        YRequest.getInstance().post(url,map);
    }

    @Override
    public void uploadListenTime(Context context, final String appUserId, final String columnId, final String listenTime,
                                 final String programId, final String recordId, final String liveType,
                                 final String resourceId, final String timesId, final String type,
                                 AppCallBack<LiveListenTimeBean> back) {
        String url = baseUrl +"/liveInteractive/uploadListentime";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // Every argument is a string passed through unchanged. Only softVersion and the
                // fixed uploadType are added here, as in record.
                params.put("appUserId",appUserId);
                params.put("columnId",columnId);
                params.put("programId",programId);
                params.put("recordId",recordId);
                params.put("listenTime",listenTime);
                params.put("liveType",liveType);
                params.put("resourceId",resourceId);
                params.put("timesId",timesId);
                params.put("type",type);
                params.put("softVersion", CntCenteApp.getAppVersionName());
                params.put("uploadType","1");
            }
        });
        YRequest.getInstance().post(context, url, LiveListenTimeBean.class, map, back);
    }

    @Override
    public void noticeIMComments(final int uniqueType, final String id, final String roomId, final String imUserId, final String msgTimetag) {
        String url = baseUrl +"/interactive/iMcommentsNotice";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The int uniqueType is converted to its decimal string; the other fields are sent
                // as given.
                params.put("uniqueType",String.valueOf(uniqueType));
                params.put("id",id);
                params.put("roomId",roomId);
                params.put("imUserId",imUserId);
                params.put("msgTimetag",msgTimetag);
            }
        });
        // Fire-and-forget like record: no callback is attached, so failures are never reported
        // back.
        YRequest.getInstance().post(url,map);
    }

    @Override
    public void getColumnResourceList(Context context, final String broadcastId, final String columnId, final String programId,
                                      final String userId, final String status, AppCallBack<ColumnResourceListBean> back) {
        String url = baseUrl +"/liveInteractive/getColumnResourceList";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("broadcastId",broadcastId);
                params.put("columnId",columnId);
                params.put("programId",programId);
                // Unlike getColumnResource, userId is passed as given, so a null value stays null
                // in the map.
                params.put("userId",userId);
                params.put("status",status);
            }
        });
        YRequest.getInstance().post(context,url,ColumnResourceListBean.class,map,back);
    }

    @Override
    public void getTurnBroadcastList(Context context, final int pageIndex, final String turnId,
                                     AppCallBack<RecommendRadioListBean> back) {/*节目推荐*/
        String url = baseUrl+"/interactive/getTurnBroadcastList";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The city is sent as "address" only when a location has been stored in
                // Constants.locBean; without one the key is left out entirely.
                if (Constants.locBean != null){
                    params.put("address",Constants.locBean.getCity());
                }
                params.put("pageIndex",String.valueOf(pageIndex));
                params.put("turnId",turnId);
            }
        });
        YRequest.getInstance().post(context,url,RecommendRadioListBean.class,map,back);
    }

    @Override
    public void getNoticeInfo(Context context, final String noticeId, final String appUserId, AppCallBack<ColumnNoticeBean> back) {
        String url = baseUrl + "/interactive/getNoticeInfo";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("noticeId", noticeId);
                params.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().post(context, url, ColumnNoticeBean.class, map, back);
    }

    @Override
    public void getMapRadioList(Context context, String turnId, String provinceId, AppCallBack<MapRadioListBean> back) {
        String url = baseUrl+"/djStudio/getRadioListOnMap";
        // The same Action callback as elsewhere, written as a lambda instead of an anonymous
        // class.
        HashMap<String, String> map = HttpMap.getMap(params -> {
            params.put("turnId", turnId);
            params.put("provinceId", provinceId);
        });
        YRequest.getInstance().post(context,url,MapRadioListBean.class,map,back);
    }

    public void getMapList(Context context, AppCallBack<MapRadioListBean> back){
        String url = baseUrl+"/map/list";
        // A GET with only the default map contents; the request takes no caller arguments.
        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(context,url,MapRadioListBean.class,map,back);
    }

    public void getRankList(Context context, AppCallBack<MapRankListBean> back){
        String url = baseUrl+"/map/getRankList";
        // Same shape as getMapList, but the response is parsed into MapRankListBean.
        HashMap<String, String> map = HttpMap.getMap();
        YRequest.getInstance().get(context,url,MapRankListBean.class,map,back);
    }

    public void graphicLivePublish(final Context context, final String json, AppCallBack<AppBaseBean> back){
        String url = baseUrl+"/liveInteractive/graphicLivePublish";
        // The caller's JSON string is posted as the request body unchanged; no parameter map is
        // built, so nothing from HttpMap is added.
        YRequest.getInstance().postJson(context, url, json, AppBaseBean.class, back);
    }

    public void graphicLiveDelete(Context context, final String graphicLiveId, AppCallBack<AppBaseBean> back){
        String url = baseUrl+"/liveInteractive/graphicLiveDelete";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("graphicLiveId", graphicLiveId);
                // The anchor id is taken from the logged-in user's stored data instead of a
                // parameter. It is sent as anchorpersonId here and as author in graphicLiveTop.
                params.put("anchorpersonId", UserInfo.getAnchorId());
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, back);
    }

    public void graphicLiveList(Context context, final String videoInfoId, AppCallBack<ImageTextLiveListBean> back){
        String url = baseUrl+"/liveInteractive/graphicLiveList";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // Only videoInfoId is sent; the response parses into ImageTextLiveListBean.
                params.put("videoInfoId", videoInfoId);
            }
        });
        YRequest.getInstance().post(context, url, ImageTextLiveListBean.class, map, back);
    }

    public void graphicLiveTop(Context context, final String id, final String isTop, AppCallBack<AppBaseBean> back){
        String url = baseUrl+"/liveInteractive/graphicLiveTop";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("id", id);
                // isTop is passed through as a string; its allowed values are decided by the
                // server, not checked here.
                params.put("author", UserInfo.getAnchorId());
                params.put("isTop", isTop);
            }
        });
        // Unlike the other map-based calls, the built map is serialised with JsonUtil and sent as
        // a JSON body through postJson. Any default entries that HttpMap.getMap adds are therefore
        // inside the JSON rather than form fields.
        YRequest.getInstance().postJson(context, url, JsonUtil.toJson(map), AppBaseBean.class, back);
    }
}
