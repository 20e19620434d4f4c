/*
 * Routes playback requests from albums, live programs, single songs, downloaded files, short
 * audio, creator audio, drive mode and news lists to XlPlayerService.instance, and records what is
 * playing in static fields of Constants. Constants.curColumnId is used as a mode tag: "-1" live,
 * "-4" local downloads, "-6", "-7", "-9", "-10", "-11", or an album's own column id. mPreSong,
 * mNextSong and saveUserBehaviour read this tag to pick the list to step through and the durations
 * to report. Most entry points set Constants.curSong and then call playSong. Every call into the
 * service is skipped while XlPlayerService.instance is null, so such requests are dropped with no
 * error.
 */
package com.dravovel.xlyt.module.play;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.drive.DriveSongBean;
import com.dravovel.xlyt.Api.news.ListenNewsBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.live.chatroom.ChatConstant;
import com.dravovel.xlyt.module.live.chatroom.ListenBackEvent;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.util.FileUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 播放器调用类
 */
public class MyPlayer {

    /**
     * Lazily created shared instance; neither getInstance overload synchronizes, so creation
     * assumes calls come from one thread.
     */
    private static MyPlayer instance;
    /**
     * Set only through the public constructor or getInstance(Context); the getInstance() overload
     * leaves it null when it creates the instance first. playColumn uses it for its toast.
     */
    private Context context;
    /**
     * Start of the current listening interval, in the format produced by saveUserBehaviour. It
     * stays empty until the first saveUserBehaviour call, so that first call reports nothing.
     */
    private String curStartTime = "";


    private MyPlayer() {
    }

    public MyPlayer(Context context) {
        this.context = context;
    }

    public static MyPlayer getInstance() {
        if (instance == null) {
            instance = new MyPlayer();
        }
        return instance;
    }

    /**
     * Stores the application context rather than the caller's context, so the long-lived singleton
     * does not keep an activity alive. A context is kept only if this overload creates the
     * instance; an instance already made by getInstance() is returned unchanged.
     */
    public static MyPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new MyPlayer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 播放专辑
     * @param albumInfoBean
     * @param position
     */
    public void mPlayAlbum(AlbumInfoBean albumInfoBean, int position) {
        // A null album or empty track list returns before any shared state changes. The position
        // must be a valid index into getCon().
        if (albumInfoBean == null || albumInfoBean.getCon() == null || albumInfoBean.getCon().size() == 0)
            return;
        // Runs before the Constants fields are overwritten, so the elapsed interval is reported
        // against the item that was playing.
        saveUserBehaviour();
        Constants.curColumnId = albumInfoBean.getColumnId();
        Constants.curAlbum = albumInfoBean;
        // curSong and curAlbum are set even when the track turns out not to be playable. The UI
        // then still shows the chosen track while playback is paused.
        Constants.curSong = albumInfoBean.getCon().get(position);
        //判断是否有效
        if (!PlayerUtil.isSongCanPlay(Constants.curSong)) {
            mPause();
            return;
        }

        playSong(albumInfoBean.getCon().get(position));
    }

    /**
     * 播放直播节目
     * @param context
     * @param isBackground
     * @param programItem
     */
    public void mPlayZhibo(Context context, boolean isBackground, ProgramListModel.ProgramItem.ProgamlistEntity programItem) {
        // The "-1" tag set next makes later saveUserBehaviour calls report live-program durations
        // for this entity.
        saveUserBehaviour();
        Constants.curColumnId = "-1";
        // When the program has no cover, the first logo's URL is used, so anything reading
        // Constants.curEntity has an image.
        if (TextUtils.isEmpty(programItem.getCover()) && programItem.getLogoList() != null && programItem.getLogoList().size() > 0) {
            programItem.setCover(programItem.getLogoList().get(0).getUrl());
        }
        Constants.curEntity = programItem;
        // Plays the program's raw URL through play(), which skips the download lookup that
        // playSong performs.
        play(programItem.getPlayUrl());
        //打开播放页
        if (isBackground)
            context.startActivity(new Intent(context, PlayActivity.class));
    }

