/*
 * Implements RecommendDao. Each method builds a parameter map through HttpMap, picks an endpoint
 * under HttpClentLinkNet.BaseAddr and lets the shared YRequest instance fetch the response and
 * parse it into the named bean before calling back. Most calls post form fields, but
 * getZhuanjiList encodes its arguments into the URL path and uses GET. The two turn-list methods
 * resolve a user id with the same fallback and always ask for 20 items per page.
 */
package com.dravovel.xlyt.Api.recommend;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class RecommendApi implements RecommendDao {
    @Override
    public void getRecommend(Context context, final String mobileId, final String appMenuId, AppCallBack back) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> p) {
                p.put("mobileId", mobileId);
                // A fixed version string is always sent with every recommend request.
                p.put("version", "6.5.0");
                if (StringUtils.isNotEmpty(appMenuId)) {//如果该字段为空则不传
                    p.put("appMenuId", appMenuId);
                }
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/interactive/index",
                RecommendBean.class, map, back);
    }

    @Override
    public void getZhuanjiList(Context context, boolean isRadio, String categoryId, int currentPage, AppCallBack back) {
        // No Action is given, so nothing is added beyond what HttpMap.getMap supplies; all request
        // arguments travel in the path.
        HashMap<String, String> map = HttpMap.getMap();
        String album = HttpClentLinkNet.BaseAddr + "/classification/channelAlbumDetail/list/" + categoryId + "/" + currentPage;
        String radio = HttpClentLinkNet.BaseAddr+ "/radio/channelAlbumDetail/list/" + categoryId + "/" + currentPage;
        // Both URLs are built before one is chosen. For example, categoryId "12", page 3 and
        // isRadio true give BaseAddr + "/radio/channelAlbumDetail/list/12/3". A null categoryId
        // becomes the text "null" in the path.
        String url = isRadio ? radio : album;
        YRequest.getInstance().get(context, url,
                ZhuanjiBean.class, map, back);
    }

    @Override
    public void getClickMore(Context context, final String categoryId, final int pageIndex, final String sectionId, final String type,
                             final String userId, final String fromType, AppCallBack<ClickMoreBean> back) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> p) {
                // type is compared as text against "83", so a type of "083" or " 83" still sends
                // categoryId.
                if(!String.valueOf(83).equals(type)){
                    // type为83时不传categoryId
                    p.put("categoryId", categoryId);
                }
                // pageIndex is sent as its decimal text, so 4 becomes "4".
                p.put("pageIndex", ""+pageIndex);//页数
                p.put("sectionId", sectionId);
                p.put("type", type);
                p.put("userId", userId);
                p.put("fromType", fromType);

                if("2".equals(fromType)){
                    //固定uniqueType = 3
                    p.put("uniqueType", String.valueOf(AppType.TYPE_ALBUM));
                }
            }
        });

        String path;
        // fromType picks the endpoint: "1" and "2" select their own paths, and any other value,
        // including null, falls to the default. Calling equals on the literal means a null
        // fromType raises no exception. The "2" check above also adds uniqueType, so the two
        // checks must stay in step.
        if("1".equals(fromType)){
            //电视使用特殊接口
            path = "/television/clickIndexMore";
        } else if("2".equals(fromType)){
            //WIFI音乐盒使用特殊接口
            path = "/wifimusicbox/clickMore";
        } else {
            path = "/interactive/clickIndexMore";
        }

        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr+path,
                ClickMoreBean.class, map, back);
    }

    @Override
    public void getTurnResourceList(Context context, final String appMenuId, final String pageIndex,
                                    final String resourceType, AppCallBack<FCAlbumSongListBean> back) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> p) {
                p.put("pageIndex", pageIndex);//当前多少页
                // Page size is fixed at 20 whatever the caller wants, and pageIndex is passed
                // through as the caller's string.
                p.put("perPage", "20");//每页显示多少数据
                p.put("resourceType", resourceType);

                // When no app user id is stored, Constants.UNIQUE_ID is sent instead, so appUserId
                // is always present.
                String mAppUserId = UserInfo.getBase().getAppUserId();
                if (TextUtils.isEmpty(mAppUserId)) {
                    mAppUserId = Constants.UNIQUE_ID;
                }
                if (StringUtils.isNotEmpty(appMenuId)) {//如果该字段为空则不传
                    p.put("appMenuId", appMenuId);
                }
                p.put("appUserId", mAppUserId);
            }
        });

        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/interactive/getTurnResourceList",
                FCAlbumSongListBean.class, map, back);
    }

    @Override
    public void getTurnNewsList(Context context, final String appMenuId, final String turnId,
                                final String pageIndex, AppCallBack<FCNewsListBean> back) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> p) {
                p.put("pageIndex", pageIndex);//当前多少页
                p.put("perPage", "20");//每页显示多少数据
                String mAppUserId = UserInfo.getBase().getAppUserId();
                if (TextUtils.isEmpty(mAppUserId)) {
                    mAppUserId = Constants.UNIQUE_ID;
                }
                if (StringUtils.isNotEmpty(appMenuId)) {//如果该字段为空则不传
                    p.put("appMenuId", appMenuId);
                }
                p.put("appUserId", mAppUserId);
                // turnId is added without the emptiness check applied to appMenuId.
                p.put("turnId", turnId);
            }
        });

        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/interactive/getTurnNewsList",
                FCNewsListBean.class, map, back);
    }
}
