/*
 * Shows one album's songs as a paged, pull-to-refresh list, with a play bar for the current song
 * and header buttons for sort, page jump and download. initView sets up paging listeners, and
 * initData later supplies the first album bean that builds the adapter; load-more reads that
 * bean's total page count, so initData must come first. pageIndexList records every requested
 * page, and its lowest and highest entries decide which page refresh and load-more ask for next.
 * Page -1 asks for the whole album, after which paging is switched off. Each successful load
 * writes the list to the "albumInfo" preference store and, when this album is the current column,
 * into Constants.curAlbum; an AlbumSyncEvent reads the store back.
 */
package com.dravovel.xlyt.module.single.test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FragmentListViewBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.single.AlbumChildActivity;
import com.dravovel.xlyt.module.single.AlbumChildEvent;
import com.dravovel.xlyt.module.single.AlbumDownloadActivity;
import com.dravovel.xlyt.module.single.AlbumSyncEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for clicks on the three header views (sort, count, download) set up in initView.
 */
public class AlbumSongListMainFragment extends AppBaseFragment<FragmentListViewBinding> implements View.OnClickListener {

    /**
     * Read from the fragment arguments in onCreate; also the key for both the "albumSort" and
     * "albumInfo" preference stores.
     */
    private String albumId;//专辑ID

    /**
     * Page for the current request, or -1 for the whole album. It is a field rather than a
     * parameter because the success callback reads it again when the response arrives.
     */
    private int pageIndex;
    /**
     * Album version from the last bean seen; a response carrying a different value triggers a full
     * reload.
     */
    private String timestamp;

    /**
     * Loaded from the "albumSort" store under albumId with default 1, and written back there when
     * the sort button is tapped.
     */
    private int sortType = 1; //1、正序 2、逆序

    /**
     * True once songList holds the whole album. Sorting then reverses in memory, and a page jump
     * scrolls instead of fetching.
     */
    private boolean isLoadAllSong;

    /**
     * Chooses whether a paged response is appended (load-more) or inserted at the front (refresh).
     */
    private boolean isLoadMore;

    /**
     * The same list object is given to the adapter, albumInfo and Constants.curAlbum, so it is
     * only ever mutated in place and then redrawn with notifyDataSetChanged.
     */
    private List<SongInfo> songList = new ArrayList<>();
    /**
     * Pages requested so far, including ones still in flight; may hold duplicates, since each
     * request adds its page again.
     */
    private List<Integer> pageIndexList = new ArrayList<>();

    private Context context;
    private AlbumSongAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    private AlbumInfoBean albumInfo;

    /**
     * Null until initData has created the adapter.
     */
    public AlertDialog getBuySongDialog() {
        if (mAdapter != null) {
            return mAdapter.getBuySongDialog();
        }
        return null;
    }

    /**
     * albumId travels in the arguments under "albumId", which onCreate reads back.
     */
    public static AlbumSongListMainFragment newInstance(String albumId) {
        Bundle bundle = new Bundle();
        bundle.putString("albumId", albumId);
        AlbumSongListMainFragment fragment = new AlbumSongListMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the preference stores, API calls and toasts used after attach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so sync events reach this fragment for its whole
        // lifetime.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        albumId = bundle.getString("albumId");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // Delegates to initView, which wires the refresh layout before any data arrives.
        initView();
    }

