/*
 * A contract for the anchor network calls, implemented by AnchorListApi. Each method takes a
 * Context and an AppCallBack and declares no return value, so callers get results only through the
 * callback.
 */
package com.dravovel.xlyt.Api.anchor;

import android.content.Context;

import com.solvitor.sdk.net.YFile;
import com.dravovel.xlyt.Api.anchor.bean.AnchorBgBean;
import com.dravovel.xlyt.Api.anchor.bean.FCAnchorListBean;
import com.dravovel.xlyt.Api.anchor.bean.FCAnchorTypeListBean;
import com.dravovel.xlyt.Api.anchor.bean.MShopListBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * The earlier methods take a raw AppCallBack, while changeAnchorBg and the later methods fix the
 * callback's bean type through generics.
 */
public interface AnchorListDao {

    void getBroadcastAnchor(Context context, String broadcastId, String fId, String userId, AppCallBack b);

    void myFollowAnchor(Context context, String fId, String userId, AppCallBack b);

    void followAnchor(Context context, String anchorId, String type, String userId, AppCallBack b);

    void getAnchorDynamicList(Context context, String anchorId, String fId, String userId, AppCallBack b);

    void getBroadcastAnchorDynamicList(Context context, String broadcastId, String fId, String userId, String plateId, AppCallBack b);

    void getAnchorProductList(Context context, String anchorId, AppCallBack b);

    void getAnchorVideoList(Context context, String anchorId, AppCallBack b);

    void getAnchorInfo(Context context, String anchorId, String userId, String broadcastId, AppCallBack b);

    void getAnchorColumnInfo(Context context, String anchorId, AppCallBack b);

    /**
     * The only upload in the contract: one YFile is sent along with anchorId.
     */
    void changeAnchorBg(Context context, String anchorId, YFile yFile, AppCallBack<AnchorBgBean> b);

    void getTurnHostTypeList(Context context, String appMenuId, AppCallBack<FCAnchorTypeListBean> b);

    void getTurnHostList(Context context, String typeId, AppCallBack<FCAnchorListBean> b);

    void getMShopList(Context context, String anchorId, AppCallBack<MShopListBean> b);
}
