/*
 * Shows the songs of one album, or of completed downloads, as a full-width list window where the
 * user can jump to another track, flip the sort order or open the album download screen. onCreate
 * picks a source for the list. With an albumId, it shows the cached AlbumInfoBean at once and then
 * refreshes it from AlbumApi. Without one, it uses DownloadService's completed tasks when
 * curColumnId is "-4", or else just Constants.curSong. The list, the sort tag and the shared
 * Constants fields are all kept in step with the playing album. Every exit goes through the
 * overridden finish, so the caller always gets result code 3 with the sortChanged flag.
 */
package com.dravovel.xlyt.module.play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.components.download.DownloadEvent;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.single.AlbumDownloadActivity;
import com.dravovel.xlyt.module.single.AlbumSyncEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SongListActivity extends AppFragmentActivity implements View.OnClickListener {

    private Context context = this;

    private TextView album_activity_count, album_activity_sort;
    private ListView song_list_listview;

    private SongListAdapter songListAdapter;
    /**
     * The same list object is handed to SongListAdapter, so changing it in place and calling
     * notifyDataSetChanged is enough to redraw.
     */
    private List<SongInfo> songList = new ArrayList<>();

    private String songId, albumId = "", albumName = "";

    /**
     * Defaults to true when the caller passes no "unpurchased" extra, so downloading is blocked
     * unless the caller says otherwise.
     */
    private boolean unpurchased = true;

    /**
     * Flipped on every sort tap, so two taps report no change to the caller.
     */
    private boolean sortChanged = false;

    /**
     * Set only after the server returns a non-empty song list; until then sort taps save the
     * preference but do not reorder the list.
     */
    private boolean isLoadAllSong = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);
        // Registered here and unregistered in onDestroy; DownloadEvent posts redraw the list while
        // the window is open.
        EventBus.getDefault().register(this);
        unpurchased = getIntent().getBooleanExtra("unpurchased", true);
        albumId = getIntent().getStringExtra("albumId");
        findViewById(R.id.song_list_up).setOnClickListener(this);
        findViewById(R.id.song_list_close).setOnClickListener(this);
        if (Constants.curColumnId.equals("-4"))
            findViewById(R.id.album_activity_download).setVisibility(View.GONE);
        else
            findViewById(R.id.album_activity_download).setOnClickListener(this);
        album_activity_count = (TextView) findViewById(R.id.album_activity_count);
        album_activity_sort = (TextView) findViewById(R.id.album_activity_sort);
        album_activity_sort.setOnClickListener(this);
        album_activity_sort.setTag("0");
        song_list_listview = (ListView) findViewById(R.id.song_list_listview);
        View footer = new View(this);
        // Width -1 is MATCH_PARENT, so the footer is a full-width divider 0.5dp tall.
        footer.setLayoutParams(new AbsListView.LayoutParams(-1, Util.dip2px(this, 0.5f)));
        footer.setBackgroundColor(getResources().getColor(R.color.bg_type_1));
        // Added as not selectable, so a tap on the footer never reaches the item listener and
        // every clicked position indexes songList.
        song_list_listview.addFooterView(footer, null, false);
        songListAdapter = new SongListAdapter(this, songList);
        song_list_listview.setAdapter(songListAdapter);
        // songId stays null when there is no current song or the column is "-1", so no row matches
        // below and the list scrolls to the top.
        if (Constants.curSong != null && !Constants.curColumnId.equals("-1"))
            songId = Constants.curSong.getId();
        if (!TextUtils.isEmpty(albumId)) {
            // Reads the bean cached by getAlbumSongList so the list and count show before the
            // network call finishes.
            AlbumInfoBean albumInfoBean = SPUtils.getInstance(this, "albumInfo").getObj(albumId, AlbumInfoBean.class);
            if (albumInfoBean != null) {
                if (albumInfoBean.getCon() != null) {
                    songList.clear();
                    songList.addAll(albumInfoBean.getCon());
                    songListAdapter.notifyDataSetChanged();
                }
                album_activity_count.setText("共" + albumInfoBean.getCount() + "集");
            }
            getAlbumSongList();
        } else {
            if (Constants.curColumnId.equals("-4") && DownloadService.mInstance != null && DownloadService.mInstance.getCompleteTasks() != null) {
                // Each completed download becomes a SongInfo in task order; that order is what
                // mPlayLocal indexes, hence the position remapping in the click handler.
                for (int i = 0; i < DownloadService.mInstance.getCompleteTasks().size(); i++) {
                    DownloadTask downloadTask = DownloadService.mInstance.getCompleteTasks().get(i);
                    SongInfo songInfo = new SongInfo();
                    songInfo.setId(downloadTask.getSongId());
                    songInfo.setName(downloadTask.getName());
                    songInfo.setLogoUrl(downloadTask.getPicUrl());
                    songInfo.setPlayUrl(downloadTask.getPlayUrl());
                    songInfo.setColumnName(downloadTask.getColumnName());
                    songInfo.setProviderName("3010");
                    songInfo.setAnchorperson(downloadTask.getDescribe());
                    songList.add(songInfo);
                }
                album_activity_count.setText("共" + songList.size() + "集");
            } else if (Constants.curSong != null) {
                songList.add(Constants.curSong);
                album_activity_count.setText("共" + songList.size() + "集");
            }
        }
        int position = 0;
        // The last matching row wins and 0 is kept when none matches; a list of five with the
        // current song at index 3 scrolls to row 3.
        for (int i = 0; i < songList.size(); i++) {
            if (songList.get(i).getId().equals(songId))
                position = i;
        }
        song_list_listview.setSelection(position);
        song_list_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Tapping the only song or the song already playing just leaves the list open.
                if (songList.size() == 1 || (Constants.curSong != null && songList.get(position).getId().equals(Constants.curSong.getId()))) {
                    return;
                }
                if (Constants.curAlbum != null && Constants.curAlbum.getColumnId() != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                    // The album's content is replaced with the displayed list first, so the
                    // position passed to mPlayAlbum refers to the order the user sees.
                    Constants.curAlbum.setCon(songList);
                    MyPlayer.getInstance(SongListActivity.this).mPlayAlbum(Constants.curAlbum, position);
                } else if (Constants.curColumnId.equals("-4") && DownloadService.mInstance != null && DownloadService.mInstance.getCompleteTasks() != null) {
                    // downloaded tasks are kept in original order, so map the position back when reversed
                    int pos = position;
                    if (isLoadAllSong && album_activity_sort.getTag().equals("1"))
                        pos = songList.size() - position - 1;
                    MyPlayer.getInstance(SongListActivity.this).mPlayLocal(SongListActivity.this, pos);
                }
                // Runs even when neither branch played anything, so any other tap simply closes
                // the window.
                finish();
            }
        });
        // The stored preference is an int per albumId, defaulting to 1; a stored 2 maps to tag "1"
        // with the up icon, and anything else maps to tag "0" with the down icon.
        if (String.valueOf(SPUtils.getInstance(this, "albumSort").getInt(albumId, 1)).equals("2")) {
            album_activity_sort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
            album_activity_sort.setTag("1");
        } else {
            album_activity_sort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_down, 0, 0, 0);
            album_activity_sort.setTag("0");
        }
        // Stretches the window to full width and applies BottomDialogAnimation.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        getWindow().setAttributes(lp);
    }

    @Subscribe
    public void onEvent(DownloadEvent event) {
        // Every download event rebinds all rows, so the downloaded icon and the progress bar
        // follow task state.
        songListAdapter.notifyDataSetChanged();
    }

    private void getAlbumSongList() {
        // The same per-album preference the sort button writes, so the server returns songs in the
        // order last chosen.
        int sort = SPUtils.getInstance(context, "albumSort").getInt(albumId, 1);
        AlbumApi api = new AlbumApi();
        api.getAlbumInfo(context, -1, albumId, "3010", sort, new AppCallBack<AlbumInfoBean>(context) {
            @Override
            public void onResultError(AlbumInfoBean response) {
                super.onResultError(response);
                YToast.shortToast(SongListActivity.this.context, response.getDes());
            }

            @Override
            public void onResultOk(AlbumInfoBean albumInfoBean) {
                super.onResultOk(albumInfoBean);
                album_activity_count.setText("共" + albumInfoBean.getCount() + "集");
                // An empty or null song list keeps whatever the cache showed, but isLoadAllSong
                // then stays false.
                if (albumInfoBean.getCon() != null && albumInfoBean.getCon().size() > 0) {
                    songList.clear();
                    isLoadAllSong = true;
                    songList.addAll(albumInfoBean.getCon());
                }
                songListAdapter.notifyDataSetChanged();
                // Whatever bean came back is cached under albumId, and onCreate shows it on the
                // next open.
                SPUtils.getInstance(SongListActivity.this.context, "albumInfo").putObj(albumId, albumInfoBean);
                // Tells other screens this album's data was reloaded; both page indices are sent
                // as -1.
                AlbumSyncEvent event = new AlbumSyncEvent();
                event.setAlbumId(albumId);
                event.setMaxPageIndex(-1);
                event.setMinPageIndex(-1);
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.song_list_up:
            case R.id.song_list_close:
                finish();
                break;
            case R.id.album_activity_download:
                // For an unpurchased album, a logged-in user gets a toast and a guest is sent to
                // login; the window stays open in both cases.
                if (unpurchased) {
                    if (UserInfo.isLogin()) {
                        YToast.shortToast(this, "该专辑为付费专辑");
                    } else {
                        JumpUtil.jumpLogin(this);
                    }
                } else {
                    finish();
                    Intent intent = new Intent(this, AlbumDownloadActivity.class);
                    intent.putExtra("albumId", albumId);
                    intent.putExtra("albumName", albumName);
                    intent.putExtra("providerCode", "3010");
                    // Passes the current tag, "0" or "1", so the download screen opens with the
                    // same order.
                    intent.putExtra("sort", album_activity_sort.getTag().toString());
                    startActivity(intent);
                }
                break;
            case R.id.album_activity_sort:
                sortChanged = !sortChanged;
                int sort = 1;
                // Tag "0" becomes tag "1" and saves sort 2; tag "1" becomes tag "0" and saves sort
                // 1.
                if (album_activity_sort.getTag().equals("0")) {
                    sort = 2;
                    album_activity_sort.setTag("1");
                    album_activity_sort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_up, 0, 0, 0);
                } else {
                    album_activity_sort.setTag("0");
                    album_activity_sort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_down, 0, 0, 0);
                }
                SPUtils.getInstance(this, "albumSort").putInt(albumId, sort);
                if (isLoadAllSong) {
                    // The list is reordered only once the full list has loaded. The current song's
                    // row is selected again afterwards so it stays in view after the flip.
                    PlayerUtil.reverse(Constants.curAlbum, songList);
                    song_list_listview.setSelection(songListAdapter.getSelectedPosition());
                    // The playing album gets the reordered list only when it belongs to the
                    // current column, matching the check in the click handler.
                    if (Constants.curAlbum != null && Constants.curAlbum.getColumnId() != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId))
                        Constants.curAlbum.setCon(songList);
                    songListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("sortChanged", sortChanged);
        // Result code 3 carries sortChanged for every exit path, including item taps and the
        // download button, since they all call this override.
        setResult(3, intent);
        super.finish();
        // Called after super.finish to suppress the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
