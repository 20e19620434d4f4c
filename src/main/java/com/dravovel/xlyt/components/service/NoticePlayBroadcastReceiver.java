/*
 * Turns notification button taps into player commands. Broadcasts with action
 * NoticeConstant.INTENT_ACTION carry an actionId, which helpToGoBack maps through MyPlayer: 1
 * closes, 2 plays the previous track, 3 the next, 4 plays and 5 pauses.
 */
package com.dravovel.xlyt.components.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dravovel.xlyt.constant.NoticeConstant;
import com.dravovel.xlyt.module.play.MyPlayer;

/**
 * 监听通知栏状态
 */
public class NoticePlayBroadcastReceiver extends BroadcastReceiver {
    /**
     * This Handler is bound to the thread that creates the receiver, and it only schedules the
     * delayed teardown for the close action.
     */
    private final Handler handler = new Handler();

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals(NoticeConstant.INTENT_ACTION)) {
            helpToGoBack(context, intent);
        }
    }

    /***
     * Description : 处理bar逻辑
     *
     * @param context
     * @param intent
     */
    private void helpToGoBack(final Context context, Intent intent) {
        // A missing actionId reads as 0, reaches default and does nothing.
        switch (intent.getIntExtra("actionId", 0)) {
            case 1: {//关闭通知栏
                MyPlayer.getInstance().mPause();
                // Playback pauses at once; 200 ms later the service leaves the foreground and
                // notification 3010, the id NoticePlayBar posts under, is cancelled, and a cover
                // still loading for it is dropped.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (XlPlayerService.instance != null) {
                            XlPlayerService.instance.stopForeground(true);
                        }
                        NotificationManager notificationManager = (NotificationManager) context
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(Integer.parseInt("3010"));
                        NoticePlayBar.getInstance(context).dropPendingCovers();
                    }
                }, 200);

                break;
            }
            case 2: {//上一首
                MyPlayer.getInstance(context).mPreSong();
                break;
            }
            case 4: {
                MyPlayer.getInstance(context).play();
                break;
            }
            case 5: {
                MyPlayer.getInstance(context).mPause();
                break;
            }
            case 3: {//下一首
                MyPlayer.getInstance(context).mNextSong();
                break;
            }
            default:
                break;
        }
    }


}
