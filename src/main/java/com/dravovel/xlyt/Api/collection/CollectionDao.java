/*
 * Declares the four album-collection lookups that CollectionApi implements, each reporting its
 * typed bean only through the AppCallBack. They fetch a collection's detail, a song list by column
 * id, a reader list by collection id, and one reader's details by reader id. The final modifiers
 * on these parameters have no effect in an interface declaration.
 */
package com.dravovel.xlyt.Api.collection;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface CollectionDao {

    /**
     * 根据专辑合辑id查询合辑内容
     * @param context
     * @param albumCollectionId
     * @param callBack
     */
    void getNewCollectionDetail(Context context, final String albumCollectionId, final AppCallBack<NewAlbumCollectionDetailBean> callBack);

    /**
     * 根据单曲合辑Id获取单曲合辑
     * @param context
     * @param columnId
     * @param callBack
     */
    void getSongList(Context context, final String columnId, final AppCallBack<NewSongListBean> callBack);

    /**
     * 根据合辑id查询合辑内分级阅读内容
     * @param context
     * @param callBack
     */
    void getReaderList(Context context, final String collectionId, final AppCallBack<ReaderListBean> callBack);

    /**
     * 根据专辑拓展阅读id查询拓展阅读接口
     * @param context
     * @param callBack
     */
    void getReaderInfo(Context context, final String readerId, final AppCallBack<ReaderInfoBean> callBack);
}
