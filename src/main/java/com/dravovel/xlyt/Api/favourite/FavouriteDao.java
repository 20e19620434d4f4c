/*
 * Declares the favourite operations that FavouriteApi implements as POST requests. Every method
 * returns void, so results reach the caller only through the AppCallBack. The news and theme
 * methods type their callback with the expected bean, while the others use the raw AppCallBack.
 */
package com.dravovel.xlyt.Api.favourite;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

public interface FavouriteDao {
    void getFavouriteAlbumList(Context context, String deviceId, AppCallBack callback);

    void favouriteAlbum(Context context, String providerCode, String columnId, String columnName, String pic, AppCallBack callback);


    void cancelFavoriteAlbum(Context context, String providerCode, String columnId, AppCallBack callback);

    void setFavoriteAlbumList(Context context, String deviceId, String ids, AppCallBack callback);

    void getFavouriteShortAudioList(Context context, String appUserId, AppCallBack callback);

    /**
     * The implementing class names the second parameter deviceId. type "0" collects and any other
     * value is reported as a cancel, so a null type throws.
     */
    void favouriteShortAudio(Context context, String zhpt, String shortAudioId, String type, AppCallBack callback);

    void getFavouriteSongList(Context context, String zhpt, String deviceId, AppCallBack callback);

    /**
     * In FavouriteApi an empty providerCode is replaced by a default before sending, and songId
     * must be empty or numeric for the report that follows.
     */
    void favouriteSong(Context context, String providerCode,
                       String providerName, String albumId, String albumName,
                       String songId, String songName, String playUrl, String logo,
                       AppCallBack callback);

    void cancelFavouriteSong(Context context, String providerCode, String songId, AppCallBack callback);

    void cancelFavouriteShortAudios(Context context, String ids, String appUserId, String shortAudioId, String type, AppCallBack callback);

    void getSongFavouriteState(Context context, String providerCode, String songId, AppCallBack callback);

    /**
     * Uses the same endpoint as cancelFavouriteSong but identifies songs by ids.
     */
    void cancelFavouriteSongs(Context context, String ids, AppCallBack callback);

    /**
     * The only method here with neither context nor callback, so it gives its caller no result.
     */
    void updateAlbumSongId(String pid, String userId);

    /**
     * type "0" collects, and any other value, null included, is reported as a cancel.
     */
    void newsCollectInfo(Context context, String newsId, String type, AppCallBack<AppBaseBean> callback);

    void getNewsList(Context context, AppCallBack<FavouriteNewsListBean> callback);

    void themeCollectInfo(Context context, String themeIds, String type, AppCallBack<AppBaseBean> callback);

    void getFavouriteThemeList(Context context, AppCallBack<FavouriteThemeListBean> callback);

    void checkNewsCollected(Context context, String newsId, AppCallBack<AppBaseBean> callback);
}
