/*
 * Declares the broke-news operations that BrokeNewsApi implements. Each takes a Context and a
 * typed AppCallBack that receives the reply bean instead of a return value. Unlike AuditDao this
 * interface is public, so other packages can program against it.
 */
package com.dravovel.xlyt.Api.brokenews;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * function (热点)数据
 */
 public interface BrokeNewsDao {

    /**
     * 获取function(热点)列表
     */
     void getBrokeNewsList(Context context, String fId, String userId ,String categoryId, String secCategoryId,AppCallBack<BrokeNewsListBean> callBack);


    /**
     * 获取我的function(热点)列表
     */
     void getMyBrokeNewsList(Context context, String fId, String userId, String isAnchorperson, AppCallBack<BrokeNewsListBean> callBack);

    /**
     * 发布function(热点)
     */

     void publishBrokeNews(Context context, String brokeAutherId, String brokeContent, String brokeLogo,
                          String brokeTitle, String isAnchorperson, String brokePhone, String categoryId, String secCategoryId, AppCallBack<AppBaseBean> callBack);

    /**
     * 获取function(热点)详情
     */
     void getBrokeNewsDetail(Context context, String brokeId, String userId, AppCallBack<BrokeNewsDetailBean> callBack);

    /**
     * 删除function(热点)
     */
     void deleteBrokeNews(Context context, String brokeId, AppCallBack<AppBaseBean> callBack);

     /**
      * Square index takes no arguments besides the Context and callback, and its implementation
      * sends a GET rather than a POST.
      */
     void squareIndex(Context context, AppCallBack<SquareIndexBean> callBack);

}