    private void initView() {
        // Seeding page 0 makes checkPageIndex turn off pull-down refresh, since nothing lies
        // before the first page, and keeps the min and max lookups from running on an empty list.
        pageIndexList.add(0);
        checkPageIndex();
        // Sort value 2 shows the up arrow and any other value the down arrow; initAdapter and
        // onClick repeat this choice.
        sortType = SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);
        if (sortType == 2) {
            vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
        } else {
            vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_down, 0, 0, 0);
        }
        vb.rlMiddle.tvSort.setOnClickListener(this);
        vb.rlMiddle.tvCount.setOnClickListener(this);
        vb.rlMiddle.tvDownload.setOnClickListener(this);

        vb.refreshLayout.setHeaderUIStyle(context, RefreshLayout.HeaderUiStyle.LOADING);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isLoadMore = false;
                // Refresh asks for the page before the lowest one loaded. For example, with pages
                // {3, 4}, page 2 is requested and prepended; at page 0 it asks for page 0 again.
                pageIndex = getMinPageIndex();
                if (pageIndex != 0) {
                    pageIndex -= 1;
                }
                getAlbumSongList(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isLoadMore = true;
                // Load-more asks for the page after the highest one loaded, capped at the album's
                // total page count. For example, with pages {0, 1} and 5 pages in total, page 2 is
                // requested and appended.
                pageIndex = getMaxPageIndex();
                if (pageIndex < albumInfo.getTotalPage()) {
                    pageIndex += 1;
                }
                getAlbumSongList(false);
            }
        });
    }

    /**
     * Entry point for the first album data; a null bean is ignored. Its timestamp becomes the
     * baseline that later responses are compared against.
     */
    public void initData(AlbumInfoBean bean) {
        if (bean != null) {
            this.albumInfo = bean;
            timestamp = bean.getTimestamp();
            updatePlayBar();
            initAdapter(bean);
        }
    }

    /** Stops the spinners after a failed load and forgets its page, so that page is asked for again. */
    private void loadFailed(int page) {
        vb.refreshLayout.finishRefreshing();
        vb.refreshLayout.finishLoadmore();
        if (pageIndexList.size() > 1) {
            pageIndexList.remove(Integer.valueOf(page));
            checkPageIndex();
        }
    }

    private void getAlbumSongList(boolean isNeedLoadCache) {
        // The page is recorded before the request, so the min and max include pages still loading;
        // requestedPage keeps the value for the failure path even if pageIndex changes meanwhile.
        pageIndexList.add(pageIndex);
        final int requestedPage = pageIndex;
        checkPageIndex();
        // This local shadows the field and is read fresh from the store, so a sort value just
        // saved by onClick already applies to this request.
        int sortType = SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);
        AlbumApi api = new AlbumApi();
        api.getAlbumInfo(context, pageIndex, albumId, "3010", sortType, new AppCallBack<AlbumInfoBean>(context) {
            @Override
            public void onResultError(AlbumInfoBean bean) {
                super.onResultError(bean);
                // Stops the spinners and drops the failed page so it can be requested again, then
                // shows the server's description.
                loadFailed(requestedPage);
                YToast.shortToast(context, bean.getDes());
            }

            @Override
            public void onNetError() {
                super.onNetError();
                loadFailed(requestedPage);
            }

            @Override
            public void onResultOk(AlbumInfoBean bean) {
                super.onResultOk(bean);
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
                // The stale response's songs are not added. Page -1 is requested with the new
                // timestamp, and paging stays off while it loads; that response clears songList
                // itself in the page -1 branch.
                if (timestamp != null && !timestamp.equals(bean.getTimestamp())) {
                    //如果时间戳不等，说明数据发生变化，需要重新加载
                    pageIndex = -1;
                    timestamp = bean.getTimestamp();
                    getAlbumSongList(false);
                    vb.refreshLayout.setEnableRefresh(false);
                    vb.refreshLayout.setEnableLoadmore(false);
                    vb.refreshLayout.setEnableOverScroll(false);
                    return;
                } else if (pageIndex == -1) {
                    isLoadAllSong = true;
                    vb.refreshLayout.setEnableRefresh(false);
                    vb.refreshLayout.setEnableLoadmore(false);
                    vb.refreshLayout.setEnableOverScroll(false);
                }
                albumInfo = bean;
                vb.rlMiddle.tvCount.setText("共" + bean.getCount() + "集");
                // The list is replaced rather than extended when the caller asked for a fresh list
                // (sort change, page jump) or the whole album arrived.
                if (isNeedLoadCache || (pageIndex == -1)) {
                    songList.clear();
                }
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    if (pageIndex == -1) {
                        songList.addAll(bean.getCon());
                    } else {
                        if (isLoadMore) {
                            songList.addAll(bean.getCon());
                        } else {
                            // Refresh results go in front. For example, if page 2 is shown and
                            // page 1 arrives, its songs take indices 0 onward and page 2's songs
                            // shift down.
                            songList.addAll(0, bean.getCon());
                        }
                    }
                } else {
                    // An empty result on any page but 0 (including -1) shows the no-more-data
                    // toast.
                    if (pageIndex != 0) {
                        YToast.shortToast(context, getString(R.string.no_more_date_to_load));
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Keeps the player's album copy in step when this album is the one currently
                // playing.
                if (Constants.curAlbum != null && Constants.curColumnId.equals(albumId)) {
                    Constants.curAlbum.setCon(songList);
                    Constants.curAlbum.setMaxPageIndex(getMaxPageIndex());
                    Constants.curAlbum.setMinPageIndex(getMinPageIndex());
                }
                albumInfo.setMaxPageIndex(getMaxPageIndex());
                albumInfo.setCon(songList);
                // Persisting the merged list lets onEvent(AlbumSyncEvent) rebuild songList from
                // the store.
                SPUtils.getInstance(context, "albumInfo").putObj(albumId, albumInfo);
                if (pageIndex == -1) {
                    // Whole-album loads start again from the top row.
                    vb.mRecyclerView.scrollToPosition(0);
                }
                updatePlayBar();
            }
        });
    }

    /**
     * Redraws every row; does nothing before initData has built the adapter.
     */
    public void notifySetDataChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Page -1 disables all paging gestures. With page 0 loaded, only pull-down refresh and
     * overscroll are disabled, and load-more is left as it was. Otherwise refresh and overscroll
     * are enabled.
     */
    private void checkPageIndex() {
        if (pageIndex == -1) {
            vb.refreshLayout.setEnableRefresh(false);
            vb.refreshLayout.setEnableLoadmore(false);
            vb.refreshLayout.setEnableOverScroll(false);
        } else if (pageIndexList.contains(0)) {
            vb.refreshLayout.setEnableRefresh(false);
            vb.refreshLayout.setEnableOverScroll(false);
        } else {
            vb.refreshLayout.setEnableRefresh(true);
            vb.refreshLayout.setEnableOverScroll(true);
        }
    }

    @Subscribe
    public void onEvent(AlbumSyncEvent event) {
        // Events for other albums are ignored.
        if (albumId != null && albumId.equals(event.getAlbumId())) {
            // Both indices at -1 mean the whole album is loaded; any other pair replaces the
            // recorded range with just its max and min.
            if (event.getMaxPageIndex() == -1 && event.getMinPageIndex() == -1) {
                isLoadAllSong = true;
                vb.refreshLayout.setEnableOverScroll(false);
                vb.refreshLayout.setEnableLoadmore(false);
                vb.refreshLayout.setEnableRefresh(false);
            } else {
                pageIndex = event.getMaxPageIndex();
                pageIndexList.clear();
                pageIndexList.add(event.getMaxPageIndex());
                pageIndexList.add(event.getMinPageIndex());
            }
            AlbumInfoBean bean = SPUtils.getInstance(context, "albumInfo").getObj(albumId, AlbumInfoBean.class);
            // The stored list is copied only after initData has set up the adapter and albumInfo.
            if (bean != null && bean.getCon() != null && mAdapter != null && albumInfo != null) {
                songList.clear();
                songList.addAll(bean.getCon());
                mAdapter.notifyDataSetChanged();

                albumInfo.setMaxPageIndex(getMaxPageIndex());
                albumInfo.setCon(songList);
            }
        }
    }

    /**
     * A page jump from the paging screen. While paged, the list is replaced by just the chosen
     * page; choosing the page already current does nothing.
     */
    public void scrollFromAlbumChild(AlbumChildEvent event) {
        if (!isLoadAllSong) {
            if (pageIndex != event.getPage()) {
                pageIndex = event.getPage();
                pageIndexList.clear();
                pageIndexList.add(pageIndex);
                songList.clear();
                // The player's album copy is pointed at the emptied list before the fetch refills
                // it.
                if (Constants.curAlbum != null && Constants.curColumnId.equals(albumId)) {
                    Constants.curAlbum.setCon(songList);
                }
                getAlbumSongList(true);
            }
        } else {
            // Rows are placed 60dp below the top, or 240dp for page 0.
            int offsetHeight = Util.dip2px(context, 60);
            if (event.getPage() == 0) {
                offsetHeight = Util.dip2px(context, 240);
            }
            // Sort value 1 keeps the position as given. Episode numbers start at 1, so the position
            // is the row after the episode's own; a last page of one episode has no row after it
            // and goes to the last row.
            if (sortType == 1) {
                linearLayoutManager.scrollToPositionWithOffset(Math.min(event.getPosition(), mAdapter.getItemCount() - 1), offsetHeight);
            } else {
                // For the reverse order the row is counted from the end. For example, with 50 rows
                // and position 5, the row is 50 - 5 + 1 = 46; position 1 gives 50, capped to row
                // 49.
                linearLayoutManager.scrollToPositionWithOffset(Math.min(mAdapter.getItemCount() - event.getPosition() + 1, mAdapter.getItemCount() - 1), offsetHeight);
            }
        }
    }

    /**
     * The bar appears only when this album is the current column and the current song is found in
     * songList. Its text and icon follow the player service state, and its click listeners are
     * attached again on each call.
     */
    public void updatePlayBar() {
        if (albumInfo != null) {
            if (albumId.equals(Constants.curColumnId)) {
                vb.llPlayBar.setVisibility(View.GONE);
                for (int i = 0; i < songList.size(); i++) {
                    if (Constants.curSong == null || !songList.get(i).getId().equals(Constants.curSong.getId())) {
                        continue;
                    }
                    vb.llPlayBar.setVisibility(View.VISIBLE);
                    // states 1 and 3: playing or loading
                    if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON ||
                            XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_BUFFERING) {
                        vb.tvPlayName.setText("正在播放：" + Constants.curSong.getName());
                        vb.ivPlay.setImageResource(R.drawable.play_ic_pause_trans);
                    } else {
                        // When not playing, the service's current URL is set to this row's play
                        // URL, so the bar's play button resumes that song.
                        XlPlayerService.instance.setCurPlayUrl(songList.get(i).getPlayUrl());
                        vb.tvPlayName.setText("继续播放：" + Constants.curSong.getName());
                        vb.ivPlay.setImageResource(R.drawable.play_song_play_trans);
                    }
                }
            } else {
                vb.llPlayBar.setVisibility(View.GONE);
            }
            // Toggles pause and play. Play is refused with a toast when PlayerUtil says the song
            // cannot be played, and rows are redrawn either way.
            vb.ivPlay.setOnClickListener(view -> {
                if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    vb.tvPlayName.setText("继续播放：" + Constants.curSong.getName());
                    vb.ivPlay.setImageResource(R.drawable.play_song_play_trans);
                    MyPlayer.getInstance().mPause();
                } else {
                    if (!PlayerUtil.isSongCanPlay(Constants.curSong)) {
                        YToast.shortToast(getContext(), "付费专辑，请付费购买后收听");
                    } else {
                        vb.tvPlayName.setText("正在播放：" + Constants.curSong.getName());
                        vb.ivPlay.setImageResource(R.drawable.play_ic_pause_trans);
                        MyPlayer.getInstance().play();
                    }
                }
                mAdapter.notifyDataSetChanged();
            });
            vb.llPlayBar.setOnClickListener(view -> {
                // Opens the song screen for the current song with the same argument 1 used for
                // list taps.
                JumpUtil.jumpSong(getContext(), Constants.curSong.getId(), 1);
            });
        }
    }

    /**
     * Collections.max would throw on an empty list, so this relies on initView seeding page 0 and
     * on loadFailed never removing the last entry.
     */
    private int getMaxPageIndex() {
        if (pageIndexList.size() == 1) {
            return pageIndexList.get(0);
        }
        return Collections.max(pageIndexList);
    }

    /**
     * Same rule as getMaxPageIndex, using the lowest page.
     */
    private int getMinPageIndex() {
        if (pageIndexList.size() == 1) {
            return pageIndexList.get(0);
        }
        return Collections.min(pageIndexList);
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Reverses songList in memory without writing the sort store; the icon follows the value
     * stored under the album's column id.
     */
    public void reverseSort() {
        if (mAdapter != null) {
            PlayerUtil.reverse(albumInfo, songList);
            sortType = SPUtils.getInstance(context, "albumSort").getInt(albumInfo.getColumnId(), 1);
            if (sortType == 2) {
                vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
            } else {
                vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_down, 0, 0, 0);
            }
            // The player's copy is updated only when its column id matches the current column.
            if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curAlbum.getColumnId()) &&
                    Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                Constants.curAlbum.setCon(songList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter(AlbumInfoBean bean) {
        // Builds the list only when the header count view and a bean are present.
        if (vb.rlMiddle.tvCount != null && bean != null) {
            sortType = SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);
            if (sortType == 2) {
                vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
            } else {
                vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_down, 0, 0, 0);
            }

            vb.rlMiddle.tvCount.setText("共" + bean.getCount() + "集");
            linearLayoutManager = new LinearLayoutManager(context);
            vb.mRecyclerView.setLayoutManager(linearLayoutManager);
            vb.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Refills the adapter's own list object rather than replacing it.
            songList.clear();
            if (bean.getCon() != null) {
                songList.addAll(bean.getCon());
            }
            // Stores the first bean so sync events can read it back before any page load.
            SPUtils.getInstance(context, "albumInfo").putObj(albumId, bean);
            mAdapter = new AlbumSongAdapter(context, bean, songList);
            vb.mRecyclerView.setAdapter(mAdapter);
            // Nested scrolling is turned off, so the list scrolls together with its parent layout.
            vb.mRecyclerView.setNestedScrollingEnabled(false);

            updatePlayBar();
            mAdapter.setOnItemClickListener(new AlbumNewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    if (songList != null && songList.size() > 0) {
                        SongInfo songBean = songList.get(pos);
                        String networkState = NetWorkUtil.GetNetworkType(context);
                        boolean sharedBooleanData = SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_play");
                        // On a mobile network, unless the "mobile_play" preference is set,
                        // playback waits for the data-use dialog; Cancel does nothing.
                        if (networkState.equals("MOBILE") && !sharedBooleanData) {
                            DialogShow.showFlowRemindDialog(context, new DialogShow.ICallBack() {
                                @Override
                                public void onOkClick() {
                                    goToPlay(songBean, pos);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            goToPlay(songBean, pos);
                        }
                        // These activities are popped right after the tap, before any dialog is
                        // answered.
                        ActivityStackManager.getInstance().popSingleActivity(PlayActivity.class);
                        ActivityStackManager.getInstance().popSingleActivity(XlChatRoomActivity.class);
                        ActivityStackManager.getInstance().popSingleActivity(NewChatRoomActivity.class);
                        ActivityStackManager.getInstance().popSingleActivity(VerticalChatRoomActivity.class);
                    }
                }
            });
        }
    }

    /**
     * Opens the song screen by song id; only the id is used.
     */
    private void goToPlay(SongInfo selectedSong, int position) {
        JumpUtil.jumpSong(context, selectedSong.getId(), 1);
    }

    @Override
    public void onClick(View view) {
        if (view == vb.rlMiddle.tvSort) {//排序和翻转内容
            if (ViewUtil.isFastDoubleClick()) {//防止连续点击
                return;
            }
            // Sorting needs at least one row.
            if (mAdapter != null && mAdapter.getItemCount() > 0) {
                if (sortType == 1) {
                    sortType = 2;
                    vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
                } else {
                    sortType = 1;
                    vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_down, 0, 0, 0);
                }
                // The new order is saved before either path, so getAlbumSongList reads it for the
                // reload.
                SPUtils.getInstance(context, "albumSort").putInt(albumId, sortType);
                if (isLoadAllSong) {
                    // With the whole album loaded, the list is reversed in memory; otherwise the
                    // whole album is fetched again in the new order.
                    PlayerUtil.reverse(albumInfo, songList);
                    if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curAlbum.getColumnId()) &&
                            Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                        Constants.curAlbum.setCon(songList);
                    }
                    mAdapter.notifyDataSetChanged();
                    vb.mRecyclerView.scrollToPosition(0);
                } else {
                    pageIndex = -1;
                    getAlbumSongList(true);
                }
            }
        } else if (view == vb.rlMiddle.tvCount) {//跳转到专辑内容分页
            if (mAdapter != null && mAdapter.getItemCount() > 0) {
                Intent intent = new Intent(context, AlbumChildActivity.class);
                intent.putExtra("count", albumInfo.getCount());
                intent.putExtra("sort", sortType);
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int index = songList.get(firstPosition).getSortNum();
                intent.putExtra("index", index);
                startActivity(intent);
            }
        } else if (view == vb.rlMiddle.tvDownload) {
            // Download needs a login and an album that PlayerUtil does not flag as needing
            // payment; paid albums get a toast.
            if (UserInfo.isLogin()) {
                if (albumInfo != null) {
                    if (!PlayerUtil.isNeedPayAlbum(albumInfo.getAlbumModel(), albumInfo.getIsExpired())) {
                        Intent intent = new Intent(getContext(), AlbumDownloadActivity.class);
                        intent.putExtra("albumId", albumId);
                        intent.putExtra("albumName", albumInfo.getColumnName());
                        intent.putExtra("providerCode", "3010");
                        // Sort is sent as a string here, while the paging screen receives it as an
                        // int.
                        intent.putExtra("sort", String.valueOf(sortType));
                        startActivity(intent);
                    } else {
                        YToast.shortToast(context, "该专辑为付费专辑");
                    }
                }
            } else {
                gotoLogin();
            }
        }
    }

    private void gotoLogin() {
        JumpUtil.jumpLogin(context);
    }

}
