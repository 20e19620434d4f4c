/*
 * Builds and refreshes the media-control notification from the playback globals in Constants
 * (curColumnId, curSong, curEntity, curAlbum, curListenNews) and from the state of
 * XlPlayerService. setNoticeContent fills a RemoteViews layout with titles, cover art and button
 * visibility. handleClick wires each button to a PendingIntent, and update posts the notification
 * and makes XlPlayerService a foreground service with it, or removes both when there is nothing to
 * show. Button taps become broadcasts with action NoticeConstant.INTENT_ACTION and an actionId
 * extra, which the receiver turns into player commands. The cover arrives asynchronously, so the
 * notification is posted at once and posted again after the image loads.
 */
package com.dravovel.xlyt.components.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.NoticeConstant;
import com.dravovel.xlyt.module.drive.DriveActivity;
import com.dravovel.xlyt.module.listen.TVDemandActivity;
import com.dravovel.xlyt.module.listen.TVLiveActivity;
import com.dravovel.xlyt.module.listennews.ListenNewsActivity;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.PlayActivity;
import com.dravovel.xlyt.module.play.SongUGCActivity;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NotificationUtils;

public class NoticePlayBar {
    private static NoticePlayBar instance;

    private Context context;

    private int contentVersion;

    private NoticePlayBar(Context context) {
        this.context = context;
    }

    /**
     * The singleton is created lazily, and later calls ignore their context argument and keep the
     * first one.
     */
    public static NoticePlayBar getInstance(Context context) {
        if (instance == null) {
            instance = new NoticePlayBar(context);
        }
        return instance;
    }

