/*
 * Lets the user pick episodes of an album, or only the current song, and queue them for download.
 * Selection state lives in each SongInfo's ifDownload field (0 not downloadable, 1 downloadable, 2
 * selected), and AlbumDownloadAdapter shares the same objects and sets the field to 0 for songs
 * that already have a task. setDownloadState and the select-all handlers read that field and keep
 * two string tags in step: "1" on the download button means enabled, and "1" on the select-all
 * icon means everything is selected. Pressing download asks for a permission, then adds each
 * selected song to DownloadService. On mobile data, a confirm dialog is shown per song unless
 * mobile downloads were allowed before.
 */
package com.dravovel.xlyt.module.single;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.components.download.TaskChangeEvent;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class AlbumDownloadActivity extends AppActivity implements View.OnClickListener {

    /**
     * sort arrives as a string and is parsed to an int when the album is fetched.
     */
    private String albumId, albumName, providerCode, sort;
    private TextView album_download_cancel;
    private TextView album_download_download;
    private ListView album_download_list;
    private ImageView album_download_status;
    private TextView tvCheckAll;
    private ArrayList<SongInfo> songList = new ArrayList<>();
    private AlbumDownloadAdapter adapter;
    /**
     * Kept so onDestroy can restore the current song's ifDownload, because selection edits that
     * same object.
     */
    private int singleSongIfDownload = 0;//单个节目的下载状态0不可下载，1可下载，2选中

    @Override
    protected void loadFram() {
        super.loadFram();
        ImmersiveUtil.modifyStatusBarTextColor(this, true);
        ImmersiveUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        setContentView(R.layout.album_download);
        tvCheckAll = (TextView) findViewById(R.id.tv_check_all);
        album_download_status = (ImageView) findViewById(R.id.album_download_status);
        album_download_status.setOnClickListener(this);
        // Both the select-all icon and the download button start with tag "0", which means not all
        // selected or disabled.
        album_download_status.setTag("0");

        album_download_cancel = (TextView) findViewById(R.id.album_download_cancel);
        album_download_cancel.setOnClickListener(this);

        album_download_download = (TextView) findViewById(R.id.album_download_download);
        album_download_download.setTag("0");
        album_download_download.setOnClickListener(this);

        albumId = getIntent().getStringExtra("albumId");
        albumName=getIntent().getStringExtra("albumName");
        providerCode = getIntent().getStringExtra("providerCode");
        sort = getIntent().getStringExtra("sort");

        // With no album id the list holds only Constants.curSong; otherwise the album is fetched
        // asynchronously and the list fills later in onResultOk.
        if (TextUtils.isEmpty(albumId) && Constants.curSong != null) {//为空则下载单个节目
            singleSongIfDownload = Constants.curSong.getIfDownload();
            songList.add(Constants.curSong);
        } else {    //栏目内所有节目的下载选择
            getSongListXQ(albumId, providerCode, sort);
        }

        TextView emptyView = (TextView) findViewById(R.id.tv_empty);
        album_download_cancel = (TextView) findViewById(R.id.album_download_cancel);
        album_download_list = (ListView) findViewById(R.id.album_download_list);
        album_download_list.setEmptyView(emptyView);
        // The adapter receives songList itself, so changes to ifDownload made here or in the
        // adapter are seen by both.
        adapter = new AlbumDownloadAdapter(this, songList);
        album_download_list.setAdapter(adapter);
        // After one row is toggled, refresh the download button, then count the selected rows; the
        // select-all icon shows selected only when every row that is not 0 is 2. A list with no
        // such rows also counts as fully selected, because 0 equals 0.
        adapter.setOnSelectListener(new AlbumDownloadAdapter.OnSelectListener() {
            @Override
            public void onSelectClick() {
                setDownloadState();
                int selected = 0;
                int selectable = 0;
                for (int i = 0; i < songList.size(); i++) {
                    if (songList.get(i).getIfDownload() != 0) {
                        selectable++;
                    }
                    if (songList.get(i).getIfDownload() == 2) {
                        selected++;
                    }
                }
                if (selected == selectable) {
                    album_download_status.setTag("1");
                    album_download_status.setImageResource(R.drawable.check_select);
                } else {
                    album_download_status.setTag("0");
                    album_download_status.setImageResource(R.drawable.check_not_select);
                }
            }
        });
    }

    /**
     * 单个栏目新- 获取节目列表
     */
    private void getSongListXQ(String mAlbId, String providerCode, String sort) {
        AlbumApi mHttpApis = new AlbumApi();
        // sort must be a numeric string here, because Integer.parseInt throws otherwise.
        mHttpApis.getAlbumInfo(this, -1, mAlbId, providerCode, Integer.parseInt(sort), new AppCallBack<AlbumInfoBean>(this) {
            @Override
            public void onResultError(AlbumInfoBean bean) {
                super.onResultError(bean);
            }

            @Override
            public void onResultOk(AlbumInfoBean bean) {
                super.onResultOk(bean);
                // The reply replaces the list. A song is kept only when its ifDownload is 1, it is
                // not an audition (isAudition != 1), and it is not a song PlayerUtil marks as paid
                // while the user is logged in.
                songList.clear();
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    for (int i = 0; i < bean.getCon().size(); i++) {
                        if (bean.getCon().get(i).getIfDownload() == 1) {//可下载
                            if (!(UserInfo.isLogin() && PlayerUtil.isSongNeedPay(bean.getCon().get(i)))) {//vip专享节目不添加
                                if (bean.getCon().get(i).getIsAudition() != 1) {
                                    songList.add(bean.getCon().get(i));
                                }
                            }
                        }
                    }
                } else {
                    // An empty reply greys out select-all; updateCheckAll below would reach the
                    // same result, since an empty list has nothing left to download.
                    album_download_status.setEnabled(false);
                    album_download_status.setImageResource(R.drawable.check_not_select_gray);
                    tvCheckAll.setTextColor(getResources().getColor(R.color.font_gray));
                }

                adapter.notifyDataSetChanged();

                // haveNotDownloaded checks DownloadService directly, so it does not depend on the
                // rows having been drawn yet.
                updateCheckAll();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restore the current song's original ifDownload, so that a 2 set here or a 0 set by the
        // adapter does not stay on the shared Constants.curSong.
        if (TextUtils.isEmpty(albumId) && Constants.curSong != null) { //为空则下载单个节目
            Constants.curSong.setIfDownload(singleSongIfDownload);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.album_download_cancel:
                finish();
                break;
            case R.id.album_download_status:
                // Select all sets every row that is not 0 to 2, and deselect puts those rows back
                // to 1; rows at 0 (not downloadable, queued or finished) are never changed.
                if (album_download_status.getTag().equals("0")) {
                    for (int i = 0; i < songList.size(); i++) {
                        if (songList.get(i).getIfDownload() != 0) {
                            songList.get(i).setIfDownload(2);
                        }
                    }
                    album_download_status.setTag("1");
                    album_download_status.setImageResource(R.drawable.check_select);
                } else {
                    for (int i = 0; i < songList.size(); i++) {
                        if (songList.get(i).getIfDownload() != 0) {
                            songList.get(i).setIfDownload(1);
                        }
                    }
                    album_download_status.setTag("0");
                    album_download_status.setImageResource(R.drawable.check_not_select);
                }
                adapter.notifyDataSetChanged();
                setDownloadState();
                break;
            case R.id.album_download_download:
                // Everything below runs only after the permission is granted, and only when the
                // download button is enabled (tag "1") and the service instance exists.
                applyPermission(4132, new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        if (album_download_download.getTag().equals("1") && DownloadService.mInstance != null) {
                            // Stays true unless a mobile-data dialog was shown, so the screen
                            // closes at once only when every selected song was queued directly.
                            boolean isFinish = true;
                            for (int i = 0; i < songList.size(); i++) {
                                if (songList.get(i).getIfDownload() == 2) {
                                    // A final copy of the index, so the dialog callback can
                                    // capture it after the loop has moved on.
                                    final int songIndex = i;
                                    String netType = NetWorkUtil.GetNetworkType(AlbumDownloadActivity.this);
                                    boolean mobile_download = SharePreferenceDataUtil.getSharedBooleanData(AlbumDownloadActivity.this, "mobile_download");
                                    // The stored flag is read for each song before any dialog is
                                    // answered, so on mobile data several selected songs each open
                                    // their own dialog. Confirming one queues it and stores
                                    // mobile_download as true.
                                    if (netType.equals("MOBILE") && !mobile_download) {
                                        isFinish = false;
                                        DialogShow.showDownloadDialog(AlbumDownloadActivity.this, new DialogShow.ICallBack() {
                                            @Override
                                            public void onOkClick() {
                                                // Column id and name come from the intent, so they
                                                // are null when a single song is downloaded without
                                                // an album.
                                                DownloadTask task = new DownloadTask();
                                                task.setPicUrl(songList.get(songIndex).getLogoUrl());
                                                task.setColumnId(albumId);
                                                task.setColumnName(albumName);
                                                task.setSongId(songList.get(songIndex).getId());
                                                task.setName(songList.get(songIndex).getName());
                                                task.setPlayUrl(songList.get(songIndex).getDownloadUrl());
                                                task.setDescribe(songList.get(songIndex).getAnchorperson());
                                                DownloadService.mInstance.addToQueue(task);

                                                SharePreferenceDataUtil.setSharedBooleanData(AlbumDownloadActivity.this, "mobile_download", true);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    } else {
                                        DownloadTask task = new DownloadTask();
                                        task.setPicUrl(songList.get(songIndex).getLogoUrl());
                                        task.setColumnId(albumId);
                                        task.setColumnName(albumName);
                                        task.setSongId(songList.get(songIndex).getId());
                                        task.setName(songList.get(songIndex).getName());
                                        task.setPlayUrl(songList.get(songIndex).getDownloadUrl());
                                        task.setDescribe(songList.get(songIndex).getAnchorperson());
                                        DownloadService.mInstance.addToQueue(task);
                                    }
                                }
                            }
                            // Redraw so the adapter can mark queued songs as 0, then recompute the
                            // button from the current ifDownload values.
                            adapter.notifyDataSetChanged();
                            setDownloadState();
                            if (isFinish) {
                                finish();
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Enables the download button at the first selected song and returns at once. When nothing is
     * selected, it disables the button and clears select-all if any row is still 1.
     */
    public void setDownloadState() {
        int i;
        for (i = 0; i < songList.size(); i++) {
            if (songList.get(i).getIfDownload() == 2) {
                album_download_download.setTextColor(getResources().getColor(R.color.font_brown));
                album_download_download.setTag("1");
                return;
            }
        }
        if (i == songList.size()) {
            album_download_download.setTextColor(getResources().getColor(R.color.download_lightgray));
            album_download_download.setTag("0");
        }
        for (i = 0; i < songList.size(); i++) {
            if (songList.get(i).getIfDownload() == 1) {
                album_download_status.setTag("0");
                album_download_status.setImageResource(R.drawable.check_not_select);
                break;
            }
        }
        if (i == songList.size() && album_download_download.getTag().equals("1")) {
            album_download_status.setTag("1");
            album_download_status.setImageResource(R.drawable.check_select);
        }
    }

    @Subscribe
    public void onEvent(TaskChangeEvent event) {
        if (event.getTask() != null) {
            adapter.notifyDataSetChanged();
        }
        updateCheckAll();
    }

    /**
     * Select-all stays usable only while some downloadable song has no task in DownloadService,
     * and in that case the icon is reset to unselected; otherwise it is greyed out and disabled.
     */
    public void updateCheckAll() {
        if (haveNotDownloaded()) {
            album_download_status.setEnabled(true);
            album_download_status.setImageResource(R.drawable.check_not_select);
            tvCheckAll.setTextColor(getResources().getColor(R.color.font_brown));
        } else {
            album_download_status.setEnabled(false);
            album_download_status.setImageResource(R.drawable.check_not_select_gray);
            tvCheckAll.setTextColor(getResources().getColor(R.color.font_gray));
        }
    }

    /*
        判断是否有未下载的
     */
    public boolean haveNotDownloaded() {
        // Returns true at the first song with ifDownload 1 or 2 and no task. With no service instance,
        // no task is ever found, so any downloadable song counts.
        boolean haveNotDownloaded = false;
        for (int i = 0; i < songList.size(); i++) {
            //查找对应task 确定是否已经下载或加入下载队列
            DownloadTask task = null;
            if (DownloadService.mInstance != null) {
                task = DownloadService.mInstance.getTask(songList.get(i).getId());
            }
            if (songList.get(i).getIfDownload() != 0 && task == null) {//可下载，并且未下载或未加入队列
                haveNotDownloaded = true;
                break;
            }
        }
        return haveNotDownloaded;
    }
}
