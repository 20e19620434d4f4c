/*
 * Shows a grid of album tiles one page at a time, fetched from a URL built from the category id.
 * Pulling down moves to the previous page and pulling up to the next. setTabListData replaces
 * tabLists with each parsed page and refreshes ZhuanJiAdapter. pageIndex and upAction record which
 * page was asked for and how, so a failed request can step back. Tapping a tile opens
 * SingleActivity, the adapter's play callback starts that album on MyPlayer, and while resumed the
 * bottom bar mirrors XlPlayerService.
 */
package com.dravovel.xlyt.module.zhuanji;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.JsonResult;
import com.dravovel.xlyt.model.MusicItem;
import com.dravovel.xlyt.model.TabGridItem;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.PlayButtomView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.HashMap;

import net.tsz.afinal.http.AjaxCallBack;

public class ZhuanJiActivity extends CActivity implements AdapterView.OnItemClickListener, View.OnClickListener,
        XlPlayerService.IChange {

    private int layout;
    private GridView mGridView;
    private ZhuanJiAdapter zja;
    private boolean isZhiBo = false;
    private boolean isLocalCloumn = false;
    private PtrClassicFrameLayout ptrFrameLayout;
    private LinearLayout loadFailLly;

    /**
     * Page requested most recently, starting at 0; header refresh never moves it below 0.
     */
    private int pageIndex;
    private String atypeId;
    private String columnId;
    /**
     * Set from the first parsed response; while it is still null, both pull gestures end without
     * sending a request.
     */
    private HashMap<String, String> retMap;
    /**
     * How the pending request was started: -1 means the first load, 0 a pull-up to the next page,
     * and 1 a pull-down to the previous page. The failure paths read it to undo the page step.
     */
    private byte upAction;
    private String providerType;
    private String ids;
    private JsonResult<TabGridItem> tabs;
    private ArrayList<TabGridItem> tabLists;
    private int playPos;
    private boolean isTab;

    private ZhuanJiPlay zjPlay;
    private DisplayMetrics dm;
    private String titleName;
    private TextView biaoti;

    private ArrayList<MusicItem> zhuanjis;
    private PlayButtomView buttomView;

    @Override
    protected void LoadFram() {
        setContentView(R.layout.zhuanji);

        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        isZhiBo = getIntent().getBooleanExtra("iszhibo", false);
        atypeId = getIntent().getStringExtra("atypeId");
        columnId = getIntent().getStringExtra("columnId");
        titleName = getIntent().getStringExtra("titleName");
        providerType = getIntent().getStringExtra("providerType");
        isTab = getIntent().getBooleanExtra("isTab", false);
        isLocalCloumn=getIntent().getBooleanExtra("localCloumn", false);

        ids = getIntent().getStringExtra("ids");
        layout = getIntent().getIntExtra("layout", -1);

        // Starting in the first-load state means the first non-null response replaces the list and
        // updates the failure panel.
        upAction = -1;
        pageIndex = 0;

        zjPlay = new ZhuanJiPlay();

        biaoti = (TextView) this.findViewById(R.id.zj_biaoti);
        if (!StringUtils.isEmpty(titleName) && biaoti != null)
            biaoti.setText(titleName);


        loadFailLly = (LinearLayout) findViewById(R.id.load_fail_lly);
        loadFailLly.setOnClickListener(this);
        mGridView = (GridView) findViewById(R.id.zhuanji_pull_refresh_grid);
        ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
        // Pull-up loads the next page and pull-down the previous one; both checks test the grid
        // itself rather than the content view passed in.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame,
                                              View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame,
                        mGridView, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                onFooterRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        mGridView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onHeaderRefresh();
            }
        });

        buttomView = (PlayButtomView) findViewById(R.id.bottom_play);

        initHeader(titleName);
        titleTxt.setText(titleName);
    }

    @Override
    protected void InitView() {
        zhuanjis = new ArrayList<MusicItem>();
        tabLists = new ArrayList<TabGridItem>();
        // The adapter is built on tabLists and given zjPlay as its play callback.
        zja = new ZhuanJiAdapter(this, tabLists, true);
        this.zja.setZjPlay(zjPlay);
        // layout 3 gives 2 columns; any other value, including the -1 default, gives 3.
        if (layout == 3) {
            mGridView.setNumColumns(2);
        } else {
            mGridView.setNumColumns(3);
        }
        mGridView.setAdapter(zja);
        mGridView.setOnItemClickListener(this);

        if (!isZhiBo)
            sendTabGridReq(pageIndex);

    }

    /**
     * Builds the page URL and issues a GET; the page number is sent as its decimal string, so page
     * 2 becomes "2".
     */
    private void sendTabGridReq(int pageNum) {
        String page = "" + pageNum;
        String url = HttpClentLinkNet.getInstants().getClassifyZhuanjiList(
                atypeId, page);
        MyLog.i("server_port", "url = " + url
                + "\natypeId = " + atypeId + "  ,page = " + page);
        // Local columns use a different endpoint with the same id and page, so the URL logged
        // above is the one from before this swap.
        if (isLocalCloumn) {
            url = HttpClentLinkNet.getInstants().getLocalCloumnURL(
                    atypeId, page);
        }

        HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(
                url, new AjaxCallBack<Object>() {
                    public void onLoading(long count, long current) {
                        super.onLoading(count, current);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        if (t != null) {
                            // The body is parsed as text, and a parse result of null is handled as
                            // a failure inside setTabListData.
                            JsonResult<TabGridItem> obj = ZhuanjiParseDataUtil.parseTabGridData(String.valueOf(t));
                            setTabListData(obj);
                        }
                        super.onSuccess(t);
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo,
                                          String strMsg) {
                        // Undoes the page step that started this request: a pull-down had
                        // decremented pageIndex and a pull-up had incremented it. For example, on
                        // page 3 a pull-up sets 4, and a failure brings it back to 3.
                        if (upAction == 1) {
                            pageIndex++;
                        } else if (upAction == 0) {
                            pageIndex--;
                        }
                        ptrFrameLayout.refreshComplete();
                        loadFail();
                        super.onFailure(t, errorNo, strMsg);
                    }
                });
    }

    /**
     * Applies a parsed page. A null result is treated like a network failure; otherwise the page
     * replaces the grid contents instead of being appended, and storing retMap enables paging from
     * then on.
     */
    public void setTabListData(JsonResult<TabGridItem> obj) {
        if (obj == null) {
            if (upAction == 1) {
                pageIndex++;
            } else if (upAction == 0) {
                pageIndex--;
            }
            ptrFrameLayout.refreshComplete();
            loadFail();
        } else {
            tabs = obj;
            retMap = tabs.getRetMap();
            // The first load replaces the list even when it is empty, and loadFail then shows the
            // failure panel if nothing came back.
            if (upAction == -1) {
                tabLists.clear();
                tabLists.addAll(tabs.getList());
                loadFail();
            } else {
                // On page moves, an empty result leaves the previous page's tiles on screen.
                if (tabs.getList().size() != 0) {
                    tabLists.clear();
                    tabLists.addAll(tabs.getList());
                }
            }
            ptrFrameLayout.refreshComplete();
            zja.notifyDataSetChanged();
        }
    }

    /**
     * Opens the tapped album's song list, passing its album id as zjId along with its provider id.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        TabGridItem item = tabLists.get(position);
        Intent intent = new Intent(this, SingleActivity.class);
        intent.putExtra("zjId", item.getAlbumId());
        intent.putExtra("providerCode", item.getProviderId());
        // columnId falls back to the album id only when the intent left it null or empty; it is
        // not added to the intent.
        if (columnId == null || columnId.equals(""))
            columnId = item.getAlbumId();
        startActivity(intent);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.load_fail_lly:
                sendTabGridReq(pageIndex);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Switches between the grid and the failure panel: any items show the grid, and none show the
     * panel.
     */
    private void loadFail() {
        if (tabLists != null && tabLists.size() > 0) {
            ptrFrameLayout.setVisibility(View.VISIBLE);
            loadFailLly.setVisibility(View.GONE);
        } else {
            ptrFrameLayout.setVisibility(View.GONE);
            loadFailLly.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a prior successful response the pull just ends. Otherwise pageIndex advances first,
     * for example from 0 to 1, and page 1 is requested.
     */
    public void onFooterRefresh() {
        if (retMap != null) {
            pageIndex++;
            upAction = 0;
            sendTabGridReq(pageIndex);
        } else {
            ptrFrameLayout.refreshComplete();
        }
    }

    /**
     * Goes back one page only when pageIndex is above 0; on page 0, or before any response, the
     * pull ends with no request.
     */
    public void onHeaderRefresh() {
        if (retMap != null) {
            if (pageIndex > 0) {
                pageIndex--;
                upAction = 1;
                sendTabGridReq(pageIndex);
            } else {
                ptrFrameLayout.refreshComplete();
            }
        } else {
            ptrFrameLayout.refreshComplete();
        }
    }


    /**
     * Fetches the album's details and starts playback from its first track (index 0) through
     * MyPlayer; errors go only to the base callback.
     */
    private void getSongListXQ(String songId, String providerCode,
                               int playIndex) {
        AlbumApi albumApi = new AlbumApi();
        albumApi.getAlbumInfo(this, playIndex, songId, providerCode, new CallBack<AlbumInfoBean>(this) {
            @Override
            public void onResultOk(AlbumInfoBean result) {
                MyPlayer.getInstance(ZhuanJiActivity.this).mPlayAlbum(ZhuanJiActivity.this, false, result, 0);
                super.onResultOk(result);
            }

            @Override
            public void onResultError(AlbumInfoBean result) {
                super.onResultError(result);
            }
        });
    }

    /**
     * Play callback handed to the adapter; pos indexes tabLists, so the album on that tile is
     * fetched and played.
     */
    public class ZhuanJiPlay implements ZhuanJiAdapter.IZhuanJiPaly {

        @SuppressLint("NewApi")
        @Override
        public void play(String jzid, int pos, View view) {
            playPos = pos;

            if (tabLists != null) {
                getSongListXQ(tabLists.get(playPos).getAlbumId(),
                        tabLists.get(playPos).getProviderId(), 0);
            }
        }

    }

    @Override
    protected void onResume() {
        // When the service instance exists, this activity becomes its change listener, and the
        // bottom bar is shown and synced unless the player is off.
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setChange(this);
            if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_OFF) {
                buttomView.setVisibility(View.VISIBLE);
                buttomView.onStateChange(XlPlayerService.instance.getState());
                buttomView.onSongChange();
            }
        }
        super.onResume();
    }


    @Override
    public void onSongChange() {
        if (buttomView != null) {

            buttomView.onSongChange();
        }

    }

    /**
     * Forwards each change to the bottom bar, and a state change also makes the bar visible.
     */
    @Override
    public void onStateChange(int state) {
        if (buttomView != null) {
            buttomView.setVisibility(View.VISIBLE);
            buttomView.onStateChange(state);
        }
    }

    @Override
    public void onPosChange(int position, int total) {
        if (buttomView != null) {

            buttomView.onPosChange(position, total);
        }
    }


}
