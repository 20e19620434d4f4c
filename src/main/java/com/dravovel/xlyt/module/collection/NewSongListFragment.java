/*
 * Shows one column's song list, first as a five-song preview that can be expanded, with an
 * all-download entry and a grid of reader items below it. getInstance packs the column and reader
 * data into the arguments bundle, which onCreateView reads back before building views and
 * requesting the song list. The request callback fills defaultSongList with the first five songs
 * and allSongList with every song, then loads the adapter and shows the reader grid. The adapter
 * works on the same SongInfo objects, and it is redrawn on resume and on each download
 * TaskChangeEvent. EventBus registration happens in onCreateView and is undone in onDestroyView,
 * so the two must stay paired.
 */
package com.dravovel.xlyt.module.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.collection.CollectionApi;
import com.dravovel.xlyt.Api.collection.NewSongListBean;
import com.dravovel.xlyt.Api.collection.ReaderBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.components.download.TaskChangeEvent;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.collection.reader.ReaderAdapter;
import com.dravovel.xlyt.module.collection.reader.ReaderMoreActivity;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.single.AlbumDownloadActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AutoHeightViewPager;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewSongListFragment extends AppFragment implements View.OnClickListener {

    private RelativeLayout moreLayout;
    private RelativeLayout choiceMore;
    private AtMostGridView gridView;
    private List<ReaderBean> readerList = new ArrayList<>();
    private TextView choiceTitleTxt;
    private ReaderAdapter readerAdapter;
    private TextView tvCount, tvAllDownload, tvShowMore;
    private RecyclerView recyclerView;
    /**
     * Holds the first five songs of the response; it backs the collapsed list.
     */
    private List<SongInfo> defaultSongList = new ArrayList<>();
    /**
     * Holds every song of the response; row taps index into it, and the expanded view shows all of
     * it.
     */
    private List<SongInfo> allSongList = new ArrayList<>();

    private NewSongListAdapter songListAdapter;
    /**
     * Stays null until the song list request returns an object, and the row tap and all-download
     * handlers do nothing while it is null.
     */
    private AlbumInfoBean albumInfo;
    private AutoHeightViewPager viewPager;
    private int tabPos;
    private String collectionId;
    private String sectionName;
    private String columnId;
    private String columnName;
    private Context context;

    /**
     * No-argument form, for when the fragment is re-created. viewPager stays null until
     * onCreateView finds it in the container.
     */
    public NewSongListFragment() {
    }

    /**
     * viewPager is kept only in a field and is not in the arguments bundle that getInstance
     * fills. tabPos is also stored in the arguments bundle.
     */
    public NewSongListFragment(AutoHeightViewPager viewPager, int tabPos) {
        this.viewPager = viewPager;
        this.tabPos = tabPos;
    }

    /**
     * Everything except viewPager goes into the arguments bundle, so those values survive
     * re-creation; the caller must pass a readerList that is Serializable.
     */
    public static NewSongListFragment getInstance(AutoHeightViewPager viewPager, int tabPos, List<ReaderBean> readerList,
                                                  String sectionName, String collectionId, String columnId, String columnName) {
        NewSongListFragment newFragment = new NewSongListFragment(viewPager, tabPos);
        Bundle bundle = new Bundle();
        bundle.putSerializable("readerList", (Serializable) readerList);
        bundle.putString("collectionId", collectionId);
        bundle.putString("columnId", columnId);
        bundle.putString("columnName", columnName);
        bundle.putString("sectionName", sectionName);
        bundle.putInt("tabPos", tabPos);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers once per view creation; onDestroyView unregisters, so a second registration
        // without a destroy in between would not be balanced.
        EventBus.getDefault().register(this);
        readerList = (List<ReaderBean>) getArguments().getSerializable("readerList");
        collectionId = getArguments().getString("collectionId");
        columnId = getArguments().getString("columnId");
        columnName = getArguments().getString("columnName");
        sectionName = getArguments().getString("sectionName");
        // Falls back to the field value when the bundle has no tabPos.
        tabPos = getArguments().getInt("tabPos", tabPos);
        // Recovers the pager when it was not passed in, which happens when the no-argument
        // constructor was used.
        if (viewPager == null && container instanceof AutoHeightViewPager) {
            viewPager = (AutoHeightViewPager) container;
        }
        // Inflated with no parent, so the layout parameters of the root are not taken from the
        // container.
        View view = inflater.inflate(R.layout.fragment_new_song_list, null);
        initView(view);
        if (viewPager != null) {
            // Hands the view and its tab position to the pager.
            viewPager.setObjectForPosition(view, tabPos);
        }
        // Must run after initView, because the callback writes to tvCount, tvShowMore and
        // songListAdapter.
        initData();
        return view;
    }

    /**
     * 获取初始数据
     */
    private void initData() {
        CollectionApi albumApi = new CollectionApi();
        // The request is keyed by columnId alone; collectionId is used only by the reader "more"
        // page.
        albumApi.getSongList(context, columnId, new AppCallBack<NewSongListBean>(context) {

            @Override
            public void onResultOk(NewSongListBean result) {
                super.onResultOk(result);
                if (result.getObject() != null) {
                    albumInfo = result.getObject();
                    int count = albumInfo.getCount();
                    tvCount.setText("节目列表（共" + count + "集）");
                }
                if (result.getCon() != null) {
                    // Uses the albumInfo assigned just above, so this relies on the same response
                    // also carrying an object.
                    albumInfo.setCon(result.getCon());
                    albumInfo.setColumnId(columnId);
                    albumInfo.setColumnName(columnName);
                    defaultSongList.clear();
                    allSongList.clear();
                    int size = result.getCon().size();
                    for (int i = 0; i < size; i++) {
                        // Indices 0 to 4 give the five-song preview. For 12 songs, defaultSongList
                        // gets 5, allSongList gets 12 and "show more" becomes visible.
                        if (i <= 4) {
                            defaultSongList.add(result.getCon().get(i));
                        }
                        allSongList.add(result.getCon().get(i));
                    }
                    // Reloads the adapter's own list; the constructor copied defaultSongList while
                    // it was still empty.
                    songListAdapter.getList().clear();
                    songListAdapter.getList().addAll(defaultSongList);
                    songListAdapter.notifyDataSetChanged();
                    if (allSongList.size() > 5) {
                        tvShowMore.setVisibility(View.VISIBLE);
                    } else {
                        tvShowMore.setVisibility(View.GONE);
                    }
                }
                // The reader grid is shown after both a result and an empty (null) response, so it
                // appears even when there are no songs.
                showReaderData();
            }

            @Override
            public void onNull() {
                super.onNull();
                showReaderData();
            }
        });
    }

    private void showReaderData() {
        // Nothing happens for an empty list, so moreLayout stays INVISIBLE as set in initView.
        if (readerList.size() > 0) {
            moreLayout.setVisibility(View.VISIBLE);
            choiceTitleTxt.setText(sectionName);
            readerAdapter = new ReaderAdapter(context, readerList);
            gridView.setAdapter(readerAdapter);
        }
    }

    private void initView(View view) {
        moreLayout = view.findViewById(R.id.more_layout);
        // INVISIBLE rather than GONE, so the section keeps its space until showReaderData reveals
        // it.
        moreLayout.setVisibility(View.INVISIBLE);
        choiceTitleTxt = view.findViewById(R.id.choice_title_txt);
        choiceMore = view.findViewById(R.id.choice_more);
        choiceMore.setOnClickListener(this);
        tvCount = view.findViewById(R.id.tv_count);
        tvAllDownload = view.findViewById(R.id.tv_all_download);
        tvAllDownload.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvShowMore = view.findViewById(R.id.tv_show_more);
        gridView = view.findViewById(R.id.grid_view);
        // The tag is "0" while the list is collapsed and "1" while it is expanded; onClick
        // switches on it.
        tvShowMore.setTag("0");
        tvShowMore.setOnClickListener(this);
        // Nested scrolling is off, and the list height is set directly in onClick, so the outer
        // container does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        songListAdapter = new NewSongListAdapter(context, defaultSongList, columnId, columnName);
        recyclerView.setAdapter(songListAdapter);
        songListAdapter.setOnItemClickListener(new NewSongListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (NewSongListFragment.this.albumInfo != null) {
                    // The position is looked up in allSongList. The collapsed list is the first
                    // five entries of that list, so positions match in both views.
                    final SongInfo songBean = allSongList.get(position);
                    String netType = NetWorkUtil.GetNetworkType(context);
                    boolean mobilePlay = SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_play");
                    // On a mobile network without the "mobile_play" preference, a data-use dialog
                    // asks first; cancelling plays nothing.
                    if (netType.equals("MOBILE") && !mobilePlay) {
                        DialogShow.showFlowRemindDialog(context, new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                goToPlay(songBean, position);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        goToPlay(songBean, position);
                    }
                    // These pops run right after the tap, whatever the dialog outcome, and before
                    // the dialog is answered.
                    ActivityStackManager.getInstance().popSingleActivity(PlayActivity.class);
                    ActivityStackManager.getInstance().popSingleActivity(XlChatRoomActivity.class);
                    ActivityStackManager.getInstance().popSingleActivity(NewChatRoomActivity.class);
                    ActivityStackManager.getInstance().popSingleActivity(VerticalChatRoomActivity.class);
                }
            }
        });

    }

    /**
     * 跳转到播放器页面
     *
     * @param songBean
     * @param position
     */
    private void goToPlay(SongInfo songBean, int position) {
        // Playback is started by song id only; the column and album data are not passed along.
        JumpUtil.jumpSong(context, songBean.getId());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_download:
                if (albumInfo != null) {
                    // A paid album gives logged-in users a toast and sends guests to login; only
                    // other albums open AlbumDownloadActivity.
                    if (PlayerUtil.isNeedPayAlbum(albumInfo.getAlbumModel(), albumInfo.getIsExpired())) {
                        if (UserInfo.isLogin()) {
                            YToast.shortToast(context, "该专辑为付费专辑");
                        } else {
                            JumpUtil.jumpLogin(context);
                        }
                    } else {
                        Intent intent = new Intent(context, AlbumDownloadActivity.class);
                        intent.putExtra("albumId", columnId);
                        intent.putExtra("albumName", columnName);
                        if (albumInfo != null) {
                            intent.putExtra("providerCode", albumInfo.getProviderCode());
                        } else {
                            intent.putExtra("providerCode", Integer.valueOf("3010"));
                        }
                        intent.putExtra("sort", "1");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_show_more:
                songListAdapter.getList().clear();
                // The height is built from separately converted dp values. Expanding 12 songs
                // gives 50 + 25 + 12 × 80 = 1035 dp, and collapsing 5 songs gives 50 + 5 × 80 − 25
                // = 425 dp, each term rounded by dip2px.
                int recyclerViewHeight = Util.dip2px(context, 50);
                String tag = (String) tvShowMore.getTag();
                if ("0".equals(tag)) {
                    songListAdapter.getList().addAll(allSongList);
                    tvShowMore.setTag("1");
                    tvShowMore.setText("点击收起");
                    recyclerViewHeight += Util.dip2px(context, 25) + allSongList.size() * Util.dip2px(context, 80);
                } else if ("1".equals(tag)) {
                    songListAdapter.getList().addAll(defaultSongList);
                    tvShowMore.setTag("0");
                    tvShowMore.setText("查看更多");
                    recyclerViewHeight += defaultSongList.size() * Util.dip2px(context, 80) - Util.dip2px(context, 25);
                }
                songListAdapter.notifyDataSetChanged();
                // The cast requires the RecyclerView's parent to be a LinearLayout.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams(); //取控件recyclerView当前的布局参数
                linearParams.height = recyclerViewHeight;// 按列表条数设置控件的高
                recyclerView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件recyclerView
                break;
            case R.id.choice_more:
                Intent intent = new Intent(context, ReaderMoreActivity.class);
                intent.putExtra("collectionId", collectionId);
                intent.putExtra("titleName", sectionName);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows read the playing song and download state from global state at bind time, so a
        // redraw on resume picks up changes made elsewhere.
        songListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any task change redraws every row, because rows look up their download state on bind; an
     * event without a task is ignored.
     */
    @Subscribe
    public void onEvent(TaskChangeEvent event) {
        if (event.getTask() != null) {
            songListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the album expired = 1 and need-pay = 0, then clears the flags on the songs in the
     * adapter's list. While the list is collapsed, that is only the first five songs. Nothing is
     * redrawn here. If the album has not loaded yet, the call does nothing.
     */
    public void updateCanDownloadStatus() {
        if (albumInfo != null) {
            albumInfo.setIsExpired(1);
            albumInfo.setNeedPay(0);//不是付费专辑
            songListAdapter.updateCanDownloadStatus();
        }
    }
}
