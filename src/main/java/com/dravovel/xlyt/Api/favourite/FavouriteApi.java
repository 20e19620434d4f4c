/*
 * Implements FavouriteDao by turning each favourite operation on albums, songs, short audio, news
 * and themes into a POST against the shared base address. Every method builds its parameters in an
 * anonymous HttpMap.Action, and most take the current user's id from UserInfo rather than from
 * their arguments. The map, a response bean class and the caller's callback are then handed to
 * YRequest. The collect and cancel calls for songs, short audio and news also build a
 * ReportActionEntity and pass it to NewBlueRecord.action right after the post is issued, outside
 * the callback, so the report does not wait on the server's reply.
 */
package com.dravovel.xlyt.Api.favourite;

import android.content.Context;
import android.text.TextUtils;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class FavouriteApi implements FavouriteDao {

    /**
     * Same base address as FansApi, and paths below are appended to it with a leading slash.
     */
    private static final String favouriteUrl = HttpClentLinkNet.BaseAddr;

    @Override
    public void getFavouriteAlbumList(Context context, String deviceId, AppCallBack callback) {
        // This method asks for the MapType.SIGN map. setFavoriteAlbumList, getSongFavouriteState,
        // updateAlbumSongId, the theme calls and checkNewsCollected use the overload without it.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // The album list is keyed only by the current user's id, read from UserInfo when
                // the map is built and sent under the name mobileId.
                map.put("mobileId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/albumList", FavouriteAlbumListBean.class, map,
                callback);
    }

    @Override
    public void favouriteAlbum(Context context, final String providerCode, final String columnId,
                               final String columnName, final String pic, AppCallBack callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Adding and deleting an album both identify it by providerCode plus columnId,
                // while columnName and pic are sent only when adding.
                map.put("mobileId", UserInfo.getBase().getAppUserId());
                map.put("providerCode", providerCode);
                map.put("columnId", columnId);
                map.put("columnName", columnName);
                map.put("pic", pic);
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/addAlbum", AppBaseBean.class, map, callback);
    }

    @Override
    public void cancelFavoriteAlbum(Context context, final String providerCode, final String columnId,
                                    AppCallBack callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Cancelling sends only the identifying pair, with no name or picture.
                map.put("mobileId", UserInfo.getBase().getAppUserId());
                map.put("providerCode", providerCode);
                map.put("columnId", columnId);
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/deleteAlbum", AppBaseBean.class, map, callback);
    }

    @Override
    public void setFavoriteAlbumList(Context context, String deviceId, final String ids, AppCallBack callback) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("mobileId", UserInfo.getBase().getAppUserId());
                // ids travels as one string, so any joining of several ids is left to the caller.
                map.put("ids", ids);
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/editList", AppBaseBean.class, map, callback);
    }

    @Override
    public void getFavouriteShortAudioList(Context context, String appUserId, AppCallBack callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // The short-audio endpoints name the user appUserId, while the album and song
                // endpoints send the same UserInfo value as mobileId.
                map.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/shortAudioList", FavouriteShortAudioListBean.class, map,
                callback);
    }

    @Override
    public void favouriteShortAudio(Context context, String deviceId, final String shortAudioId,
                                    final String type, AppCallBack callback) {
        // type: 1-取消收藏 0-收藏
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", UserInfo.getBase().getAppUserId());
                map.put("shortAudioId", shortAudioId);
                map.put("type", type);
            }
        });
        // The post is only issued here, and the report below is built and sent immediately,
        // whatever the server later answers.
        YRequest.getInstance().post(context, favouriteUrl + "/collect/shortAudioOps", AppBaseBean.class, map, callback);
        ReportActionEntity report = new ReportActionEntity();
        report.setAction_type(ReportActionType.COLLECTION.getValue());
        report.setItem_type(4);
        // An empty id is reported as 0. A non-empty id must be numeric, because Long.parseLong
        // otherwise throws NumberFormatException after the post has already gone out, and the
        // report is then never sent.
        report.setOrigin_item_id(StringUtils.isEmpty(shortAudioId) ? 0 : Long.parseLong(shortAudioId));
        HashMap<String, Object> extMap = new HashMap<String, Object>();
        // type must not be null, since equals is called on it. The report inverts the value: type
        // "0" gives action_status "1", and any other type, such as "1", gives "0".
        if (type.equals("0")) {
            extMap.put("action_status", "1");
        } else {
            extMap.put("action_status", "0");
        }
        report.setExtra(extMap);
        NewBlueRecord.action(report);
    }

    @Override
    public void getFavouriteSongList(Context context, String zhpt, final String deviceId, AppCallBack callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Unlike the other list calls, the song list also sends deviceId.
                map.put("mobileId", UserInfo.getBase().getAppUserId());
                map.put("deviceId", deviceId);
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/songList", FavouriteSongListBean.class, map, callback);
    }

    // 收藏歌曲
    // @param providerCode 服务提供商编码
    @Override
    public void favouriteSong(Context context, final String providerCode, final String providerName,
                              final String albumId, final String albumName, final String songId, final String songName, final String playUrl,
                              final String logo, AppCallBack callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("mobileId", UserInfo.getBase().getAppUserId());
                // An empty providerCode is replaced by a fixed default code, so the server always
                // receives one. cancelFavouriteSong applies the same default.
                if (TextUtils.isEmpty(providerCode)) {
                    map.put("providerCode", "3010");
                } else {
                    map.put("providerCode", providerCode);
                }
                map.put("providerName", providerName);
                map.put("albumId", albumId);
                map.put("albumName", albumName);
                map.put("songId", songId);
                map.put("songName", songName);
                map.put("playUrl", playUrl);
                map.put("logo", logo);
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/add", AppBaseBean.class, map, callback);
        ReportActionEntity report = new ReportActionEntity();
        report.setAction_type(ReportActionType.COLLECTION.getValue());
        report.setItem_type(4);
        // songId must be empty or numeric, for the same parseLong reason as in
        // favouriteShortAudio.
        report.setOrigin_item_id(StringUtils.isEmpty(songId) ? 0 : Long.parseLong(songId));
        HashMap<String, Object> extMap = new HashMap<String, Object>();
        // Always "1", because this method only collects, while cancelFavouriteSong reports "0".
        extMap.put("action_status", "1");
        report.setExtra(extMap);
        NewBlueRecord.action(report);
    }

    // 取消收藏歌曲
    // @param providerCode 服务提供商编码
    @Override
    public void cancelFavouriteSong(Context context, final String providerCode, final String songId, AppCallBack callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("mobileId", UserInfo.getBase().getAppUserId());
                if (TextUtils.isEmpty(providerCode)) {
                    map.put("providerCode", "3010");
                } else {
                    map.put("providerCode", providerCode);
                }
                map.put("songId", songId);
            }
        });
        // Shares the /collect/remove path with cancelFavouriteSongs, which sends ids in place of
        // providerCode and songId.
        YRequest.getInstance().post(context, favouriteUrl + "/collect/remove", AppBaseBean.class, map, callback);
        ReportActionEntity report = new ReportActionEntity();
        report.setAction_type(ReportActionType.COLLECTION.getValue());
        report.setItem_type(4);
        report.setOrigin_item_id(StringUtils.isEmpty(songId) ? 0 : Long.parseLong(songId));
        HashMap<String, Object> extMap = new HashMap<String, Object>();
        // Always "0", marking a cancel.
        extMap.put("action_status", "0");
        report.setExtra(extMap);
        NewBlueRecord.action(report);
    }

    /**
     * 取消收藏短音频
     *
     * @param type （1-取消收藏，0-收藏）
     */
    @Override
    public void cancelFavouriteShortAudios(Context context, final String ids, final String appUserId, final String shortAudioId, final String type, AppCallBack callback) {
        // Unlike favouriteShortAudio, this sends the caller's appUserId plus an ids value, and it
        // records no report.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("ids", ids);
                map.put("appUserId", appUserId);
                map.put("shortAudioId", shortAudioId);
                map.put("type", type);
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/shortAudioOps", AppBaseBean.class, map, callback);
    }

    // 获取歌曲收藏状态
    @Override
    public void getSongFavouriteState(final Context context, final String providerCode, final String songId, AppCallBack callback) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("mobileId", UserInfo.getBase().getAppUserId());
                // providerCode is sent as given here, without the default that is used when
                // collecting or cancelling a song.
                map.put("providerCode", providerCode);
                map.put("songId", songId);
            }
        });
        // The state comes back only as a plain AppBaseBean through the callback.
        YRequest.getInstance().post(context, favouriteUrl + "/collect/check", AppBaseBean.class, map, callback);
    }

    // 取消收藏多个歌曲
    // @param ids 歌曲列表id
    @Override
    public void cancelFavouriteSongs(Context context, final String ids, AppCallBack callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("mobileId", UserInfo.getBase().getAppUserId());
                map.put("ids", ids);
            }
        });
        // Same path as cancelFavouriteSong, but with ids in place of providerCode and songId, and
        // no report is sent.
        YRequest.getInstance().post(context, favouriteUrl + "/collect/remove", AppBaseBean.class, map, callback);
    }

    // 更新已收藏专辑列表歌曲ID
    // @param pid 主键PID
    @Override
    public void updateAlbumSongId(final String pid, final String userId) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("pid", pid);
                map.put("userId", userId);
            }
        });
        // This post overload is given no context, response class or callback, so this method
        // returns no outcome to its caller.
        YRequest.getInstance().post(favouriteUrl + "/collect/updateAlbumSongId", map);
    }

    /**
     * 收藏、取消收藏新闻
     */
    @Override
    public void newsCollectInfo(Context context, final String newsId, final String type, AppCallBack<AppBaseBean> callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", UserInfo.getBase().getAppUserId());
                map.put("newsId", newsId);
                map.put("type", type);
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/newsCollectInfo", AppBaseBean.class, map, callback);
        ReportActionEntity report = new ReportActionEntity();
        report.setAction_type(ReportActionType.COLLECTION.getValue());
        // News reports use item type 1 where the song and short-audio reports use 4. An empty
        // newsId is reported as 0, and a non-numeric one throws after the post has gone out.
        report.setItem_type(1);
        report.setOrigin_item_id(StringUtils.isEmpty(newsId) ? 0 : Long.parseLong(newsId));
        HashMap<String, Object> extMap = new HashMap<String, Object>();
        // Written as "0".equals(type), so a null type falls to the else branch and reports "0"
        // instead of throwing.
        if ("0".equals(type)) {
            extMap.put("action_status", "1");
        } else {
            extMap.put("action_status", "0");
        }
        report.setExtra(extMap);
        NewBlueRecord.action(report);
    }

    /**
     * 获取我的收藏新闻列表
     */
    @Override
    public void getNewsList(Context context, AppCallBack<FavouriteNewsListBean> callback) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Like the other list calls, the news list is keyed only by the current user's id.
                map.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/collect/newsList", FavouriteNewsListBean.class, map, callback);
    }

    /**
     * 收藏、取消收藏主题
     */
    @Override
    public void themeCollectInfo(Context context, final String themeIds, final String type, AppCallBack<AppBaseBean> callback) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Reads the id through UserInfo.getAppUserId() directly, where the other methods
                // go through UserInfo.getBase().
                map.put("appUserId", UserInfo.getAppUserId());
                map.put("themeIds", themeIds);
                map.put("type", type);
            }
        });
        // Unlike news, collecting or cancelling a theme sends no report, and both theme calls use
        // the /theme paths rather than /collect.
        YRequest.getInstance().post(context, favouriteUrl + "/theme/themeCollection", AppBaseBean.class, map, callback);
    }


    /**
     * 获取收藏的主题列表
     */
    @Override
    public void getFavouriteThemeList(Context context, AppCallBack<FavouriteThemeListBean> callback) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        YRequest.getInstance().post(context, favouriteUrl + "/theme/listThemeCollection", FavouriteThemeListBean.class, map, callback);
    }

    /**
     * 判断是否收藏该新闻
     */
    @Override
    public void checkNewsCollected(Context context, final String newsId, AppCallBack<AppBaseBean> callback) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", UserInfo.getBase().getAppUserId());
                map.put("newsId", newsId);
            }
        });
        // The collected flag comes back only in a plain AppBaseBean through the callback.
        YRequest.getInstance().post(context, favouriteUrl + "/collect/isNewsCollected", AppBaseBean.class, map, callback);
    }
}
