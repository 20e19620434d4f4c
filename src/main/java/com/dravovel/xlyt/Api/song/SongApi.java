/*
 * Turns each song-related SongDao call into one HTTP POST. Every method fills a string map through
 * an HttpMap.Action and appends a fixed path to HttpClentLinkNet.BaseAddr. It then hands the url
 * and map to the shared YRequest instance, with a reply bean class and callback where one is
 * wanted. The class keeps no fields; beyond that singleton, the only outside state it reads is the
 * user id from UserInfo.getBase(). Numbers are sent as decimal strings, and exactly four calls add
 * appUserId: song info, album listing, buying and paid lists.
 */
package com.dravovel.xlyt.Api.song;

import android.content.Context;

import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;

import java.util.HashMap;

/**
 * 单曲相关接口实现类: each call posts its parameters to BaseAddr + "/song/" + the method name; the song
 * info comes from "/wifimusicbox/songInfo", the address SongInfoActivity cancels before asking again.
 */
public class SongApi implements SongDao {

    @Override
    public void getSongInfo(final Context context, final String songId, final String providerCode, AppCallBack<SongInfoBean> callBack) {
        // Parameters reach the anonymous Action through final locals, because Java lets an
        // anonymous class read only final or effectively final variables.
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("songId", songId);
                params.put("providerCode", providerCode);
                // The user id is not a parameter: it is read from UserInfo.getBase() when this
                // Action runs, so the caller cannot choose it.
                params.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/wifimusicbox/songInfo";
        // The class argument and the callback's type parameter both name SongInfoBean; change them
        // together if the reply shape changes.
        YRequest.getInstance().post(context, url, SongInfoBean.class, param, callBack);
    }

    @Override
    public void getAllSong(final Context context, final String albumId, final int order, AppCallBack<SongLiteListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("albumId", albumId);
                // The int goes out as decimal text. For example, order 1 becomes "1", and per
                // SongDao any other value, such as 0 sent as "0", asks for reverse order.
                params.put("order", order + "");
                params.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/song/getAllSong";
        YRequest.getInstance().post(context, url, SongLiteListBean.class, param, callBack);
    }

    @Override
    public void getSongAlbumList(final Context context, final String songId, AppCallBack<SongAlbumRecoBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // Album recommendations and the two words calls below send only songId, with no
                // user id attached.
                params.put("songId", songId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/song/getSongAlbumList";
        YRequest.getInstance().post(context, url, SongAlbumRecoBean.class, param, callBack);
    }

    @Override
    public void getSongHasWords(final Context context, final String songId, AppCallBack<SongHasWordsBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("songId", songId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/song/getSongHasWords";
        YRequest.getInstance().post(context, url, SongHasWordsBean.class, param, callBack);
    }

    @Override
    public void getSongWords(final Context context, final String songId, AppCallBack<SongWordsBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("songId", songId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/song/getSongWords";
        YRequest.getInstance().post(context, url, SongWordsBean.class, param, callBack);
    }

    @Override
    public void buySongs(final Context context, final String songIds, final int price, final int month, AppCallBack<SongBuyResultBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // songIds is passed through unchanged. SongDao describes it as several ids joined
                // by commas, such as "a,b", so the caller does the joining.
                params.put("songIds", songIds);
                params.put("price", price + "");
                // price and month become decimal strings, so a price of 300 for 12 months is sent
                // as "300" and "12".
                params.put("month", month + "");
                params.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/song/buySongs";
        YRequest.getInstance().post(context, url, SongBuyResultBean.class, param, callBack);
    }

    @Override
    public void getPaidSongList(final Context context, final String type, final String pageIndex, AppCallBack<SongPaidListBean> callBack) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("type", type);
                // Both values are already strings and go out as given, so the caller must supply
                // the page number in the form the server expects.
                params.put("pageIndex", pageIndex);
                params.put("appUserId", UserInfo.getBase().getAppUserId());
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/song/getPaidSongList";
        YRequest.getInstance().post(context, url, SongPaidListBean.class, param, callBack);
    }

    /**
     * Fire and forget: nothing waits for the reply.
     */
    @Override
    public void uploadSongDuration(final String duration, final String songId) {
        HashMap<String, String> param = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("duration", duration);
                params.put("songId", songId);
            }
        });
        // This overload takes only the url and the map, with no Context, reply class or callback.
        // A duration such as "00:03:25" is sent exactly as given, as hours:minutes:seconds text.
        YRequest.getInstance().post(HttpClentLinkNet.BaseAddr + "/song/uploadSongDuration", param);
    }
}
