/*
 * Shows the detail page of one custom category: an optional auto-scrolling banner above a list of
 * content groups, plus a bottom play bar that follows the player service. InitView reads the
 * channel id and name from the intent, wires the list adapter and pull-to-refresh, then calls
 * initData. Each response refills the banner and group lists in place. Item taps reach
 * playAlbumOrSong, which either opens on-demand playback or fetches album info and hands it to
 * MyPlayer. As the service's change listener, the activity shows or hides the play bar and pads
 * the list so the bar does not cover it.
 */
package com.dravovel.xlyt.module.homepage.classify;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.classify.ClassificationApi;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.classifycontent.ClassifyAdAdapter;
import com.dravovel.xlyt.module.homepage.recommend.choiceness.ChoicenessTypeAdapter;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.PlayButtomView;
import com.dravovel.xlyt.view.flow.CircleFlowIndicator;
import com.dravovel.xlyt.view.flow.ViewFlow;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CustomClassifyDetailActivity extends CActivity implements XlPlayerService.IChange {

    /**
     * The pull-to-refresh handler checks this view, so a refresh starts only when it is scrolled
     * to the top.
     */
    private ScrollView scrollView;
    private PlayButtomView buttomView;
    private RelativeLayout rlBanner;
    private AtMostListView listView;
    private PtrClassicFrameLayout ptrFrameLayout;

    private ViewFlow viewFlow;
    private String channelId;
    private String name;

    /**
     * Both lists are handed by reference to their adapters, so they are cleared and refilled,
     * never replaced.
     */
    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    private List<RecommendBean.ConBean> typeAllList = new ArrayList<>();
    /**
     * This is the number of banners. It serves as the flow's side buffer and as the base of its
     * start position.
     */
    private int adNum;

    private ChoicenessTypeAdapter typeAdapter;

    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_custom_classify_detail);
    }

    @Override
    protected void InitView() {
        channelId = getIntent().getStringExtra("channelId");
        name = getIntent().getStringExtra("name");

        initHeader(name);
        titleLine.setVisibility(View.GONE);

        buttomView = (PlayButtomView) findViewById(R.id.bottom_play);
        rlBanner = (RelativeLayout) findViewById(R.id.rl_banner);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        listView = (AtMostListView) findViewById(R.id.list_view_classify);
        // The adapter gets only the group list; every other argument is null.
        typeAdapter = new ChoicenessTypeAdapter(CustomClassifyDetailActivity.this, null, null, typeAllList, null, null);
        listView.setAdapter(typeAdapter);
        // List item taps reach playAlbumOrSong through this callback.
        typeAdapter.setZhuanJiPlay(new ChoicenessTypeAdapter.MZhuanJiPaly() {
            @Override
            public void play(RecommendBean.ConBean.DetailListBean album) {
                playAlbumOrSong(album);
            }
        });
        ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
        initData();
    }

    private void initBanner(){
        // This runs only after bannerList has been refilled with at least one banner, so the count
        // is never zero here.
        adNum = bannerList.size();
        viewFlow = (ViewFlow) findViewById(R.id.view_flow_classify);
        CircleFlowIndicator flowIndicator = (CircleFlowIndicator) findViewById(R.id.view_flow_classify_indicator);

        viewFlow.setAdapter(new ClassifyAdAdapter(CustomClassifyDetailActivity.this, null, null, bannerList, null, 2, null));
        viewFlow.setmSideBuffer(adNum);
        viewFlow.setFlowIndicator(flowIndicator);
        viewFlow.setTimeSpan(4500);
        // The flow starts far from index 0. With 3 banners the selection is 3000, a multiple of
        // the count, which leaves many positions on both sides.
        viewFlow.setSelection(adNum * 1000);

        // The auto-scroll timer restarts on every load that has banners, with a 4500 ms step.
        viewFlow.startAutoFlowTimer();
    }

    private void initData(){
        new ClassificationApi().getClassificationDetail(this, channelId, Constants.curColumnId, new CallBack<RecommendBean>(CustomClassifyDetailActivity.this) {
            @Override
            public void onResultOk(RecommendBean bean) {
                super.onResultOk(bean);
                // The refresh ends before the null check, so the spinner stops even when the body
                // is null.
                ptrFrameLayout.refreshComplete();
                if(bean!=null){
                    // The banner block shows only for a non-empty list. Otherwise it is hidden and
                    // the earlier flow setup is left as it was.
                    if(bean.getBannerList() != null && bean.getBannerList().size() > 0){
                        rlBanner.setVisibility(View.VISIBLE);
                        bannerList.clear();
                        bannerList.addAll(bean.getBannerList());
                        initBanner();
                    }else{
                        rlBanner.setVisibility(View.GONE);
                    }
                    // A null group list leaves the previous groups on screen.
                    if(bean.getCon() != null){
                        typeAllList.clear();
                        typeAllList.addAll(bean.getCon());
                        typeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public void onResultError(RecommendBean result) {
                super.onResultError(result);
                ptrFrameLayout.refreshComplete();
            }
        });
    }

    private void playAlbumOrSong(RecommendBean.ConBean.DetailListBean album) {
        if (album != null) {
            // Items of type "12" go straight to the adapter's on-demand screen. Every other type
            // is treated as an album and needs an album-info request first.
            if ("12".equals(album.getType())) {// 按需点播
                typeAdapter.startPlayOndemandActivity(album, false);
            } else {
                getZhuanJiXQ(album);
            }
        }
    }

    public void getZhuanJiXQ(RecommendBean.ConBean.DetailListBean album) {
        // The album plays only when this request succeeds; the error path just calls the base
        // handler.
        new AlbumApi().getAlbumInfo(this, 0, album.getAlbumId(), album.getProviderCode(),
                new CallBack<AlbumInfoBean>(CustomClassifyDetailActivity.this) {
                    @Override
                    public void onResultOk(AlbumInfoBean result) {
                        // Playback starts with the fetched album before the base success handler
                        // runs.
                        MyPlayer.getInstance(CustomClassifyDetailActivity.this).mPlayAlbum(CustomClassifyDetailActivity.this, false, result, 0);
                        super.onResultOk(result);
                    }

                    @Override
                    public void onResultError(AlbumInfoBean result) {
                        super.onResultError(result);
                    }
                });

    }
    @Override
    protected void onResume() {
        // The service is read through a static instance. When it is null, nothing is registered
        // and the play bar keeps its layout state.
        if(XlPlayerService.instance != null){
            // This registers the activity so that onSongChange, onStateChange and onPosChange
            // receive player updates.
            XlPlayerService.instance.setChange(this);
            if(XlPlayerService.instance.getState()!= PlayerConstant.PLAY_STATUS_OFF){
                buttomView.setVisibility(View.VISIBLE);
                // The 50dp bottom padding keeps the last rows above the visible play bar; the
                // hidden-bar branch removes it.
                listView.setPadding(0, 0, 0, Util.dip2px(this,50));
                buttomView.onStateChange(XlPlayerService.instance.getState());
                buttomView.onSongChange();
            }else{
                buttomView.setVisibility(View.GONE);
                listView.setPadding(0, 0, 0, 0);
            }
        }

        super.onResume();
    }

    @Override
    public void onSongChange() {
        // This guards against a callback arriving while buttomView is still unset.
        if(buttomView!=null){
            buttomView.onSongChange();
        }

    }

    @Override
    public void onStateChange(int state) {
        if(buttomView!=null){
            buttomView.onStateChange(state);
            // This applies the same show/hide and padding rule as onResume, driven by the state
            // the service reports.
            if(state== PlayerConstant.PLAY_STATUS_OFF){
                buttomView.setVisibility(View.GONE);
                listView.setPadding(0, 0, 0, 0);
            }else{
                buttomView.setVisibility(View.VISIBLE);
                listView.setPadding(0, 0, 0, Util.dip2px(this,50));
            }
        }
    }

    @Override
    public void onPosChange(int position, int duration) {
        if(buttomView!=null){
            // Playback progress is passed on to the play bar unchanged.
            buttomView.onPosChange(position, duration);
        }
    }
}
