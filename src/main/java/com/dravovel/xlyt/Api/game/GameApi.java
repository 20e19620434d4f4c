/*
 * Fetches the game list and reports that a game was played, both against HttpClentLinkNet.BaseAddr
 * paths through YRequest.
 */
package com.dravovel.xlyt.Api.game;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class GameApi implements GameDao {
    @Override
    public void getGameList(Context context, AppCallBack<GameListBean> cb) {
        // There are no call-specific parameters, so the map holds only whatever HttpMap.getMap
        // supplies.
        HashMap<String, String> map = HttpMap.getMap();
        String url = HttpClentLinkNet.BaseAddr + "/game/list";
        YRequest.getInstance().get(context,url, GameListBean.class, map, cb);
    }

    @Override
    public void gamePlay(final String gameId, final String userId) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("gameId",gameId);
                params.put("userId",userId);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/game/play";
        // Uses the post overload without context, reply type or callback, so the caller never
        // learns the outcome.
        YRequest.getInstance().post(url, map);

    }
}
