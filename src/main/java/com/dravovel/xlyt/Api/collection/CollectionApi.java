/*
 * Wraps four album collection endpoints, each a POST under HttpClentLinkNet.BaseAddr whose
 * parameters are added through an HttpMap.Action and whose parsed reply goes to the typed
 * callback. The song list call differs: it also reads the current user's id from UserInfo and is
 * issued through YRequest.setTimeOut(3L) instead of the plain instance.
 */
package com.dravovel.xlyt.Api.collection;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class CollectionApi implements CollectionDao{

    @Override
    public void getNewCollectionDetail(Context context, String albumCollectionId, final AppCallBack<NewAlbumCollectionDetailBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("albumCollectionId", albumCollectionId);
                // loadResource is always sent as "1"; callers cannot turn it off.
                map.put("loadResource", "1");
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/albumCollection/newCollectionDetail",
                NewAlbumCollectionDetailBean.class, map, callBack);
    }

    @Override
    public void getSongList(Context context, String columnId, final AppCallBack<NewSongListBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("columnId", columnId);
                // Evaluated when addParams runs; UserInfo.getBase() must not return null at that
                // point, or this throws NullPointerException.
                map.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        // The singleton is obtained before the static setTimeOut call issues this request; of the
        // four calls here, only this one goes through setTimeOut, with the value 3L.
        YRequest.getInstance();
        YRequest.setTimeOut(3L).post(context, HttpClentLinkNet.BaseAddr + "/albumCollection/getSongListById",
                NewSongListBean.class, map, callBack);
    }

    @Override
    public void getReaderList(Context context, String collectionId, final AppCallBack<ReaderListBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("collectionId", collectionId);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/albumCollection/getReaderList",
                ReaderListBean.class, map, callBack);
    }

    /**
     * Reply is parsed as ReaderInfoBean; readerId is put without a null check.
     */
    @Override
    public void getReaderInfo(Context context, String readerId, final AppCallBack<ReaderInfoBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("readerId", readerId);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/albumCollection/getReaderInfo",
                ReaderInfoBean.class, map, callBack);
    }
}
