package com.dravovel.xlyt.Api.song;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * 单曲相关接口
 */
public interface SongDao {

    /**
     * 单曲详情
     *
     * @param songId       单曲id
     * @param providerCode 提供方编码
     */
    void getSongInfo(Context context, String songId, String providerCode, AppCallBack<SongInfoBean> callBack);

    /**
     * 专辑下的全部单曲（精简信息）
     *
     * @param albumId 专辑id
     * @param order   排序 1 正序 其他 倒序
     */
    void getAllSong(Context context, String albumId, int order, AppCallBack<SongLiteListBean> callBack);

    /**
     * 单曲页推荐的专辑
     */
    void getSongAlbumList(Context context, String songId, AppCallBack<SongAlbumRecoBean> callBack);

    /**
     * 单曲是否有文稿
     */
    void getSongHasWords(Context context, String songId, AppCallBack<SongHasWordsBean> callBack);

    /**
     * 单曲文稿
     */
    void getSongWords(Context context, String songId, AppCallBack<SongWordsBean> callBack);

    /**
     * 购买单曲
     *
     * @param songIds 单曲id，多个以逗号分隔
     * @param price   总价
     * @param month   有效月数
     */
    void buySongs(Context context, String songIds, int price, int month, AppCallBack<SongBuyResultBean> callBack);

    /**
     * 已购单曲列表
     *
     * @param type      资源类型
     * @param pageIndex 页码
     */
    void getPaidSongList(Context context, String type, String pageIndex, AppCallBack<SongPaidListBean> callBack);

    /**
     * 上报单曲时长
     *
     * @param duration 时长（时:分:秒）
     * @param songId   单曲id
     */
    void uploadSongDuration(String duration, String songId);
}
