/*
 * Sends four server calls for audio editing: fetching the background song list, creating a work,
 * listing a user's works and deleting one. Each method joins a path onto
 * HttpClentLinkNet.BaseAddr, builds a parameter map through HttpMap and hands it to the shared
 * YRequest instance with the class the response should become, so results reach the caller only
 * through the AppCallBack. The map types differ: create and delete ask for a SIGN map with a plain
 * userId, while the works list uses the default map and encrypts userId with CryptUtil.
 */
package com.dravovel.xlyt.Api.audioedit;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.CryptUtil;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class AudioEditApi implements AudioEditDao {
    @Override
    public void getUgcSongList(Context context, AppCallBack<BgMusicListBean> callback) {
        // A GET with no request-specific parameters, only what HttpMap.getMap supplies by itself.
        HashMap map = HttpMap.getMap();
        String url = HttpClentLinkNet.BaseAddr + "/ugcWorks/getUgcSongList";
        YRequest.getInstance().get(context, url, BgMusicListBean.class, map, callback);
    }

    @Override
    public void createUgcWorks(Context context, final String duration, final String introduce, final String userId, final String worksIcon, final String worksName,
                               final String worksUrl, AppCallBack<AppBaseBean> callback) {
        String url = HttpClentLinkNet.BaseAddr + "/ugcWorks/createWorks";
        // The arguments are read inside the anonymous Action, so they have to stay final or
        // effectively final.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("duration", duration);
                params.put("introduce", introduce);
                params.put("userId", userId);
                params.put("worksName", worksName);
                params.put("worksIcon", worksIcon);
                params.put("worksUrl", worksUrl);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callback);
    }

    @Override
    public void getMyWorksList(Context context,final String userId, final String pageIndex, final String perPage, AppCallBack<WorksListBean> appCallBack) {
        String url = HttpClentLinkNet.BaseAddr + "/ugcWorks/getMineWorksList";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // Only this call encrypts userId before sending it; deleteMyWorks and
                // createUgcWorks send it unchanged.
                params.put("userId", CryptUtil.aesEncryptParameter(userId));
                params.put("pageIndex", pageIndex);
                params.put("perPage", perPage);
            }
        });
        YRequest.getInstance().post(context, url, WorksListBean.class, map, appCallBack);
    }

    @Override
    public void deleteMyWorks(Context context,final String userId, final String worksId, AppCallBack<AppBaseBean> appCallBack ) {
        String url = HttpClentLinkNet.BaseAddr + "/ugcWorks/deleteWorks";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("userId", userId);
                params.put("worksId", worksId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, appCallBack);
    }

}