    /**
     * Chooses the activity that opens when the notification body is tapped, based on curColumnId,
     * then attaches broadcast intents to the close, previous, play/pause and next buttons. It runs
     * on every rebuild, so the play/pause target always matches the current player state.
     */
    public void handleClick(RemoteViews remoteViews) {
        Intent intent1 = null;
        // Column "-1" opens an interactive screen chosen by currentInteractiveType: "1" goes to
        // PlayActivity, and "2", "3" and "4" go to the three chat room activities. Any other value
        // leaves intent1 null, so the body gets no click target.
        if ("-1".equals(Constants.curColumnId)) {
            if ("1".equals(Constants.currentInteractiveType)) {
                intent1 = new Intent(context, PlayActivity.class);
            } else {
                if ("2".equals(Constants.currentInteractiveType)) {
                    intent1 = new Intent(context, XlChatRoomActivity.class);
                } else if ("3".equals(Constants.currentInteractiveType)) {
                    intent1 = new Intent(context, NewChatRoomActivity.class);
                } else if ("4".equals(Constants.currentInteractiveType)) {
                    intent1 = new Intent(context, VerticalChatRoomActivity.class);
                }
                if (intent1 != null && Constants.curEntity != null) {
                    // These extras are read from Constants.curEntity, so they are added only
                    // when it is set.
                    intent1.putExtra("roomId", Constants.curEntity.getColumnRoomId());
                    intent1.putExtra("columnId", Constants.curEntity.getColumnId());
                    intent1.putExtra("programId", Constants.curEntity.getId());
                    // The status comes from the entity type: type "1" gives "2", type "2" gives
                    // "3", and anything else keeps "1".
                    String status = "1";
                    if ("1".equals(Constants.curEntity.getType())) {
                        status = "2";
                    } else if ("2".equals(Constants.curEntity.getType())) {
                        status = "3";
                    }
                    intent1.putExtra("status", status);
                    intent1.putExtra("broadcastId", Constants.curEntity.getChannelId());
                }
            }

        } else if ("-5".equals(Constants.curColumnId) && Constants.curSong != null) { //直播电台
            intent1 = new Intent(context, TVLiveActivity.class);
            intent1.putExtra("title", Constants.curSong.getColumnName());
            intent1.putExtra("logo", Constants.curSong.getLogoUrl());
            intent1.putExtra("resourceId", Constants.curSong.getProviderName());
            intent1.putExtra("resourceUrl", Constants.curSong.getPlayUrl());
        } else if ("-6".equals(Constants.curColumnId) && Constants.curSong != null) { //点播电台
            intent1 = new Intent(context, TVDemandActivity.class);
            intent1.putExtra("title", Constants.curSong.getColumnName());
            intent1.putExtra("resourceId", Constants.curSong.getProviderName());
            intent1.putExtra("resourceUrl", Constants.curSong.getPlayUrl());
        } else if ("-7".equals(Constants.curColumnId) && Constants.curSong != null) {
            intent1 = new Intent(context, ShortAudioActivity.class);
            intent1.putExtra("id", Constants.curSong.getId());
        } else if ("-8".equals(Constants.curColumnId)) {
            // 该栏目不设置点击跳转
        } else if ("-9".equals(Constants.curColumnId) && Constants.curSong != null) {
            // Column "-9" opens DriveActivity only while Constants.switchDrive is set; otherwise
            // the body has no click target.
            if (Constants.switchDrive) {
                intent1 = new Intent(context, DriveActivity.class);
            }
        } else if ("-10".equals(Constants.curColumnId) && Constants.curSong != null) {
            intent1 = new Intent(context, SongUGCActivity.class);
            intent1.putExtra("title", Constants.curSong.getColumnName());
            intent1.putExtra("id", Constants.curSong.getColumnId());
            intent1.putExtra("playUrl", Constants.curSong.getPlayUrl());
            intent1.putExtra("pic", Constants.curSong.getLogoUrl());
            intent1.putExtra("status", Constants.curSong.getWorkState());
        } else if ("-11".equals(Constants.curColumnId) && Constants.curSong != null
                && Constants.curListenNews != null) {
            intent1 = new Intent(context, ListenNewsActivity.class);
            intent1.putExtra("turnId", Constants.curListenNews.getTurnId());
            intent1.putExtra("listenNewsId", Constants.curListenNews.getListenNewId());
            intent1.putExtra("from", 2);
        } else {
            // This branch is reached for ordinary columns and also for any special column whose
            // curSong or curListenNews check failed. songId is added only when curSong exists.
            intent1 = new Intent(context, JumpUtil.getSongActivity());
            if (Constants.curSong != null) {
                intent1.putExtra("songId", Constants.curSong.getId());
            }
        }

        if (intent1 != null) {
            // Request code 0 belongs to the body tap, and the buttons use 1 to 5, matching their
            // actionId. The button intents differ only in extras, and PendingIntents with equal
            // intents and the same request code would be shared, with FLAG_UPDATE_CURRENT
            // overwriting one button's extras with another's.
            PendingIntent pi1 = PendingIntent.getActivity(context, 0, intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.ll_notice_bar, pi1);
        }

        //关闭
        Intent closeIntent = new Intent();
        closeIntent.setAction(NoticeConstant.INTENT_ACTION);
        closeIntent.putExtra("actionId", 1);
        PendingIntent closePi1 = PendingIntent.getBroadcast(context, 1,
                closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.iv_close_play, closePi1);

        //上一首
        Intent preIntent = new Intent();
        preIntent.setAction(NoticeConstant.INTENT_ACTION);
        preIntent.putExtra("actionId", 2);
        PendingIntent preIntent1 = PendingIntent.getBroadcast(context,
                2,
                preIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.iv_play_prev, preIntent1);
        //播放 暂停逻辑
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
            Intent pauseIntent = new Intent();
            pauseIntent.setAction(NoticeConstant.INTENT_ACTION);
            pauseIntent.putExtra("actionId", 5);
            PendingIntent pauseIntent1 = PendingIntent.getBroadcast(context, 5,
                    pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.iv_play_pause, pauseIntent1);
        } else {
            Intent playIntent = new Intent();
            playIntent.setAction(NoticeConstant.INTENT_ACTION);
            playIntent.putExtra("actionId", 4);
            PendingIntent playIntent1 = PendingIntent.getBroadcast(context, 4,
                    playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.iv_play_pause, playIntent1);
        }
        //下一首

