/*
 * Shows an album's songs as a paged list that the user can sort. It keeps three copies of that
 * list in step: the local songList the adapter shows, the album bean cached in the "albumInfo"
 * preferences under the album id, and Constants.curAlbum when it belongs to the current column.
 * The host must call initData first, because that builds the adapter; later, load-more, the sort
 * toggle and AlbumSyncEvent broadcasts all change songList in place and notify the adapter. A
 * pageIndex of -1 means a request for the whole album at once, and once the whole album is loaded,
 * paging is switched off.
 */
package com.dravovel.xlyt.module.single.test;

import android.content.Context;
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
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.FragmentListViewAlbumBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.single.AlbumSyncEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mAdapter stays null until initData has run, which is why notifySetDataChanged, reverseSort and
 * onClick check it before doing anything.
 */
public class AlbumSongListFragment extends AppBaseFragment<FragmentListViewAlbumBinding> implements View.OnClickListener {
    private AlbumNewAdapter mAdapter;
    // 存储专辑数据信息
    private AlbumInfoBean albumInfo;
    private Context context;
    private String albumId;
    // 排序方式：1 或 2（2 时显示向上排序图标）
    private int sortType = 1;
    // 用来判断是否加载了所有专辑数据
    private boolean isLoadAllSong;
    // 分页起始页
    private int pageIndex;
    // 存放请求到的当页数据的时间戳，用来校验数据
    private String timestamp;
    /**
     * Only ever cleared and refilled, never reassigned, because this same instance goes to the
     * adapter constructor and to every setCon call below.
     */
    private List<SongInfo> songList = new ArrayList<>();

    /**
     * The album id travels in the arguments bundle so onCreate can read it back, including when
     * the system recreates the fragment.
     */
    public static AlbumSongListFragment newInstance(String albumId) {
        Bundle args = new Bundle();
        args.putString("albumId", albumId);
        AlbumSongListFragment fragment = new AlbumSongListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the preference, network, toast and dialog calls made later from callbacks.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onEvent receive AlbumSyncEvent broadcasts; the next line assumes
        // the fragment was built through newInstance, since it reads the arguments without a null
        // check.
        EventBus.getDefault().register(this);
        albumId = getArguments().getString("albumId");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
    }