    /**
     * 播放单曲
     *
     * @param context
     * @param curSong
     * @param isBackground
     */
    public void mPlay(Context context, final SongInfo curSong, boolean isBackground) {
        // A null song is ignored before any timing is recorded.
        if (curSong == null) return;
        saveUserBehaviour();
        Constants.curSong = curSong;
        // A song PlayerUtil flags as needing payment is started and then paused at once. If a
        // finished download exists, its local file is started again, so the paid path only keeps
        // playing from a local copy.
        if (PlayerUtil.isSongNeedPay(Constants.curSong)) {
            playSong(Constants.curSong);
            getInstance(context).mPause();
            if (XlPlayerService.instance != null) {
                if (PlayerUtil.isDownloaded(curSong.getId())) {
                    XlPlayerService.instance.mPlay(FileUtils.getTaskPath(DownloadService.mInstance.getCompleteTask(curSong.getId())));
                }
            }
        } else {
            playSong(Constants.curSong);
        }
    }

    /**
     * 播放本地列表
     */
    public void mPlayLocal(Context context, int position) {
        // Needs the download service because the track list comes from its completed tasks.
        // position must index getCompleteTasks().
        if (DownloadService.mInstance == null) return;
        Constants.curColumnId = "-4";
        saveUserBehaviour();
        //重新给CurSong赋值，防止CurSong为空
        DownloadTask task = DownloadService.mInstance.getCompleteTasks().get(position);
        // The existing curSong object is reused and overwritten field by field. A new one is
        // created only when none exists, so later code reading curSong never sees null.
        if (Constants.curSong == null)
            Constants.curSong = new SongInfo();
        Constants.curSong.setId(task.getSongId());
        Constants.curSong.setName(task.getName());
        Constants.curSong.setLogoUrl(task.getPicUrl());
        Constants.curSong.setPlayUrl(task.getPlayUrl());
        Constants.curSong.setColumnName(task.getColumnName());
        Constants.curSong.setProviderName("3010");
        Constants.curSong.setAnchorperson(task.getDescribe());
        // Plays the downloaded file path directly. The stored playUrl on curSong is the original
        // URL, and mPreSong/mNextSong compare against that value to find the current position.
        play(FileUtils.getTaskPath(task));
        JumpUtil.jumpSong(context, task.getSongId());
    }