        Intent nextIntent = new Intent();
        nextIntent.setAction(NoticeConstant.INTENT_ACTION);
        nextIntent.putExtra("actionId", 3);
        PendingIntent nextIntent1 = PendingIntent.getBroadcast(context, 3,
                nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.iv_play_next, nextIntent1);
    }

    /**
     * Creates a fresh RemoteViews on each call, so nothing from the previous notification carries
     * over. The image listeners below capture this call's remoteViews and notification.
     */
    public void setNoticeContent() {
        final int version = ++contentVersion;
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.notice_play_bar);
        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Alerts are silenced on the builder (no sound, a zero-length vibration, alert once) and,
        // on Android 8.0 and later, on channel "3010", whose settings govern sound and vibration
        // there.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setOnlyAlertOnce(true);
        builder.setVibrate(new long[]{0L});
        builder.setSound(null);
        builder.setSmallIcon(R.drawable.logopic);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0 通知必须设置channelId，8.0以下设置了也没影响
            builder.setChannelId("3010");
            String name = "通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("3010", name, importance);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0L});
            mChannel.setSound(null, null);
            // Creating a channel that already exists keeps the sound and vibration settings it was
            // first created with.
            notificationManager.createNotificationChannel(mChannel);
        }

        final Notification notification = builder.build();
        // The custom layout is set after build(). flags is assigned rather than OR-ed, so only
        // FLAG_SHOW_LIGHTS and FLAG_ONLY_ALERT_ONCE remain.
        notification.contentView = remoteViews;
        notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_ONLY_ALERT_ONCE;

        boolean hasNotice = false;

        // Text colour follows the notification theme as judged by NotificationUtils: white on a
        // dark background, black on a light one.
        boolean isDarkBg = NotificationUtils.isDarkNotificationTheme(context, notification);
        //设置通知栏背景字体颜色
        remoteViews.setInt(R.id.tv_song_name, "setTextColor", isDarkBg ? Color.WHITE : Color.BLACK);
        remoteViews.setInt(R.id.tv_album_name, "setTextColor", isDarkBg ? Color.WHITE : Color.BLACK);

        //设置专辑名称
        if ("-1".equals(Constants.curColumnId) && Constants.curEntity != null) {
            remoteViews.setTextViewText(R.id.tv_song_name, Constants.curEntity.getName());
            remoteViews.setTextViewText(R.id.tv_album_name, Constants.curEntity.getBroadcastName());
            // The cover is requested only when the logo list is non-empty; otherwise the layout's
            // own image stays.
            if (Constants.curEntity.getLogoList() != null && Constants.curEntity.getLogoList().size() > 0) {
                // The 64x64 bitmap is loaded into a throwaway ImageView. On success the buttons
                // are wired again and the notification is re-posted with hasNotice true. Errors
                // are ignored, so the notification posted at the end of this method stays without
                // a cover.
                YPic.with(context).into(new ImageView(context)).resize(64, 64).shape(YPic
                        .Shape.NORMAL).listener(new YPic.Listener() {
                    @Override
                    public void onSuccess(Bitmap bmp, Object obj) {
                        if (version != contentVersion) {
                            return;
                        }
                        remoteViews.setImageViewBitmap(R.id.iv_cover, bmp);
                        handleClick(remoteViews);
                        update(notificationManager, notification, true);
                    }

                    @Override
                    public void onError() {
                    }
                }).load(Constants.curEntity.getLogoList().get(0).getUrl());
            }
            // GONE removes the previous button together with its space, while INVISIBLE hides the
            // next button but keeps its space.
            remoteViews.setViewVisibility(R.id.iv_play_prev, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_play_next, View.INVISIBLE);
            hasNotice = true;
        } else if (Constants.curSong != null) {
            remoteViews.setTextViewText(R.id.tv_song_name, Constants.curSong.getName());
            // The album line uses curAlbum's column name when curAlbum belongs to the current
            // column. Otherwise the special column ids use curSong's column name and "-2" clears
            // the line. Any other id, including "-11", sets nothing and leaves the layout's
            // default text.
            if (Constants.curAlbum != null && Constants.curColumnId.equals(Constants.curAlbum.getColumnId())) {
                remoteViews.setTextViewText(R.id.tv_album_name, Constants.curAlbum
                        .getColumnName());
            } else if ("-3".equals(Constants.curColumnId)) {
                remoteViews.setTextViewText(R.id.tv_album_name, Constants.curSong.getColumnName
                        ());
            } else if ("-2".equals(Constants.curColumnId)) {
                remoteViews.setTextViewText(R.id.tv_album_name, "");
            } else if ("-5".equals(Constants.curColumnId)) { //直播电台
                remoteViews.setTextViewText(R.id.tv_album_name, Constants.curSong.getColumnName
                        ());
            } else if ("-6".equals(Constants.curColumnId)) { //点播电台
                remoteViews.setTextViewText(R.id.tv_album_name, Constants.curSong.getColumnName
                        ());
            } else if ("-7".equals(Constants.curColumnId)) {
                remoteViews.setTextViewText(R.id.tv_album_name, Constants.curSong.getColumnName
                        ());
            } else if ("-9".equals(Constants.curColumnId)) {
                remoteViews.setTextViewText(R.id.tv_album_name, Constants.curSong.getColumnName
                        ());
            } else if ("-10".equals(Constants.curColumnId)) {
                remoteViews.setTextViewText(R.id.tv_album_name, Constants.curSong.getColumnName
                        ());
            }
            YPic.with(context).into(new ImageView(context)).resize(64, 64).shape(YPic.Shape
                    .NORMAL).listener(new YPic.Listener() {
                @Override
                public void onSuccess(Bitmap bmp, Object obj) {
                    if (version != contentVersion) {
                        return;
                    }
                    remoteViews.setImageViewBitmap(R.id.iv_cover, bmp);
                    handleClick(remoteViews);
                    update(notificationManager, notification, true);
                }

                @Override
                public void onError() {
                }
            }).load(Constants.curSong.getLogoUrl());
            // Previous and next are hidden for columns "-7", "-9", "-10" and "-11" and shown for
            // every other column.
            if ("-7".equals(Constants.curColumnId) || "-9".equals(Constants.curColumnId) || "-10".equals(Constants.curColumnId) || "-11".equals(Constants.curColumnId)) {
                remoteViews.setViewVisibility(R.id.iv_play_prev, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_play_next, View.INVISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.iv_play_prev, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_play_next, View.VISIBLE);
            }
            hasNotice = true;
        }

        // The icon choice mirrors handleClick: state 1 shows the pause icon, and anything else
        // shows the play icon.
        if (XlPlayerService.instance == null || XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
            remoteViews.setImageViewResource(R.id.iv_play_pause, R.drawable.icon_notice_play);
        } else {
            remoteViews.setImageViewResource(R.id.iv_play_pause, R.drawable.icon_notice_pause);
        }

        handleClick(remoteViews);
        // Posts now with whatever is ready, and a later image success posts again unless newer
        // content has been set or the notification closed since. If column "-1"
        // has no curEntity and there is no curSong, hasNotice stays false and the notification is
        // removed.
        update(notificationManager, notification, hasNotice);
    }

    /**
     * Called when the notification is closed, so a cover still loading does not post it again.
     */
    public void dropPendingCovers() {
        contentVersion++;
    }

    /**
     * The id 3010 is also what the close action in NoticePlayBroadcastReceiver cancels. notify and
     * startForeground use the same id, so the posted notification and the foreground one are a
     * single entry.
     */
    private void update(NotificationManager notificationManager, Notification notification,
                        boolean hasNotice) {
        if (hasNotice) {
            notificationManager.notify(Integer.parseInt("3010"), notification);
            if (XlPlayerService.instance != null) {
                XlPlayerService.instance.startForeground(Integer.parseInt("3010"), notification);
            }
        } else {
            if (XlPlayerService.instance != null) {
                XlPlayerService.instance.stopForeground(true);
            }
            // The explicit cancel also removes the notification when XlPlayerService is not
            // running.
            notificationManager.cancel(Integer.parseInt("3010"));
        }
    }
}
