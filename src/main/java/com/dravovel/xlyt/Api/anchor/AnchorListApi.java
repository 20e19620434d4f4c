/*
 * Anchor endpoints are wrapped as one call per server request. Each method builds a string
 * parameter map through HttpMap.getMap, whose Action callback copies the caller's arguments into
 * the map. It then hands the full URL, the response bean class, the map and the caller's
 * AppCallBack to the shared YRequest instance. Nothing is stored between calls, so the methods can
 * be called in any order. Most calls are POSTs under /interactive, built on httpUrl. The two
 * host-turn lists use GET, and the background change uploads a file.
 */
package com.dravovel.xlyt.Api.anchor;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.anchor.bean.AnchorBgBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorColumnInfo;
import com.dravovel.xlyt.Api.anchor.bean.AnchorDynamicListBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorInfo;
import com.dravovel.xlyt.Api.anchor.bean.AnchorListBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorProductListBean;
import com.dravovel.xlyt.Api.anchor.bean.AnchorVideoListBean;
import com.dravovel.xlyt.Api.anchor.bean.FCAnchorListBean;
import com.dravovel.xlyt.Api.anchor.bean.FCAnchorTypeListBean;
import com.dravovel.xlyt.Api.anchor.bean.MShopListBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 嘉宾列表
 */

public class AnchorListApi implements AnchorListDao {
    /**
     * Copied from HttpClentLinkNet.BaseAddr once, when the class is initialized; every URL below
     * except two is built as this prefix plus a path.
     */
    private static final String httpUrl = HttpClentLinkNet.BaseAddr;

