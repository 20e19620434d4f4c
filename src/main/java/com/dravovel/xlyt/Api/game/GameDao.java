/*
 * Declares the game list query and the fire-and-forget play report that GameApi implements.
 */
package com.dravovel.xlyt.Api.game;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface GameDao {
    void getGameList(Context context,AppCallBack<GameListBean> cb);
    void gamePlay(String gameId,String userId);
}
