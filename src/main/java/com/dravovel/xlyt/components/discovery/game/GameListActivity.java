/*
 * Shows the game list: loadFram sets up the list view, wires the adapter's click callback and
 * fetches the games through GameApi.getGameList, while initAppView does nothing. A tap on a row
 * opens the game's page in MusicHtmlActivity, and a tap on the play button also reports the play
 * through GameApi.gamePlay. A logged-in user is identified by the app user id; a guest gets a
 * fixed mobile id, an extra ts_type of "1", and a user id of "-1" in the report.
 */
package com.dravovel.xlyt.components.discovery.game;

import android.content.Intent;
import android.widget.ListView;

import com.dravovel.xlyt.Api.game.GameApi;
import com.dravovel.xlyt.Api.game.GameListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class GameListActivity extends AppActivity {
    private ListView listView;
    private GameListAdapter gameListAdapter;
    /**
     * The adapter holds this same list object, so the list must be changed in place with clear and
     * addAll, not reassigned, for the list view to see new data.
     */
    private List<GameListBean.ConsBean> gameListBeans = new ArrayList<>();


    @Override
    protected void loadFram() {
        setContentView(R.layout.gamelist_activity);
        initHeader("游戏中心");
        listView = (ListView) findViewById(R.id.list_view);
        gameListAdapter = new GameListAdapter(gameListBeans, this);
        gameListAdapter.setGameListAdapterListener(new GameListAdapter.GameListAdapterListener() {
            @Override
            public void setClick(int i, int type) {
                String frontPage = gameListBeans.get(i).getGamePlayUrl();
                String url1 = frontPage + "?gameId=" + gameListBeans.get(i).getGameId();
                if (UserInfo.isLogin()) {
                    String url = url1;
                    url += "&mobileId=" + UserInfo.getBase().getAppUserId();
                    OpenUrl(gameListBeans.get(i).getGameName(), url, null);
                    if (type == 1) {
                        playGame(gameListBeans.get(i).getGameId(), UserInfo.getBase().getAppUserId());
                    }
                } else {
                    // guest access uses a fixed mobile id
                    String url = url1;
                    url += "&mobileId=GUEST_MOBILE_ID";
                    OpenUrl(gameListBeans.get(i).getGameName(), url, "1");
                    if (type == 1) {
                        playGame(gameListBeans.get(i).getGameId(), "-1");
                    }
                }

            }
        });

        listView.setAdapter(gameListAdapter);

        getGameList();
    }

    @Override
    protected void initAppView() {

    }


    private void getGameList() {
        // The wait dialog is dismissed in both onResultOk and onNull.
        DialogUtils.showWaitDialog(this, "加载中");
        new GameApi().getGameList(this, new AppCallBack<GameListBean>(this) {
            @Override
            public void onResultOk(GameListBean gameListBean) {
                super.onResultOk(gameListBean);
                DialogUtils.dismissDialog();

                gameListBeans.clear();
                if (gameListBean.getCon() != null) {
                    gameListBeans.addAll(gameListBean.getCon());
                    gameListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }
        });
    }


    private void playGame(String gameId, String userId) {
        new GameApi().gamePlay(gameId, userId);
    }

    private void OpenUrl(String name, String url, String tsType) {
        Intent intent = new Intent(this, MusicHtmlActivity.class);
        intent.putExtra("htmlurl", url);
        intent.putExtra("htmltitle", name);
        intent.putExtra("type", "4");
        // ts_type is only added for guests; for logged-in users the extra is left out entirely.
        if (tsType != null)
            intent.putExtra("ts_type", tsType);
        startActivity(intent);
    }
}
