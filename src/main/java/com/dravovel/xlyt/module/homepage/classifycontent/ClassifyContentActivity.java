/*
 * Shows the second-level screen for one category. On creation it reads the title and channel id
 * from the launching intent and requests that category's data over HTTP. On a non-empty response
 * it fills a looping banner carousel and a list of columns, each row drawn by
 * ClassifyContentAdapter. When a row asks to play an album, the activity fetches the album's
 * details through AlbumApi and hands them to MyPlayer. While resumed it is the player service's
 * change listener and passes song, state and position updates to the bottom play bar.
 */
package com.dravovel.xlyt.module.homepage.classifycontent;

import android.view.View;
import android.widget.ScrollView;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.PlayButtomView;
import com.dravovel.xlyt.view.flow.CircleFlowIndicator;
import com.dravovel.xlyt.view.flow.ViewFlow;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 分类二级界面
 */
public class ClassifyContentActivity extends CActivity implements XlPlayerService.IChange {

    /**
     * The same list instance is cleared and refilled on each successful response, then given to
     * the banner adapter.
     */
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<RecommendBean.BannerListBean>();
    private int adNum;
    private ClassifyContentData classifyData = null;
    private String classifyTitleStr = "";
    private String channelId = "";
    private AtMostListView classifyListView;
    private List<ColumnMode> classifyList = new ArrayList<ColumnMode>();
    private ClassifyContentAdapter classifyAdapter;
    private ViewFlow vflow;
    private ScrollView scrollview;

    private PlayButtomView buttomView; //底部播放窗口
    private AlbumMode playAlbum;  //专辑播放 入口

    @Override
    protected void InitView() {

    }

    /**
     * The layout must be set before any findViewById call, and the views the response callback
     * uses must be looked up before the request is sent.
     */
    @Override
    protected void LoadFram() {
        setContentView(R.layout.classify_content);

        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // defaults above.
        classifyTitleStr = getIntent().getStringExtra("classifyTitle");
        channelId = getIntent().getStringExtra("channelId");
        initHeader(classifyTitleStr);

        scrollview = (ScrollView) findViewById(R.id.classify_content_scrollview);
        classifyListView = (AtMostListView) findViewById(R.id.classify_content_listview);
        getClassifyData();

        buttomView = (PlayButtomView) findViewById(R.id.bottom_play);
    }

    /**
     * Rebuilds the banner carousel from bannerList and is called again on every successful
     * response.
     */
    private void loadAdData() {
        // adNum is the real banner count, used as the side buffer and to pick the starting index.
        adNum = bannerList.size();
        vflow = (ViewFlow) findViewById(R.id.classify_ad);
        CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.classify_cfi);
        vflow.setAdapter(new ClassifyAdAdapter(this, null, null, bannerList,
                null, 2, classifyTitleStr));
        vflow.setmSideBuffer(adNum); // 实际图片张数
        vflow.setFlowIndicator(indic);
        vflow.setTimeSpan(4500);
        // Starts far into the repeated sequence so the user can also swipe backward. For example,
        // 3 banners give position 3000, a multiple of the count; with no banners it is 0.
        vflow.setSelection(adNum * 1000); // 设置初始位置
        vflow.startAutoFlowTimer(); // 启动自动播放
    }

    /**
     * 获取数据
     */
    private void getClassifyData() {
        String url = HttpClentLinkNet.getInstants().getClassifyContentUrl(channelId);
        MyLog.i("server_port", "分类 >> 模块 url>> " + url);
        HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(url, new AjaxCallBack<Object>() {
            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
            }

            @Override
            public void onSuccess(Object t) {

                // The response is turned into text, and only a non-empty body is parsed. Otherwise
                // the screen keeps whatever it already shows.
                String data = String.valueOf(t);
                if (StringUtils.isNotEmpty(data)) {
                    MyLog.i("server_port", "分类 >> 模块 返回>> " + data);
                    classifyData = ClassifyContentUtil.getClassifyData(data);

                    bannerList.clear();
                    bannerList.addAll(classifyData.getBannerList());

                    classifyList.clear();
                    classifyList.addAll(classifyData.getColumns());
                    // New content replaces the old, so the view returns to the top.
                    scrollview.smoothScrollTo(0, 0);

                    loadAdData();

                    // A new adapter is built on each response. The three empty strings fill the
                    // provider type, code and logo, and the category title becomes the adapter's
                    // label for tracking text.
                    classifyAdapter = new ClassifyContentAdapter(ClassifyContentActivity.this, classifyList, "", "", "",
                            classifyTitleStr);

                    classifyListView.setAdapter(classifyAdapter);
                    classifyAdapter.notifyDataSetChanged();

                    // The adapter reads this callback only when a play button is tapped, so
                    // setting it after setAdapter is enough.
                    classifyAdapter.setPlayZhuanJi(new ClassifyContentAdapter.IZhuanJiPlay() {
                        @Override
                        public void play(AlbumMode album, View v) {
                            // The chosen album is kept in a field because getZhuanJiXQ reads its
                            // album and provider ids from there.
                            playAlbum = album;
                            playAlbum();
                        }
                    });
                }
                super.onSuccess(t);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

        });
    }

    @Override
    protected void onResume() {
        // Updates that arrived while paused were not received. So the bar is shown and refreshed
        // with the current song and state only when the service exists and is not OFF.
        scrollview.smoothScrollTo(0,0);
        //拿到播放服务，设置变化回调
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setChange(this);

            if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_OFF) {
                buttomView.setVisibility(View.VISIBLE);
                buttomView.onSongChange();
                buttomView.onStateChange(XlPlayerService.instance.getState());
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The listener is dropped while hidden and registered again in onResume.
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setChange(null);
        }
        super.onPause();
    }

    private void playAlbum() {
        getZhuanJiXQ();
    }


    /**
     * Requires playAlbum to be set first. On success it passes the fetched album to MyPlayer with
     * the literal arguments false and 0, and errors are left to the base CallBack.
     */
    public void getZhuanJiXQ() {

        AlbumApi albumApi = new AlbumApi();
        albumApi.getAlbumInfo(this, 0, playAlbum.getAlbumId(), playAlbum.getProviderId(),
                new CallBack<AlbumInfoBean>(this) {
                    @Override
                    public void onResultOk(AlbumInfoBean result) {

                        MyPlayer.getInstance(ClassifyContentActivity.this).mPlayAlbum(ClassifyContentActivity.this, false, result, 0);

                        super.onResultOk(result);
                    }

                    @Override
                    public void onResultError(AlbumInfoBean result) {
                        super.onResultError(result);
                    }
                });

    }


    @Override
    public void onSongChange() {
        if (buttomView != null) {
            buttomView.onSongChange();
        }
    }

    /**
     * Any state other than OFF shows the bar; OFF hides it.
     */
    @Override
    public void onStateChange(int state) {
        if (buttomView != null) {
            buttomView.onStateChange(state);

            if (state == PlayerConstant.PLAY_STATUS_OFF) {
                buttomView.setVisibility(View.GONE);
            } else {
                buttomView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the current and total playback position to the bottom bar.
     */
    @Override
    public void onPosChange(int cur, int total) {
        if (buttomView != null) {
            buttomView.onPosChange(cur, total);
        }
    }


}