    private void initView() {
        vb.rlMiddle.tvSort.setOnClickListener(this);
        // Pull-to-refresh is off, so only load-more at the bottom is used; each load-more first
        // advances pageIndex by one, for example from 0 to 1, and then fetches that page.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableOverScroll(false);
        vb.mRecyclerView.setNestedScrollingEnabled(false);
        vb.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageIndex++;
                getAlbumSongList();
            }
        });
    }


    @Subscribe
    public void onEvent(AlbumSyncEvent albumSyncEvent) {
        // Events for any other album are ignored, as is every event when no album id was given.
        if (albumId == null || !albumId.equals(albumSyncEvent.getAlbumId())) {
            return;
        }

        // Both indexes being -1 means the sender already holds the whole album, so paging is shut
        // off here too; otherwise the sender's highest page is adopted so the next load-more asks
        // for the page after it.
        if (albumSyncEvent.getMaxPageIndex() == -1 && albumSyncEvent.getMinPageIndex() == -1) {
            // 已加载完所有数据
            isLoadAllSong = true;
            vb.refreshLayout.setEnableOverScroll(false);
            vb.refreshLayout.setEnableLoadmore(false);
            vb.refreshLayout.setEnableRefresh(false);
        } else {
            pageIndex = albumSyncEvent.getMaxPageIndex();
        }
        // 返回非空，说明此专辑页面已加载过
        AlbumInfoBean album = SPUtils.getInstance(context, "albumInfo").getObj(albumId, AlbumInfoBean.class);
        if (album == null || album.getCon() == null || mAdapter == null || albumInfo == null) {
            return;
        }
        songList.clear();
        songList.addAll(album.getCon());
        mAdapter.notifyDataSetChanged();
        // Keeps the in-memory bean matching the list and page index that were just adopted.
        albumInfo.setMaxPageIndex(pageIndex);
        albumInfo.setCon(songList);
    }


    public void initData(AlbumInfoBean albumInfo) {
        if (albumInfo == null) {
            return;
        }
        this.albumInfo = albumInfo;
        // The sort type is read here under the column id and only sets the "up" icon; initAdapter
        // then reads it again under the album id and sets either icon.
        this.sortType = SPUtils.getInstance(context, "albumSort").getInt(this.albumInfo.getColumnId(), 1);
        if (sortType == 2) {
            vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
        }
        initAdapter(albumInfo);
    }

    /**
     * 获取专辑歌曲列表
     */
    private void getAlbumSongList() {
        // Read fresh from preferences under the album id, so an order that onClick has just
        // written applies to this request.
        int sortType = SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);
        new AlbumApi().getAlbumInfo(context, pageIndex, albumId, "3010", sortType, new AppCallBack<AlbumInfoBean>(context) {
            @Override
            public void onResultError(AlbumInfoBean response) {
                super.onResultError(response);
                vb.refreshLayout.finishLoadmore();
                if (pageIndex > 0) {
                    pageIndex--;
                }
                YToast.shortToast(AlbumSongListFragment.this.context, response.getDes());
            }

            @Override
            public void onResultOk(AlbumInfoBean albumInfoBean) {
                super.onResultOk(albumInfoBean);
                vb.refreshLayout.finishRefreshing();
                vb.refreshLayout.finishLoadmore();
                // A different timestamp means the server data changed between pages, so the pages
                // would not line up; instead the whole album is asked for again with -1, and
                // paging is disabled while that reload is running.
                if (timestamp != null && !timestamp.equals(albumInfoBean.getTimestamp())) {
                    // 校验失败，需要重新加载数据
                    pageIndex = -1;
                    timestamp = albumInfoBean.getTimestamp();
                    getAlbumSongList();
                    vb.refreshLayout.setEnableRefresh(false);
                    vb.refreshLayout.setEnableLoadmore(false);
                    vb.refreshLayout.setEnableOverScroll(false);
                    return;
                }
                timestamp = albumInfoBean.getTimestamp();

                // A -1 response carries every song, so nothing remains to page through.
                if (pageIndex == -1) {
                    // 一次性加载了全部数据，关闭刷新和加载更多
                    isLoadAllSong = true;
                    vb.refreshLayout.setEnableRefresh(false);
                    vb.refreshLayout.setEnableLoadmore(false);
                    vb.refreshLayout.setEnableOverScroll(false);
                }

                albumInfo = albumInfoBean;
                vb.rlMiddle.tvCount.setText("\u5171" + albumInfoBean.getCount() + "\u96c6");
                // Only a full reload replaces the list; normal pages are appended. For example,
                // pages 0 and 1 of 20 songs each give 40 items, and a -1 reload then replaces all
                // 40 with the full album.
                if (pageIndex == -1) {
                    // 重新加载全部数据时，要先清除以前加载好的所有旧的数据
                    songList.clear();
                }
                if (albumInfoBean.getCon() != null && albumInfoBean.getCon().size() > 0) {
                    songList.addAll(albumInfoBean.getCon());

                    // 当前播放的专辑数据也要更新
                    if (Constants.curAlbum != null && Constants.curColumnId.equals(Constants.curAlbum.getColumnId())) {
                        Constants.curAlbum.setCon(songList);
                        Constants.curAlbum.setMaxPageIndex(pageIndex);
                    }
                } else {
                    // 没有数据了
                    if (pageIndex != 0) {
                        YToast.shortToast(AlbumSongListFragment.this.context, getString(R.string.no_more_date_to_load));
                    }
                }

                // The merged list and page index are cached per album id, so onEvent and later
                // visits can restore them.
                albumInfo.setCon(songList);
                albumInfo.setMaxPageIndex(pageIndex);
                // 并将数据保存在本地
                SPUtils.getInstance(AlbumSongListFragment.this.context, "albumInfo").putObj(albumId, albumInfo);
                mAdapter.notifyDataSetChanged(albumInfoBean);
            }
        });
    }

    public void notifySetDataChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * 列表翻转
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

            // 刷新当前播放列表
            if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curAlbum.getColumnId())
                    && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                Constants.curAlbum.setCon(songList);
            }

            mAdapter.notifyDataSetChanged();
        }

    }

    private void initAdapter(AlbumInfoBean albumInfo) {
        sortType = SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);

        if (sortType == 2) {
            vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
        } else {
            vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_down, 0, 0, 0);
        }
        vb.rlMiddle.tvCount.setText("\u5171" + albumInfo.getCount() + "\u96c6");
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        vb.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created before songList is filled; setAdapter further down makes the
        // RecyclerView bind from whatever songList holds at that point.
        mAdapter = new AlbumNewAdapter(context, albumInfo, songList);
        // 保存到列表
        songList.clear();
        if (albumInfo.getCon() != null) {
            songList.addAll(albumInfo.getCon());

        }
        // Caches the initial bean as the baseline that onEvent and later loads build on.
        SPUtils.getInstance(context, "albumInfo").putObj(albumId, albumInfo);
        vb.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AlbumNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                // Guards against clicks arriving while the list is empty; pos is taken to be a
                // valid index.
                if (songList == null || songList.size() <= 0) {
                    return;
                }
                final SongInfo songBean = songList.get(pos);
                //判断网络设置中允许使用流量时可以使用流量播放
                String netType = NetWorkUtil.GetNetworkType(context);
                boolean isMobile = SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_play");
                // On mobile data, without the "mobile_play" preference set, playback waits for the
                // user to confirm in the dialog; cancelling does nothing.
                if (netType.equals("MOBILE") && !isMobile) {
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
                // These pops run as soon as the item is clicked, whether or not the dialog is
                // later confirmed.
                ActivityStackManager.getInstance().popSingleActivity(PlayActivity.class);
                ActivityStackManager.getInstance().popSingleActivity(XlChatRoomActivity.class);
                ActivityStackManager.getInstance().popSingleActivity(NewChatRoomActivity.class);
                ActivityStackManager.getInstance().popSingleActivity(VerticalChatRoomActivity.class);

            }
        });
    }

    private void goToPlay(SongInfo songBean, int pos) {
        //播放
        JumpUtil.jumpSong(context, songBean.getId(), 1);
    }


    @Override
    public void onClick(View v) {
        if (v == vb.rlMiddle.tvSort) {
            // Ignores rapid repeat taps, so a double tap cannot flip the order twice.
            if (ViewUtil.isFastDoubleClick()) {
                return;
            }
            // With nothing listed there is nothing to reorder, so the stored order is left
            // unchanged.
            if (mAdapter == null || mAdapter.getItemCount() <= 0) {
                return;
            }

            //专辑排序
            if (sortType == 1) {
                sortType = 2;
                vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
            } else {
                sortType = 1;
                vb.rlMiddle.tvSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_down, 0, 0, 0);
            }

            // Written before the reload so that getAlbumSongList picks up the new order.
            SPUtils.getInstance(context, "albumSort").putInt(albumId, sortType);
            // With the whole album loaded, the list can be reversed locally without any network
            // call; with only some pages loaded, the far end of the album is missing, so
            // everything is reloaded with -1 instead.
            if (isLoadAllSong) {
                // 全部数据已加载，直接逆序数据即可
                PlayerUtil.reverse(albumInfo, songList);
                // 刷新当前播放列表
                if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curAlbum.getColumnId())
                        && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                    Constants.curAlbum.setCon(songList);
                }


                mAdapter.notifyDataSetChanged();
                // Jumps back to the top so the first item in the new order is visible.
                vb.mRecyclerView.scrollToPosition(0);
            } else {
                // 重新请求数据
                pageIndex = -1;
                getAlbumSongList();
            }
        }

    }
}
