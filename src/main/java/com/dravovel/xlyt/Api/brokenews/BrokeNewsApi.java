/*
 * Sends the broke-news requests: list, list with extra flags, the user's own list, publish,
 * detail, delete and the square index. Each method builds its parameter map through an
 * HttpMap.Action, then hands the URL, reply bean class, map and callback to the YRequest
 * singleton. Results arrive only through the callback, and the class keeps no state. Every call is
 * a POST except squareIndex, which uses GET.
 */
package com.dravovel.xlyt.Api.brokenews;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

/**
 * function (热点)接口
 */
public class BrokeNewsApi implements BrokeNewsDao {

    @Override
    public void getBrokeNewsList(Context context, final String fId, final String userId, final String categoryId, final String secCategoryId, AppCallBack<BrokeNewsListBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("fId", fId);
                map.put("userId", userId);
                // sysCode is a constant, not an argument, so every list request carries it. The
                // other four values are put as passed, null included.
                map.put("sysCode", "LTYT");
                map.put("categoryId", categoryId);
                map.put("secCategoryId", secCategoryId);
            }
        });

        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/broke/brokeNewsList",
                BrokeNewsListBean.class, map, callBack);
    }
    /**
     * Uses the same path and reply type as getBrokeNewsList, with two extra int flags. It is not
     * declared in BrokeNewsDao, so it can be reached only through a BrokeNewsApi reference, not
     * through the interface.
     */
    public void getBrokeNewsListNew(Context context, final String fId, final String userId, final String categoryId, final String secCategoryId,
                                    final int brokeKey, final int isCache, AppCallBack<BrokeNewsListBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("fId", fId);
                map.put("userId", userId);
                map.put("sysCode", "LTYT");
                map.put("categoryId", categoryId);
                map.put("secCategoryId", secCategoryId);
                // Concatenating with an empty string turns the ints into decimal text, so brokeKey
                // 2 becomes "2" and isCache 0 becomes "0".
                map.put("brokeKey", ""+brokeKey);
                map.put("isCache", ""+isCache);
            }
        });

        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/broke/brokeNewsList",
                BrokeNewsListBean.class, map, callBack);
    }

    @Override
    public void getMyBrokeNewsList(Context context, final String fId, final String userId, final String isAnchorperson, AppCallBack<BrokeNewsListBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("fId", fId);
                map.put("userId", userId);
                map.put("isAnchorperson", isAnchorperson); // 是不是主播 为 0时 是查自己发的function(热点)，不为0时是查主播发的function(热点)
                map.put("sysCode", "LTYT");
            }
        });

        // Posts to the own-list path but reads the reply into the same BrokeNewsListBean as the
        // general list, so both lists share one item type.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/broke/myBrokeNewsList",
                BrokeNewsListBean.class, map, callBack);
    }

    @Override
    public void publishBrokeNews(Context context,
                                 final String brokeAutherId, final String brokeContent,
                                 final String brokeLogo,
                                 final String brokeTitle, final String isAnchorperson,
                                 final String brokePhone, String categoryId, String secCategoryId, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("brokeAutherId", brokeAutherId); // 作者
                map.put("brokeContent", brokeContent); // 内容
                map.put("brokeLogo", brokeLogo); // 图片
                map.put("brokeTitle", brokeTitle); // function(热点)标题
                map.put("brokePhone", brokePhone);
                map.put("isAnchorperson", isAnchorperson); // 是否主播
                // categoryId is the only value normalized here: null or empty is sent as an empty
                // string, so the key always carries a non-null value. secCategoryId and the other
                // values are passed through unchanged and may be null.
                map.put("categoryId", TextUtils.isEmpty(categoryId) ? "" : categoryId);
                map.put("secCategoryId", secCategoryId);

            }
        });

        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/broke/publishBrokeNews",
                AppBaseBean.class, map, callBack);
    }

    @Override
    public void getBrokeNewsDetail(Context context, final String brokeId, final String userId, AppCallBack<BrokeNewsDetailBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("brokeId", brokeId);
                map.put("userId", userId);
            }
        });

        // userId is sent along with brokeId, and the reply's single item arrives in
        // BrokeNewsDetailBean's object field.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/broke/brokeNewsDetail",
                BrokeNewsDetailBean.class, map, callBack);
    }

    @Override
    public void deleteBrokeNews(Context context, final String brokeId, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("brokeId", brokeId);
            }
        });

        // Deleting needs only brokeId; no user id is sent with this request.
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/broke/deleteBrokeNews",
                AppBaseBean.class, map, callBack);
    }
    @Override
    public void squareIndex(Context context, AppCallBack<SquareIndexBean> callBack) {
        // addParams adds nothing, so the request carries no parameters of its own. The map is
        // still obtained from HttpMap.getMap and passed to get.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
            }
        });

        // This is the only GET request in the class, and its reply is read as SquareIndexBean.
        YRequest.getInstance().get(context, HttpClentLinkNet.BaseAddr + "/broke/index",
                SquareIndexBean.class, map, callBack);
    }
}