    /**
     * Calls mUserPause only when the service reports a state other than 0.
     */
    public void mPause() {
        if (XlPlayerService.instance != null) {
            if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_OFF)
                XlPlayerService.instance.mUserPause();
        }
    }

    public void mStop() {
        if (XlPlayerService.instance != null)
            XlPlayerService.instance.mStop();
    }

    public void mSeekTo(int seekTime) {
        if (XlPlayerService.instance != null)
            XlPlayerService.instance.mSeekTo(seekTime);
    }

    public void mSeekToAndPlay(int seekTime) {
        if (XlPlayerService.instance != null)
            XlPlayerService.instance.mSeekToAndPlay(seekTime);
    }

    /**
     * Album mode applies only while curColumnId equals the album's column id. Once another source
     * has replaced the tag, this method does nothing for the album.
     */
    public void mPreSong() {
        if (Constants.curAlbum != null && !TextUtils.isEmpty(Constants.curAlbum.getColumnId()) && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
            // The index stays 0 when no track URL matches the current song. The wrap-around below
            // then jumps to the last track.
            int index = 0;
            for (int i = 0; i < Constants.curAlbum.getCon().size(); i++) {
                if (Constants.curAlbum.getCon().get(i).getPlayUrl() != null) {
                    if (Constants.curAlbum.getCon().get(i).getPlayUrl().equals(Constants.curSong.getPlayUrl())) {
                        index = i;
                        break;
                    }
                }
            }
            // Steps back with wrap-around. In a 5-track album, index 3 gives 2 and index 0 gives
            // 4.
            if (index > 0) {//上一首
                index--;
            } else {//循环播放
                index = Constants.curAlbum.getCon().size() - 1;
            }
            Constants.curSong = Constants.curAlbum.getCon().get(index);
            playSong(Constants.curSong);
        } else if ("-4".equals(Constants.curColumnId) && DownloadService.mInstance != null) {
            // An empty download list returns early, because the wrap-around below would otherwise
            // index -1.
            if (DownloadService.mInstance.getCompleteTasks().size() == 0) return;
            int index = 0;
            for (int i = 0; i < DownloadService.mInstance.getCompleteTasks().size(); i++) {
                if (DownloadService.mInstance.getCompleteTasks().get(i).getPlayUrl() != null) {
                    if (DownloadService.mInstance.getCompleteTasks().get(i).getPlayUrl().equals(Constants.curSong.getPlayUrl())) {
                        index = i;
                        break;
                    }
                }
            }
            if (index > 0) {
                index--;
            } else {
                index = DownloadService.mInstance.getCompleteTasks().size() - 1;
            }
            // The next song's fields are copied into the shared curSong object instead of
            // replacing it, matching the way mPlayLocal fills it.
            Constants.curSong.setId(DownloadService.mInstance.getCompleteTasks().get(index).getSongId());
            Constants.curSong.setName(DownloadService.mInstance.getCompleteTasks().get(index).getName());
            Constants.curSong.setLogoUrl(DownloadService.mInstance.getCompleteTasks().get(index).getPicUrl());
            Constants.curSong.setPlayUrl(DownloadService.mInstance.getCompleteTasks().get(index).getPlayUrl());
            Constants.curSong.setColumnName(DownloadService.mInstance.getCompleteTasks().get(index).getColumnName());
            play(FileUtils.getTaskPath(DownloadService.mInstance.getCompleteTasks().get(index)));
        }
    }


    /**
     * Treated as a user-initiated skip. Returns whether any list mode matched.
     */
    public boolean mNextSong() {
        return mNextSong(true);
    }

    /**
     * Returns true when one of the list modes handled the request and false otherwise, so a caller
     * can tell that nothing was queued. The fromUser argument is not read by this code.
     */
    public boolean mNextSong(boolean fromUser) {
        // Unlike mPreSong, this checks for an empty track list, but it calls equals on the album's
        // column id without a null check.
        if (Constants.curAlbum != null && Constants.curAlbum.getCon() != null && Constants.curAlbum.getCon().size() > 0 && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
            int index = 0;
            for (int i = 0; i < Constants.curAlbum.getCon().size(); i++) {
                if (Constants.curAlbum.getCon().get(i).getPlayUrl() != null) {
                    if (Constants.curAlbum.getCon().get(i).getPlayUrl().equals(Constants.curSong.getPlayUrl())) {
                        index = i;
                        break;
                    }
                }
                // Resets the index after each non-matching entry. A match breaks out first, so the
                // result is the matching index, or 0 when none matches.
                index = 0;
            }
            // Steps forward with wrap-around. In a 5-track album, index 2 gives 3 and index 4
            // gives 0. An unmatched song gives index 1.
            if (index < Constants.curAlbum.getCon().size() - 1) {
                index++;
            } else {
                index = 0;
            }
            Constants.curSong = Constants.curAlbum.getCon().get(index);
            playSong(Constants.curSong);
            return true;
        } else if ("-4".equals(Constants.curColumnId) && DownloadService.mInstance != null) {
            if (DownloadService.mInstance.getCompleteTasks().size() == 0) return false;
            int index = 0;
            for (int i = 0; i < DownloadService.mInstance.getCompleteTasks().size(); i++) {
                if (DownloadService.mInstance.getCompleteTasks().get(i).getPlayUrl() != null) {
                    if (DownloadService.mInstance.getCompleteTasks().get(i).getPlayUrl().equals(Constants.curSong.getPlayUrl())) {
                        index = i;
                        break;
                    }
                }
                index = 0;
            }
            if (index < DownloadService.mInstance.getCompleteTasks().size() - 1) {
                index++;
            } else {
                index = 0;
            }
            Constants.curSong.setId(DownloadService.mInstance.getCompleteTasks().get(index).getSongId());
            Constants.curSong.setName(DownloadService.mInstance.getCompleteTasks().get(index).getName());
            Constants.curSong.setLogoUrl(DownloadService.mInstance.getCompleteTasks().get(index).getPicUrl());
            Constants.curSong.setPlayUrl(DownloadService.mInstance.getCompleteTasks().get(index).getPlayUrl());
            Constants.curSong.setColumnName(DownloadService.mInstance.getCompleteTasks().get(index).getColumnName());
            play(FileUtils.getTaskPath(DownloadService.mInstance.getCompleteTasks().get(index)));

            return true;
        } else if ("-6".equals(Constants.curColumnId) && Constants.tvDemandList != null && Constants.tvDemandList.size() > 0) {
            int index = 0;
            for (int i = 0; i < Constants.tvDemandList.size(); i++) {
                if (Constants.tvDemandList.get(i).getPlayUrl() != null) {
                    if (Constants.tvDemandList.get(i)
                            .getPlayUrl().equals(Constants.curSong.getPlayUrl())) {
                        index = i;
                        break;
                    }
                }
            }

            if (index < Constants.tvDemandList.size() - 1) {
                index++;
            } else {
                index = 0;
            }
            Constants.curSong.setId(Constants.tvDemandList.get(index).getId());
            Constants.curSong.setName(Constants.tvDemandList.get(index).getName());
            Constants.curSong.setLogoUrl(Constants.tvDemandList.get(index).getLogoUrl());
            Constants.curSong.setPlayUrl(Constants.tvDemandList.get(index).getPlayUrl());
            playSong(Constants.curSong);
            return true;
        } else if ("-11".equals(Constants.curColumnId) && Constants.curListenNews.getCon() != null && Constants.curListenNews.getCon().size() > 0) {

            int index = 0;
            for (int i = 0; i < Constants.curListenNews.getCon().size(); i++) {

                // Calls equals on each item's news URL, so every item in this list must have a
                // non-null URL.
                if (Constants.curListenNews.getCon().get(i)
                        .getListenNewsUrl().equals(Constants.curSong.getPlayUrl())) {
                    index = i;
                    break;

                }

            }
            if (index < Constants.curListenNews.getCon().size() - 1) {
                index++;
                Constants.curSong.setId(Constants.curListenNews.getCon().get(index).getCorrelateId());
                Constants.curSong.setName(Constants.curListenNews.getCon().get(index).getListenNewsName());
                Constants.curSong.setLogoUrl(Constants.curListenNews.getCon().get(index).getListenNewsCover());
                Constants.curSong.setPlayUrl(Constants.curListenNews.getCon().get(index).getListenNewsUrl());
                playSong(Constants.curSong);

            }
            return true;

        }
        return false;
    }

    /**
     * Passes the path or URL straight to the service, with no download lookup.
     */
    public void play(String pathUrl) {
        if (XlPlayerService.instance != null)
            XlPlayerService.instance.mPlay(pathUrl);
    }

    /**
     * Plays the completed download file when PlayerUtil reports the song id as downloaded, and the
     * network playUrl otherwise. The downloaded branch assumes DownloadService.mInstance exists.
     */
    private void playSong(SongInfo curSong) {
        if (XlPlayerService.instance != null) {
            if (PlayerUtil.isDownloaded(curSong.getId())) {
                XlPlayerService.instance.mPlay(FileUtils.getTaskPath(DownloadService.mInstance.getCompleteTask(curSong.getId())));
            } else {
                XlPlayerService.instance.mPlay(curSong.getPlayUrl());
            }
        }
    }

    /**
     * 短音频
     *
     * @param shortAudioBean
     * @param list
     * @param flag
     * @param type
     */
    public void playShortAudio(ShortAudioBean shortAudioBean, List<ShortAudioBean> list, int flag, String type) {
        // Stores the whole list, entry flag and block id in Constants for other screens to read.
        // The song itself is rebuilt as a new SongInfo.
        Constants.shortAudioBeanList = list;
        Constants.shortAudioEnterType = flag;
        Constants.curColumnId = "-7";
        Constants.shortAudioBlockId = type;
        Constants.curSong = new SongInfo();
        Constants.curSong.setPlayUrl(shortAudioBean.getBroadcastAddress());
        Constants.curSong.setName(shortAudioBean.getShortAudioName());
        Constants.curSong.setColumnName(Constants.shortAudioName);
        Constants.curSong.setId(shortAudioBean.getId());
        Constants.curSong.setLogoUrl(shortAudioBean.getShortAudioLogo());
        if (XlPlayerService.instance != null) {
            // Restarts playback when the URL differs from the service's current one, or when the
            // state is anything other than 1. Tapping the item that is already playing in state 1
            // leaves playback running.
            if ((Constants.curSong.getPlayUrl() != null && !Constants.curSong.getPlayUrl().equals(XlPlayerService.instance.getCurPlayUrl())) || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
                playSong(Constants.curSong);
            }
        }
    }

    /**
     * Same as the four-argument form, with an empty block id.
     */
    public void playShortAudio(ShortAudioBean shortAudioBean, List<ShortAudioBean> list, int flag) {
        playShortAudio(shortAudioBean, list, flag, "");
    }

    /**
     * 云主播
     *
     * @param id
     * @param name
     * @param logoUrl
     * @param playUrl
     * @param state   音频当前创作状态
     */
    public void playSongUGC(String id, String name, String logoUrl, String playUrl, int state) {
        // Uses "-10" as the mode. The given id is stored as both the song id and the column id,
        // and the name as both name and column name.
        Constants.curColumnId = "-10";
        Constants.curSong = new SongInfo();
        Constants.curSong.setPlayUrl(playUrl);
        Constants.curSong.setName(name);
        Constants.curSong.setColumnName(name);
        Constants.curSong.setId(id);
        Constants.curSong.setColumnId(id);
        Constants.curSong.setLogoUrl(logoUrl);
        Constants.curSong.setWorkState(state);//设置创作状态
        if (XlPlayerService.instance != null) {
            // Uses the same restart rule as playShortAudio, so re-selecting the audio that is
            // already playing does not restart it.
            if ((Constants.curSong.getPlayUrl() != null && !Constants.curSong.getPlayUrl().equals(XlPlayerService.instance.getCurPlayUrl())) || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
                playSong(Constants.curSong);
            }
        }
    }

    /**
     * 驾车模式
     *
     * @param conBean
     */
    public void playDriveMode(DriveSongBean.ConBean conBean) {
        // Rebuilds curSong from the drive-mode entry, including duration and topic id as station
        // id. It plays only when the entry has a URL.
        Constants.curColumnId = "-9";
        Constants.curSong = new SongInfo();
        Constants.curSong.setPlayUrl(conBean.getPlayUrl());
        Constants.curSong.setName(conBean.getName());
        Constants.curSong.setId(conBean.getId());
        Constants.curSong.setLogoUrl(conBean.getLogoUrl());
        Constants.curSong.setColumnName(conBean.getTopicName());
        Constants.curSong.setDuration(conBean.getDuration());
        Constants.curSong.setStationId(conBean.getTopicId());
        if (XlPlayerService.instance != null && Constants.curSong.getPlayUrl() != null) {
            playSong(Constants.curSong);
        }
    }

    /**
     * 听新闻
     *
     * @param conBean
     */
    public void playListenNews(ListenNewsBean conBean) {
        // Sets "-11" so mNextSong later steps through Constants.curListenNews. Unlike the other
        // entry points, this one does not check XlPlayerService.instance itself; playSong does.
        Constants.curColumnId = "-11";
        Constants.curSong = new SongInfo();
        Constants.curSong.setPlayUrl(conBean.getListenNewsUrl());
        Constants.curSong.setName(conBean.getListenNewsName());
        Constants.curSong.setId(conBean.getListenNewsId());
        Constants.curSong.setLogoUrl(conBean.getListenNewsCover());
        playSong(Constants.curSong);
    }

    /**
     * Asks the service to play its current URL again, which resumes or restarts whatever it last
     * loaded.
     */
    public void play() {
        if (XlPlayerService.instance != null)
            XlPlayerService.instance.mPlay(XlPlayerService.instance.getCurPlayUrl());
    }

    /**
     * Closes the interval that started at the previous call and opens a new one, always moving
     * curStartTime to now. The mode still in Constants decides the report: live sends "3" with the
     * column id and "4" with the channel id; album sends "5" with the column id and "6" with the
     * song id; local sends "6" only. Any other mode reports nothing, but the start time still
     * moves.
     */
    public void saveUserBehaviour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endtime = sdf.format(new Date());
        if (!TextUtils.isEmpty(curStartTime)) {
            if (Constants.curEntity != null && "-1".equals(Constants.curColumnId)) {
                UserBehaviourHttp.User_Duration("3", Constants.curEntity.getColumnId(), curStartTime, endtime);
                UserBehaviourHttp.User_Duration("4", Constants.curEntity.getChannelId(), curStartTime, endtime);
            } else if (Constants.curAlbum != null && Constants.curColumnId.equals(Constants.curAlbum.getColumnId())) {
                UserBehaviourHttp.User_Duration("5", Constants.curAlbum.getColumnId(), curStartTime, endtime);
                UserBehaviourHttp.User_Duration("6", Constants.curSong.getId(), curStartTime, endtime);
            } else if (Constants.curSong != null && "-4".equals(Constants.curColumnId)) {
                UserBehaviourHttp.User_Duration("6", Constants.curSong.getId(), curStartTime, endtime);
            }
        }
        curStartTime = endtime;
    }

    /**
     * Works only when a program schedule and a current live entity exist. What happens next
     * depends on the previous entry's program type: 1 and 3 ask through a dialog, 2 plays at once,
     * 4 shows a toast, and any other value does nothing.
     */
    public void mPreColumn(final Context context) {
        if (Constants.columnList == null || Constants.curEntity == null) {
            return;
        }
        // Stays 0 when the current program id is not in the schedule. The next step then treats it
        // like the first entry.
        int index = 0;
        for (int i = 0; i < Constants.columnList.size(); i++) {
            if (Constants.columnList.get(i).getProgramId().equals(Constants.curEntity.getId())) {
                index = i;
                break;
            }
        }
        // Steps back with wrap-around. With 6 entries, a current index of 3 selects entry 2, and
        // index 0 gives 6, selecting entry 5. The schedule must not be empty.
        final int finalIndex = index > 0 ? index : Constants.columnList.size();
        if (Constants.columnList.get(finalIndex - 1).getProgramType() == 1) {
            DialogShow.dialogShow(context, "上一档节目直播中，是否进入？", "", "确定", "取消", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    // The chat room screen is chosen by Constants.currentInteractiveType. For any
                    // other value no screen opens and nothing plays, even though the user
                    // confirmed.
                    Intent intent = null;
                    if ("2".equals(Constants.currentInteractiveType)) {
                        intent = new Intent(context, XlChatRoomActivity.class);
                    } else if ("3".equals(Constants.currentInteractiveType)) {
                        intent = new Intent(context, NewChatRoomActivity.class);
                    } else if ("4".equals(Constants.currentInteractiveType)) {
                        intent = new Intent(context, VerticalChatRoomActivity.class);
                    }

                    if (intent != null) {
                        // Status "2" is sent for the type 1 branch, and the entity's type is set
                        // to "1" before playColumn copies the entry's own type over it.
                        intent.putExtra("status", "2");
                        intent.putExtra("programId", Constants.columnList.get(finalIndex - 1).getProgramId());
                        intent.putExtra("columnId", Constants.columnList.get(finalIndex - 1).getColumnId());
                        intent.putExtra("roomId", Constants.columnList.get(finalIndex - 1).getColumnRoomId());
                        intent.putExtra("broadcastId", ChatConstant.broadcastId);

                        Constants.curEntity.setType("1");
                        Constants.curColumnId = "-1";
                        playColumn(finalIndex - 1);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (Constants.columnList.get(finalIndex - 1).getProgramType() == 2) {
            playColumn(finalIndex - 1);
        } else if (Constants.columnList.get(finalIndex - 1).getProgramType() == 3) {
            DialogShow.dialogShow(context, "上一档节目待播中，是否进入？", "", "确定", "取消", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    // This branch only handles interactive types "2" and "3". Type "4" gets no
                    // screen here.
                    Intent intent = null;
                    if ("2".equals(Constants.currentInteractiveType)) {
                        intent = new Intent(context, XlChatRoomActivity.class);
                    } else if ("3".equals(Constants.currentInteractiveType)) {
                        intent = new Intent(context, NewChatRoomActivity.class);
                    }

                    if (intent != null) {
                        // Status "1" is sent for the type 3 branch, and curEntity's type is set to
                        // "3" before playColumn runs.
                        intent.putExtra("status", "1");
                        intent.putExtra("programId", Constants.columnList.get(finalIndex - 1).getProgramId());
                        intent.putExtra("columnId", Constants.columnList.get(finalIndex - 1).getColumnId());
                        intent.putExtra("roomId", Constants.columnList.get(finalIndex - 1).getColumnRoomId());
                        intent.putExtra("broadcastId", ChatConstant.broadcastId);

                        Constants.curEntity.setType("3");
                        Constants.curColumnId = "-1";
                        playColumn(finalIndex - 1);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (Constants.columnList.get(finalIndex - 1).getProgramType() == 4) {
            // Type 4 only shows the toast; playback and the current entity stay unchanged.
            YToast.shortToast(context, "节目暂未开始");
        }
    }

    /**
     * Moves forward without wrap-around. The last entry plays again, and a program id that is not
     * found plays entry 1, or entry 0 when the schedule has one item. No dialog is shown, whatever
     * the next entry's type.
     */
    public void mNextColumn() {
        if (Constants.columnList == null || Constants.curEntity == null) {
            return;
        }
        int index = 0;
        for (int i = 0; i < Constants.columnList.size(); i++) {
            if (Constants.columnList.get(i).getProgramId().equals(Constants.curEntity.getId())) {
                index = i;
                break;
            }
        }
        //已是最后一档时保持不变
        if (index < Constants.columnList.size() - 1) {
            index++;
        }
        playColumn(index);
    }

    /**
     * Copies the schedule entry into the shared Constants.curEntity object in place and updates
     * ChatConstant's program and column ids, so chat screens and the player see the same program.
     * Requires a non-null curEntity and a valid index.
     */
    private void playColumn(int i) {
        ChatConstant.programId = Constants.columnList.get(i).getProgramId();
        ChatConstant.columnId = Constants.columnList.get(i).getColumnId();
        Constants.curColumnId = "-1";
        Constants.curEntity.setType(Constants.columnList.get(i).getProgramType() + "");
        Constants.curEntity.setPlayUrl(Constants.columnList.get(i).getPlayUrl());
        Constants.curEntity.setColumnId(Constants.columnList.get(i).getColumnId());
        Constants.curEntity.setId(Constants.columnList.get(i).getProgramId());
        Constants.curEntity.setName(Constants.columnList.get(i).getProgramName());
        Constants.curEntity.setProgramDate(Constants.columnList.get(i).getProgramDate());
        Constants.curEntity.setStartTime(Constants.columnList.get(i).getStartTime());
        Constants.curEntity.setEndTime(Constants.columnList.get(i).getEndTime());
        Constants.curEntity.setAnchorpersonList(Constants.columnList.get(i).getAnchorpersonList());
        Constants.curEntity.setLogoList(Constants.columnList.get(i).getLogoList());
        // An entry with no URL is not sent to the service. The toast uses the stored context and
        // playback pauses instead.
        if (StringUtils.isEmpty(Constants.columnList.get(i).getPlayUrl())) {
            YToast.shortToast(context, "精彩内容正在生成，请稍后");
            getInstance(context).mPause();
        } else {
            getInstance().play(Constants.columnList.get(i).getPlayUrl());
        }
        // Posts a ListenBackEvent with hide set to true for types 1 and 3, and for type 2 when it
        // has no URL. A type 2 entry with a URL posts nothing.
        if (Constants.columnList.get(i).getProgramType() == 1 || Constants.columnList.get(i).getProgramType() == 3 || (Constants.columnList.get(i).getProgramType() == 2 && StringUtils.isEmpty(Constants.columnList.get(i).getPlayUrl()))) {
            ListenBackEvent event = new ListenBackEvent();
            event.setHide(true);
            EventBus.getDefault().post(event);
        }
    }
}
