/*
 * Implements AlbumDao. Each method fills a string HashMap through an HttpMap.Action callback,
 * appends a path to HttpClentLinkNet.BaseAddr, and passes the URL, the expected bean class, the
 * map and the caller's AppCallBack to YRequest.getInstance().post. The purchase and purchased-list
 * calls build their maps with HttpMap.MapType.SIGN; the detail and recommendation queries use the
 * plain form. getAlbumInfo also writes the requested sort into the shared static
 * Constants.albumSortType, and the shorter getRecommendList overload forwards to the longer one.
 */
package com.dravovel.xlyt.Api.album;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.qa.model.PayNoticeBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.recommend.BlockListBean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class AlbumApi implements AlbumDao {

    @Override
    public void getAlbumInfo(Context context, final int pageIndex, final String pid, final String providerCode, final int sortType, AppCallBack<AlbumInfoBean> callBack) {

        // The Action reads the method's captured final parameters, so the int pageIndex and
        // sortType are converted to strings here. mobileId is added only when UserInfo reports a
        // logged-in user.
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {

                if (UserInfo.isLogin()) {
                    params.put("mobileId", UserInfo.getBase().getAppUserId());
                }
                params.put("pageIndex", String.valueOf(pageIndex));
                params.put("pid", pid);
                params.put("providerCode", providerCode);
                params.put("sortType", String.valueOf(sortType));
                // This runs after the put above, so it overwrites that value. A null or empty
                // providerCode is sent as 3010, while a value such as "12" is sent unchanged. If
                // the order were reversed, the caller's empty value would win.
                if (TextUtils.isEmpty(providerCode)) {
                    params.put("providerCode", "3010");
                }
            }
        });

        // This is set in shared static state before the request goes out. It therefore holds the
        // last requested sort even if this request is still pending or fails.
        Constants.albumSortType = sortType;

        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/wifimusicbox/demand/detail", AlbumInfoBean.class, map, callBack);
    }

    @Override
    public void payAlbum(Context context, final String amount, final String appUserId, final String columnId, final String expireTime, AppCallBack<ReplyResultBean> callBack) {

        // The payment map is built with the SIGN map type, and all four values are sent exactly as
        // given, with amount and expireTime passed as strings.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("amount", amount);
                params.put("appUserId", appUserId);
                params.put("columnId", columnId);
                params.put("expireTime", expireTime);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/wifimusicbox/paidAlbumNew";
        YRequest.getInstance().post(context, url, ReplyResultBean.class, map, callBack);
    }

    @Override
    public void getPayedAlbumList(Context context, final String appUserId, final String pageIndex, AppCallBack<AlbumPayedListBean> callBack) {

        // pageIndex arrives here as a String, unlike the int page index of getAlbumInfo, and is
        // put unchanged.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("pageIndex", pageIndex);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/wifimusicbox/getPaidAlbumList";

        YRequest.getInstance().post(context, url, AlbumPayedListBean.class, map, callBack);
    }


    @Override
    public void payAlbumCollection(Context context, final String appUserId, final String amount, final String collectionId, final String expireTime, AppCallBack<PayNoticeBean> callBack) {

        // Same SIGN-built map as payAlbum, but keyed by collectionId and typed for a PayNoticeBean
        // reply instead of ReplyResultBean.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("appUserId", appUserId);
                params.put("collectionId", collectionId);
                params.put("expireTime", expireTime);
                params.put("amount", amount);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/albumCollection/buyCollection";

        YRequest.getInstance().post(context, url, PayNoticeBean.class, map, callBack);

    }

    @Override
    public void getAlbumCollectionDetail(Context context, final String albumCollectionId, AppCallBack<AlbumCollectionBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(final HashMap<String, String> params) {

                params.put("albumCollectionId", albumCollectionId);

            }
        });

        // The reply is typed as AlbumCollectionBean, whose object field carries the collection
        // details.
        String url = HttpClentLinkNet.BaseAddr + "/albumCollection/detail";

        YRequest.getInstance().post(context, url, AlbumCollectionBean.class, map, callBack);
    }


    @Override
    public void getRecommendList(Context context, final String resourceId, final String pageIndex, final String uniqueType, AppCallBack<BlockListBean> callBack) {

        // Delegates with an empty correspondingResourceType, so both overloads share one
        // parameter-building path.
        getRecommendList(context, resourceId, pageIndex, uniqueType, "", callBack);

    }

    @Override
    public void getRecommendList(Context context, final String resourceId, final String pageIndex, final String uniqueType, final String correspondingResourceType, AppCallBack<BlockListBean> callBack) {
        HashMap<String, String> hashMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(final HashMap<String, String> params) {
                params.put("resourceId", resourceId);
                params.put("pageIndex", pageIndex);
                params.put("uniqueType", uniqueType);
                // correspondingResourceType is the only optional key and is added only when
                // StringUtils.isNotEmpty accepts it. The other three keys are always put, even
                // when their values are null.
                if (StringUtils.isNotEmpty(correspondingResourceType)) {
                    params.put("correspondingResourceType", correspondingResourceType);
                }
            }
        });

        String url = HttpClentLinkNet.BaseAddr + "/wifimusicbox/recommendYourStyle";

        YRequest.getInstance().post(context, url, BlockListBean.class, hashMap, callBack);
    }
}