    /**
     * @param context 上下文
     * @param b       网络回调
     */
    @Override
    public void getBroadcastAnchor(Context context, String broadcastId, String fId, String userId, AppCallBack b) {
        // The anonymous Action fills the map it is given; because it captures the method
        // parameters, they must stay effectively final.
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("broadcastId", broadcastId);
                params.put("fId", fId);
                params.put("userId", userId);
            }
        });
        // AnchorListBean.class is passed as the response type, and b receives the outcome; this
        // method itself returns nothing.
        YRequest.getInstance().post(context, httpUrl + "/interactive/getBroadcastAnchor", AnchorListBean.class, params, b);
    }

    /**
     * 查看嘉宾列表
     *
     * @param context 上下文
     * @param b       网络回调
     */
    @Override
    public void myFollowAnchor(Context context, String fId, String userId, AppCallBack b) {
        // Unlike getBroadcastAnchor, the map is built with the SIGN map type and carries no
        // broadcastId, but the reply uses the same AnchorListBean.
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("fId", fId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, httpUrl + "/interactive/myFollowAnchor", AnchorListBean.class, params, b);
    }

    /**
     * 关注嘉宾
     *
     * @param context  上下文
     * @param anchorId 嘉宾id
     * @param type     类型
     * @param userId   登录id
     * @param b        网络回调
     */
    @Override
    public void followAnchor(Context context, String anchorId, String type, String userId, AppCallBack b) {
        // Built with the SIGN map type; type is sent exactly as the caller passes it, with no
        // check on its value.
        HashMap<String, String> params = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
                params.put("type", type);
                params.put("userId", userId);
            }
        });
        // The reply is an AnchorFollowBean, whose focusIcon field is the only data it adds to
        // AppBaseBean.
        YRequest.getInstance().post(context, httpUrl + "/interactive/followAnchor", AnchorFollowBean.class, params, b);
    }

    /**
     * @param context  上下文
     * @param anchorId 嘉宾id
     * @param fId      设备id
     * @param userId   登录id
     * @param b        网络回调
     */
    @Override
    public void getAnchorDynamicList(Context context, String anchorId, String fId, String userId, AppCallBack b) {
        // Keyed by anchorId, while getBroadcastAnchorDynamicList is keyed by broadcastId; both
        // replies parse into AnchorDynamicListBean.
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
                params.put("fId", fId);
                params.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, httpUrl + "/interactive/getAnchorDynamicList", AnchorDynamicListBean.class, params, b);
    }


    /**
     * 直播间 互动api
     *
     * @param context     上下文
     * @param broadcastId 电台id
     * @param fId         设备id
     * @param userId      登陆id
     * @param b           网络回调
     */
    @Override
    public void getBroadcastAnchorDynamicList(Context context, String broadcastId, String fId, String userId, String plateId, AppCallBack b) {
        // plateId is sent only by this method; none of the other dynamic-list calls add it.
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("broadcastId", broadcastId);
                params.put("fId", fId);
                params.put("userId", userId);
                params.put("plateId", plateId);
            }
        });
        YRequest.getInstance().post(context, httpUrl + "/interactive/getBroadcastAnchorDynamicList", AnchorDynamicListBean.class, params, b);
    }

    /**
     * 获取嘉宾商品
     *
     * @param context  上下文
     * @param anchorId 嘉宾id
     * @param b        网络回调
     */
    @Override
    public void getAnchorProductList(Context context, String anchorId, AppCallBack b) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
            }
        });
        // The server path is getAnchorProduct, not getAnchorProductList, so a search for the
        // method name will not find the endpoint.
        YRequest.getInstance().post(context, httpUrl + "/interactive/getAnchorProduct", AnchorProductListBean.class, params, b);
    }

    /**
     * 获取嘉宾视频
     *
     * @param context  上下文
     * @param anchorId 嘉宾id
     * @param b        网络回调
     */
    @Override
    public void getAnchorVideoList(Context context, String anchorId, AppCallBack b) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
            }
        });
        // This is the only anchor call routed under /video instead of /interactive.
        YRequest.getInstance().post(context, httpUrl + "/video/getVideoList", AnchorVideoListBean.class, params, b);
    }

    /**
     * Sends anchorId, userId and broadcastId, plus one fixed value that the caller cannot
     * override.
     */
    @Override
    public void getAnchorInfo(Context context, String anchorId, String userId, String broadcastId, AppCallBack b) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
                params.put("userId", userId);
                params.put("broadcastId", broadcastId);
                // sysCode is a hard-coded literal rather than a parameter, so every caller sends
                // the same value.
                params.put("sysCode", "LTYT");
            }
        });
        // The URL reads HttpClentLinkNet.BaseAddr at call time rather than the httpUrl copy taken
        // at class initialization.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/interactive/getAnchorPersonInfo", AnchorInfo.class, params, b);
    }

    @Override
    public void getAnchorColumnInfo(Context context, String anchorId, AppCallBack b) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
            }
        });
        // Like getAnchorInfo, this builds its URL from BaseAddr directly instead of httpUrl.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/interactive/getAnchorColumnInfo", AnchorColumnInfo.class, params, b);
    }

    @Override
    public void changeAnchorBg(Context context, String anchorId, YFile yFile, AppCallBack<AnchorBgBean> b) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
            }
        });
        // postFile takes a list of files, so the single YFile is wrapped in a one-element list,
        // and anchorId travels as a normal parameter alongside it.
        List<YFile> mLstFile = new ArrayList<>();
        mLstFile.add(yFile);
        YRequest.getInstance().postFile(context, httpUrl + "/interactive/changeAnchorBg", AnchorBgBean.class, params, mLstFile, b);
    }

    @Override
    public void getTurnHostTypeList(Context context, String appMenuId, AppCallBack<FCAnchorTypeListBean> b) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // appMenuId is the only parameter here that is left out of the map when null;
                // every other method puts its values in unchanged, including nulls.
                if (appMenuId != null) {
                    params.put("appMenuId", appMenuId);
                }

            }
        });
        // Sent as a GET, unlike the POST calls above.
        YRequest.getInstance().get(context, httpUrl + "/hostTurn/hostTypeList", FCAnchorTypeListBean.class, params, b);
    }

    @Override
    public void getTurnHostList(Context context, String typeId, AppCallBack<FCAnchorListBean> b) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("typeId", typeId);
            }
        });
        // Also a GET; typeId is put in even when null.
        YRequest.getInstance().get(context, httpUrl + "/hostTurn/hostList", FCAnchorListBean.class, params, b);

    }

    @Override
    public void getMShopList(Context context, String anchorId, AppCallBack<MShopListBean> b) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("anchorId", anchorId);
            }
        });
        // Routed under /smartStore, and the reply is parsed as MShopListBean.
        YRequest.getInstance().post(context, httpUrl + "/smartStore/getGoodListByAnchorId", MShopListBean.class, params, b);
    }

}
