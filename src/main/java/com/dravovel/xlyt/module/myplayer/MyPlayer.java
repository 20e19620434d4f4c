/*
 * Starts audio playback of album episodes and live programs through the running XlPlayerService
 * instance, after checking the network type. Each start path works the same way. It checks
 * connectivity, and on mobile data it shows a reminder dialog until the user has accepted once,
 * which is saved under "mobile_play". It then reports listening time, updates the shared Constants
 * fields and, if asked, opens a player screen. Previous and next read those same Constants fields
 * to find the current song, and saveUserBehaviour reads them to report the item that was playing,
 * so it runs before they are overwritten.
 */
package com.dravovel.xlyt.module.myplayer;

import android.content.Context;
import android.content.Intent;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.user_action.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.PlayOnDemandActivity;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.dialog.FlowRemindDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyPlayer {
    private Context context;
    private static MyPlayer instance = null;
    /**
     * Holds the network type from the latest start call: empty means no connection, and "MOBILE"
     * may trigger the reminder dialog.
     */
    public String NetWorkType;

    public MyPlayer(Context context) {
        this.context = context;
    }

    /**
     * The first call stores the application context; later calls return that same object whatever
     * context they pass.
     */
    public static MyPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new MyPlayer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns silently on a null or empty episode list; pos must be a valid index into getCon().
     */
    public void mPlayAlbum(final Context context, final boolean bStartActivity, final AlbumInfoBean albumInfo, final int pos) {
        if (albumInfo == null || albumInfo.getCon() == null || albumInfo.getCon().size() == 0)
            return;
        NetWorkType = NetWorkUtil.GetNetworkType(context);
        // With no connection only a toast is shown; nothing plays and no state changes.
        if (NetWorkType.isEmpty()) {
            YToast.shortToast(context, "请连接网络继续收听");
        } else {
            final boolean mobile_play = SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_play");
            // If the user never confirms the dialog, nothing plays and the flag stays false, so
            // the dialog returns on the next mobile start.
            if (NetWorkType.equals("MOBILE") && !mobile_play) {
                FlowRemindDialog dialog = new FlowRemindDialog(context, R.style.remind_DialogTheme);
                dialog.show();
                dialog.setDialogListener(new FlowRemindDialog.SetFlowRemindDialogListener() {
                    @Override
                    public void onOKclick() {
                        // Reports the duration of the item that was playing, using the Constants
                        // values before they are overwritten below.
                        saveUserBehaviour();
                        Constants.curColumnId = albumInfo.getColumnId();
                        Constants.curAlbum = albumInfo;
                        Constants.curSong = albumInfo.getCon().get(pos);
                        play(albumInfo.getCon().get(pos).getPlayUrl());
                        if (bStartActivity) {
                            Intent intent = new Intent(context, PlayOnDemandActivity.class);
                            context.startActivity(intent);
                        }
                        // Saving the flag means later starts on mobile data skip the dialog for
                        // every play method, since all of them read this key.
                        SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true); //记录数据
                    }
                });
            } else {
                // Taken on non-mobile networks or once mobile playback has been accepted.
                saveUserBehaviour();
                Constants.curColumnId = albumInfo.getColumnId();
                Constants.curAlbum = albumInfo;
                Constants.curSong = albumInfo.getCon().get(pos);
                play(albumInfo.getCon().get(pos).getPlayUrl());
                if (bStartActivity) {
                    Intent intent = new Intent(context, PlayOnDemandActivity.class);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Live playback does not touch curAlbum or curSong; it marks the column as "-1" instead.
     */
    public void mPlayZhibo(final Context context, final boolean bStartActivity, final ProgramListModel.ProgramItem.ProgamlistEntity zhiboInfo) {
        NetWorkType = NetWorkUtil.GetNetworkType(context);
        if (NetWorkType.isEmpty()) {
            YToast.shortToast(context, "请连接网络继续收听");
        } else {
            final boolean mobile_play = SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_play");
            if (NetWorkType.equals("MOBILE") && !mobile_play) {
                FlowRemindDialog dialog = new FlowRemindDialog(context, R.style.remind_DialogTheme);
                dialog.show();
                dialog.setDialogListener(new FlowRemindDialog.SetFlowRemindDialogListener() {
                    @Override
                    public void onOKclick() {
                        saveUserBehaviour();
                        // "-1" sends saveUserBehaviour to its live branch, and mPreSong/mNextSong
                        // return early unless the album's column id is also "-1".
                        Constants.curColumnId = "-1";
                        Constants.curEntity = zhiboInfo;
                        play(zhiboInfo.getPlayUrl());
                        if (bStartActivity) {
                            Intent intent = new Intent(context, PlayActivity.class);
                            context.startActivity(intent);
                        }
                        SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true); //记录数据
                    }
                });
            } else {
                saveUserBehaviour();
                Constants.curColumnId = "-1";
                Constants.curEntity = zhiboInfo;
                play(zhiboInfo.getPlayUrl());
                if (bStartActivity) {
                    Intent intent = new Intent(context, PlayActivity.class);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Replays Constants.curSong, which must already be set; startType 1 opens the on-demand
     * screen, and any other value opens nothing.
     */
    public void mPlay(final Context context, final int startType) {
        NetWorkType = NetWorkUtil.GetNetworkType(context);
        if (NetWorkType.isEmpty()) {
            YToast.shortToast(context, "请连接网络继续收听");
        } else {
            final boolean mobile_play = SharePreferenceDataUtil.getSharedBooleanData(context, "mobile_play");
            if (NetWorkType.equals("MOBILE") && !mobile_play) {
                FlowRemindDialog dialog = new FlowRemindDialog(context, R.style.remind_DialogTheme);
                dialog.show();
                dialog.setDialogListener(new FlowRemindDialog.SetFlowRemindDialogListener() {
                    @Override
                    public void onOKclick() {
                        saveUserBehaviour();
                        play(Constants.curSong.getPlayUrl());
                        if (startType == 1) {
                            Intent intent = new Intent(context, PlayOnDemandActivity.class);
                            context.startActivity(intent);
                        }
                        SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true); //记录数据
                    }
                });
            } else {
                saveUserBehaviour();
                play(Constants.curSong.getPlayUrl());
                if (startType == 1) {
                    Intent intent = new Intent(context, PlayOnDemandActivity.class);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Pause, stop and seek do nothing when the service instance is null.
     */
    public void mPause() {
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.mPause();
        }
    }

    public void mStop() {
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.mStop();
        }
    }

    /**
     * The value is forwarded unchanged, so its unit is whatever the service's mSeekTo expects.
     */
    public void mSeekTo(int mesc) {
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.mSeekTo(mesc);
        }
    }

    /**
     * Works only while the last album start is current; after a live start curColumnId is "-1" and
     * this returns.
     */
    public void mPreSong() {
        if (Constants.curAlbum == null || !Constants.curAlbum.getColumnId().equals(Constants.curColumnId))
            return;
        // If the current URL is not found, index stays 0, so previous jumps to the last episode.
        int index = 0;
        for (int i = 0; i < Constants.curAlbum.getCon().size(); i++) {
            if (Constants.curAlbum.getCon().get(i).getPlayUrl().equals(Constants.curSong.getPlayUrl())) {
                index = i;
                break;
            }
        }
        // Wraps around: with 5 episodes, index 0 becomes 4 and index 3 becomes 2.
        if (index > 0) {
            index = index - 1;
        } else {
            index = Constants.curAlbum.getCon().size() - 1;
        }
        saveUserBehaviour();
        Constants.curSong = Constants.curAlbum.getCon().get(index);
        play(Constants.curSong.getPlayUrl());
    }

    public void mNextSong() {
        if (Constants.curAlbum == null || !Constants.curAlbum.getColumnId().equals(Constants.curColumnId))
            return;
        // If the current URL is not found, index stays 0 and next plays episode 1, or episode 0
        // when the list has one entry.
        int index = 0;
        for (int i = 0; i < Constants.curAlbum.getCon().size(); i++) {
            if (Constants.curAlbum.getCon().get(i).getPlayUrl().equals(Constants.curSong.getPlayUrl())) {
                index = i;
                break;
            }
        }
        // Wraps around: with 5 episodes, index 4 becomes 0 and index 2 becomes 3.
        if (index < Constants.curAlbum.getCon().size() - 1) {
            index = index + 1;
        } else {
            index = 0;
        }
        saveUserBehaviour();
        Constants.curSong = Constants.curAlbum.getCon().get(index);
        play(Constants.curSong.getPlayUrl());
    }

    /**
     * Stays empty until the first saveUserBehaviour call, so that call reports nothing and only
     * starts the clock.
     */
    private String curStartTime = "";//当前开始时间

    public void play(String curPlayUrl) {
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.mPlay(curPlayUrl);
        }
    }

    /**
     * Restarts whatever URL the service last played rather than the Constants song.
     */
    public void play() {
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.mPlay(XlPlayerService.instance.getCurPlayUrl());
        }
    }


    //保存用户行为,直播或者点播
    public void saveUserBehaviour() {
        // Both ends of the span are sent as text in this second-precision format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = sdf.format(new java.util.Date());
        // A live item sends two records (codes 3 and 4, column and channel id). An album item
        // sends codes 5 and 6 with the column id and song id. If neither branch matches, nothing
        // is sent but the clock still resets.
        if (!curStartTime.isEmpty()) {
            if (Constants.curEntity != null && Constants.curColumnId.equals("-1")) {
                UserBehaviourHttp.User_Duration("3", Constants.curEntity.getColumnId(), curStartTime, nowTime);//直播
                UserBehaviourHttp.User_Duration("4", Constants.curEntity.getChannelId(), curStartTime, nowTime);//电台
            } else if (Constants.curAlbum != null && Constants.curColumnId.equals(Constants.curAlbum.getColumnId())) {
                UserBehaviourHttp.User_Duration("5", Constants.curAlbum.getColumnId(), curStartTime, nowTime);//专辑
                UserBehaviourHttp.User_Duration("6", Constants.curSong.getId(), curStartTime, nowTime);//单集
            }
        }
        // Each call opens a new span at now, so the next call's report covers exactly the item
        // started in between.
        curStartTime = nowTime;
    }


}
