package com.dravovel.xlyt.constant;

import com.dravovel.xlyt.model.RequestParam;
import com.solvitor.sdk.pic.YPic;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class HttpClentLinkNet {

    public static final String EVENT_ADDRESS = "/radio/coampaign_detail/";
    public static final String PHOTONEWS_ADDRESS = "/radio/news_detail/";
    public static final String VOTE_DETAIL = "radio/vote_detail";
    public static final String GAME_DETAIL = "radio/game_detail";
    /**
     * Renaming this SharedPreferences file makes values stored under the old name unreadable.
     */
    public static final String SHAREPREFERENCE_FILENAME = "framekelmssp_scyt_200";
    
    public static String BaseAddr = "";
    public static String User_Behavior = "";  //用户行为统计的地址
    public static String UMENG_SHARE_IP;
    public static String providerCode = "3010";
    public static String signup_address;
    /**
     * Pages of the activity site, set beside UMENG_SHARE_IP: the recharge agreement (a path is
     * appended) and the album collection page (a query is appended).
     */
    public static String RECHARGE_PROTOCOL_IP;
    public static String ALBUM_COLLECTION_IP;
    /** The map web service (districts, geocodes, place by IP), pointed like the addresses above. */
    public static String MAP_SERVICE = "https://restapi.amap.com";

    /**
     * Name of the Java system property that points every server address at another server, given
     * as scheme, host and port such as "http://127.0.0.1:8080"; each address keeps its own path.
     */
    public static final String SERVER_PROPERTY = "xlyt.server";

    //按环境类型切换服务地址
    public static void configEnvironment(String environmentType) {

        // Integer.valueOf throws NumberFormatException for null or non-numeric input. A number
        // other than 0 to 3 leaves every address unchanged. BaseAddr then stays empty, and
        // UMENG_SHARE_IP and signup_address stay null.
        switch (Integer.valueOf(environmentType)) {
            case 0: {
                BaseAddr = "http://203.0.113.10:8081" + "/newlhsrv/srv";
                User_Behavior = "http://203.0.113.10:8081/businessAnalysis/srv";
                UMENG_SHARE_IP = "http://203.0.113.10:8081/bzyuntingActivity_new/share";
                signup_address = "http://203.0.113.10:8081/bzyuntingActivity_new/activity/signUp";
                break;
            }
            case 1: {
                BaseAddr = "https://hdapp.radio.example" + "/newlhsrv/srv";
                User_Behavior = "http://ad.radio.example/businessAnalysis/srv";
                UMENG_SHARE_IP = "http://hdapp.radio.example/bzyuntingActivity_new/share";
                signup_address = "http://hdapp.radio.example/bzyuntingActivity_new/activity/signUp";
                break;
            }
            case 2: {
                BaseAddr = "https://xlapp.radio.example" + "/newlhsrv/srv";
                User_Behavior = "http://ad.radio.example/businessAnalysis/srv";
                UMENG_SHARE_IP = "http://hdact.radio.example/bzyuntingActivity_new/share";
                signup_address = "http://hdact.radio.example/bzyuntingActivity_new/activity/signUp";
                break;
            }
            case 3: {
                // Only BaseAddr uses a different host and path here. The other three addresses
                // match case 0.
                BaseAddr = "http://203.0.113.20:8083" + "/xllhsrv/srv";
                User_Behavior = "http://203.0.113.10:8081/businessAnalysis/srv";
                UMENG_SHARE_IP = "http://203.0.113.10:8081/bzyuntingActivity_new/share";
                signup_address = "http://203.0.113.10:8081/bzyuntingActivity_new/activity/signUp";
                break;
            }
        }
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            BaseAddr = pointAt(server, BaseAddr);
            User_Behavior = pointAt(server, User_Behavior);
            UMENG_SHARE_IP = pointAt(server, UMENG_SHARE_IP);
            signup_address = pointAt(server, signup_address);
            MAP_SERVICE = pointAt(server, MAP_SERVICE);
        }
        // The activity site's pages live beside its share page.
        if (UMENG_SHARE_IP != null) {
            String activitySite = UMENG_SHARE_IP.substring(0, UMENG_SHARE_IP.lastIndexOf('/'));
            RECHARGE_PROTOCOL_IP = activitySite + "/";
            ALBUM_COLLECTION_IP = activitySite + "/albumCollection?";
        }
    }

    /**
     * Replaces the scheme, host and port of url with those of server and keeps the path and query:
     * "http://127.0.0.1:8080" and "https://a.example/newlhsrv/srv" give
     * "http://127.0.0.1:8080/newlhsrv/srv". An empty or missing url stays as it is.
     */
    static String pointAt(String server, String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return base + path;
    }

    /*
       切图设置
    */
    public static void configAppSetting() {

        //图片是否作圆角处理
        if ("1".equals("0")) {
            YPic.setRoundCorner(true);
        }
    }

    private static HttpClentLinkNet instance;

    /**
     * The older screens reach their server addresses and the afinal HTTP calls through one shared
     * instance. Every address is built when asked for, from BaseAddr or User_Behavior as
     * configEnvironment left them.
     */
    public static HttpClentLinkNet getInstants() {
        if (instance == null) {
            instance = new HttpClentLinkNet();
        }
        return instance;
    }

    private final FinalHttp finalHttp = new FinalHttp();

    public void sendReqFinalHttp_Get(String url, AjaxCallBack callBack) {
        finalHttp.get(url, callBack);
    }

    public void sendReqFinalHttp_Post(String url, AjaxParams params, AjaxCallBack callBack) {
        finalHttp.post(url, params, callBack);
    }

    // behaviour statistics of the older screens
    public String getBEHAVIOUR_APP() {
        return User_Behavior + "/behaviour/app";
    }

    public String getBEHAVIOUR_FREQ() {
        return User_Behavior + "/behaviour/freq";
    }

    public String getBEHAVIOUR_ALBUM() {
        return User_Behavior + "/behaviour/album";
    }

    public String getBEHAVIOUR_Single() {
        return User_Behavior + "/behaviour/single";
    }

    public String getBEHAVIOUR_news() {
        return User_Behavior + "/behaviour/news";
    }

    public String getBEHAVIOUR_MODULES() {
        return User_Behavior + "/behaviour/modules";
    }

    public String getBEHAVIOUR_DURATION() {
        return User_Behavior + "/behaviour/duration";
    }

    public String getBEHAVIOUR_PROGRAM() {
        return User_Behavior + "/behaviour/program";
    }

    // pages of the older app
    public String getPS_BEAN() {
        return BaseAddr + "/radio/psBean";
    }

    public String getMyMessageUrl(String type) {
        return BaseAddr + "/radio/myMessage" + (type == null ? "" : "/" + type);
    }

    public String sendOrReplyCommentURL() {
        return BaseAddr + "/radio/comment/sendOrReply";
    }

    public String getOnXiangqingPath(RequestParam rp) {
        return BaseAddr + "/radio/albumDetail/" + rp.getPid() + "/" + rp.getPageIndex();
    }

    public String getDJ_CLICKMORE() {
        return BaseAddr + "/radio/dj/clickMore";
    }

    public String getDJ_STUDIO() {
        return BaseAddr + "/radio/dj/studio";
    }

    public String getDJ_DETAILS() {
        return BaseAddr + "/radio/dj/details";
    }

    public String getClassifyZhuanjiList(String typeId, String page) {
        return BaseAddr + "/radio/classify/albumList/" + typeId + "/" + page;
    }

    public String getLocalCloumnURL(String typeId, String page) {
        return BaseAddr + "/radio/localColumn/" + typeId + "/" + page;
    }

    public String getClassifyContentUrl(String channelId) {
        return BaseAddr + "/radio/classify/content/" + channelId;
    }

    public String getNewZhiBoPath(String path) {
        return BaseAddr + "/radio/zhibo/" + path;
    }

    public String getZhiBoListPath(String prefix, String typeId, int pageIndex) {
        return BaseAddr + "/radio/zhibo/list/" + prefix + typeId + "/" + pageIndex;
    }

    public String getZhiBoListUrl(int pageIndex) {
        return BaseAddr + "/radio/zhibo/list/" + pageIndex;
    }

    public String changeAnchorBg() {
        return BaseAddr + "/radio/anchor/changeBg";
    }
}
