/*
 * Contract for the album requests: album detail pages, single-album and collection purchase, the
 * purchased-album list, collection detail and recommendation lists. Each method is asynchronous
 * and is typed by the bean its AppCallBack receives, so the response class is fixed for each call.
 */
package com.dravovel.xlyt.Api.album;

import android.content.Context;

import com.dravovel.xlyt.Api.qa.model.PayNoticeBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.recommend.BlockListBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * There are two getRecommendList overloads; the shorter one omits correspondingResourceType.
 * payAlbum's colunmId parameter is sent by AlbumApi under the request key columnId.
 */
public interface AlbumDao {
    /**
     * 获取专辑详情
     */
    void getAlbumInfo(Context context, final int pageIndex, final String pid, final String providerCode, final int sortType, AppCallBack<AlbumInfoBean> callBack);

    /**
     * 支付专辑
     */
    void payAlbum(Context context, final String amount, final String appUserId, final String colunmId, final String expireTime, AppCallBack<ReplyResultBean> callBack);

    /**
     * 获取已付费专辑列表
     */
    void getPayedAlbumList(Context context, final String appUserId, final String pageIndex, AppCallBack<AlbumPayedListBean> callBack);

    /**
     * 购买专辑集
     */
    void payAlbumCollection(Context context, final String appUserId, final String amount, final String collectionId, final String expireTime, AppCallBack<PayNoticeBean> callBack);

    /**
     * 获取专辑集详情
     */
    void getAlbumCollectionDetail(Context context, final String albumCollectionId, AppCallBack<AlbumCollectionBean> callBack);

    /**
     * 获取为你推荐列表
     */
    void getRecommendList(Context context, final String resourceId, final String pageIndex, final String uniqueType, AppCallBack<BlockListBean> callBack);

    /**
     * 获取为你推荐列表
     */
    void getRecommendList(Context context, final String resourceId, final String pageIndex, final String uniqueType, final String correspondingResourceType, AppCallBack<BlockListBean> callBack);
}
