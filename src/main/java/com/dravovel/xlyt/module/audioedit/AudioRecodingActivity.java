/*
 * Records audio to an MP3 file after a three-second countdown, lets the user pause, resume,
 * restart or preview the take, and opens the edit screen once a preview of at least five seconds
 * arrives. The activity drives the RecordUtils singleton and gets its progress and preview
 * callbacks back through RecordListener. recording() writes the elapsed time into the static
 * mDuration, which the pause, click, back-key and preview logic all read. The isRecoding, isReset
 * and activityPause flags tie together the countdown timer, the record button and lifecycle
 * pauses. Because of activityPause, a countdown that ends while the activity is paused shows the
 * paused state and does not start recording.
 */
package com.dravovel.xlyt.module.audioedit;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.mp3editsdk.edit.EditUtils;
import com.dravovel.mp3editsdk.record.RecordListener;
import com.dravovel.mp3editsdk.record.RecordUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.download.FileDownloadManager;
import com.dravovel.xlyt.databinding.ActivityAudioRecodingBinding;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import org.greenrobot.eventbus.Subscribe;

/**
 * 音频录制
 *
 */
public class AudioRecodingActivity extends AppBaseActivity<ActivityAudioRecodingBinding> implements RecordListener, View.OnClickListener {
    /**
     * Static, so the value is shared by every instance of this activity; onCreate zeroes it so a
     * new screen starts at 0 ms. Only recording() raises it, clamped to maxDuration, and a
     * confirmed reset sets it back to 0.
     */
    private static int mDuration = 0; //录制时长/ms
    private static String mp3Dir = FileDownloadManager.getFilesDirs("ugc/");
    private boolean isRecoding = false;
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes. recording() clamps mDuration to it and pauses, and
     * after that the record button will not restart the take.
     */
    private int maxDuration = 10 * 60 * 1000; //最大时长
    private boolean countdown = false; //是否需要倒计时
    private int interval = 10; //参数类型为int,设置录制声音的效果时间间隔
    private String fileName = "audio_";
    private String fileType = ".mp3";
    /**
     * Timestamp used in the output file name; 0 means no take has started yet. It is kept across
     * pause and resume, so a resumed take writes to the same path, and it is replaced only on the
     * first start or after a confirmed reset.
     */
    private long tag = 0;
    /**
     * Set when a restart is confirmed and cleared by the next startRecord. While it is set,
     * recording() ignores progress callbacks, so timestamps from the old take cannot overwrite the
     * zeroed duration.
     */
    private boolean isReset = false; //onRecording接口是否执行
    /**
     * Read by the countdown's onFinish. A countdown that ends while the activity is in the
     * background then shows the paused UI instead of starting to record.
     */
    private boolean activityPause = false; //activity是否onPause
    private RecordUtils recordUtils;
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        MyPlayer.getInstance(this).mPause();
        mDuration = 0;
        // Keeps the display on while this window is shown, for takes of up to ten minutes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
    }

    private void initView() {
        // Recording begins on its own when this first countdown ends, unless the activity has been
        // paused by then.
        startTimeLeft();
        vb.ivBack.setOnClickListener(this);
        vb.tvfinish.setOnClickListener(this);
        vb.llReRecord.setOnClickListener(this);
        vb.ivRecoding.setOnClickListener(this);
        // Configures the shared recorder before any start call: no built-in countdown, since this
        // screen runs its own, this activity as the listener, and mp3Dir as the output directory.
        recordUtils = RecordUtils.getInstance()
                .setCountdown(countdown) // 设置录制的东西要不要加上倒计时效果 -- 非必须
                .setInterval(interval) // 参数类型为int,设置录制声音的效果时间间隔 -- 非必须
                .setRecordListener(this) //录制过程的监听
                .setCacheDir(mp3Dir) //输出文件的目录
                .init(this); //初始化，以此为录制准备。
        EditUtils.getInstance().cleanCacheDir();
    }

    /**
     * 倒计时
     */
    private void startTimeLeft() {
        // The record button stays disabled for the whole countdown, so a tap cannot start a take
        // early; onFinish enables it again.
        vb.ivRecoding.setEnabled(false);
        vb.tvRecordPoint.setText("倒计时");
        // Later calls, such as after a confirmed reset, reuse the single timer: cancel then start
        // runs it again from the full 3050 ms.
        if (timer == null) {
            // With 3050 ms and 1000 ms ticks, onTick receives about 3050, 2050 and 1050 ms.
            // Integer division by 1000 then shows 3, 2 and 1, not 2, 1 and 0.
            timer = new CountDownTimer(3050, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    YLog.i("-----倒计时-----" + millisUntilFinished);
                    vb.tvTime.setText(String.valueOf(millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    vb.tvTime.setText(TimerUtils.millisecondToTime(0));
                    vb.ivRecoding.setEnabled(true);
                    // The activity was paused during the countdown, so the paused state is shown
                    // and the user must tap the record button to begin.
                    if (activityPause) {
                        isRecoding = false;
                        vb.ivRecoding.setImageDrawable(getResources().getDrawable(R.drawable.icon_audio_recoding));
                        vb.tvRecordPoint.setText("暂停录制");
                    } else {
                        startRecord();
                    }
                }
            };
            timer.start();
        } else {
            timer.cancel();
            timer.start();
        }
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        vb.tvRecordPoint.setText("正在录制");
        vb.llReRecord.setVisibility(View.VISIBLE);
        vb.ivRecoding.setImageDrawable(getResources().getDrawable(R.drawable.icon_audio_edit_pause));
        isRecoding = true;
        // A new file name is chosen only for the first take or after a reset. A resume after a
        // pause keeps the old tag and so the same output path.
        if (tag == 0 || isReset) {
            tag = System.currentTimeMillis();
            if (isReset){
                isReset = false;
            }
        }
        // Example: tag 12345 gives mp3Dir + "audio_12345.mp3".
        String outFilePath = mp3Dir + fileName + tag + fileType;
        recordUtils.start(outFilePath); //设置了录音文件输出地址
    }

    /**
     * 暂停录制
     */
    private void pauseRecord() {
        // Does nothing when not recording, so onPause, the finish button, the dialogs and the
        // event handler can all call it at any time.
        if (isRecoding) {
            isRecoding = false;
            vb.ivRecoding.setImageDrawable(getResources().getDrawable(R.drawable.icon_audio_recoding));
            // Only reached through the clamp in recording(); the label then marks the take as
            // complete rather than paused.
            if (mDuration >= maxDuration) {
                vb.tvRecordPoint.setText("完成录制");
            } else {
                vb.tvRecordPoint.setText("暂停录制");
            }
            recordUtils.pause();
        }
    }

    /**
     * 重新录制
     */
    private void resetUI() {
        // The take is paused before the dialog appears, and cancelling leaves it paused.
        pauseRecord();
        DialogShow.dialogShow(this, "确定重新录制", "", "", "", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                // Makes recording() drop progress callbacks and makes the next startRecord pick a
                // new tag, so the new take writes a new file.
                isReset = true;
                mDuration = 0;
                vb.tvTime.setText(TimerUtils.millisecondToTime(0));
                recordUtils.reset();
                startTimeLeft();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == vb.ivBack) {
            backConfirm();
        } else if (v == vb.tvfinish) {
            // Preview leads to the recordPreview callback, where the five-second minimum is
            // checked.
            pauseRecord();
            recordUtils.preview();
        } else if (v == vb.llReRecord) {
            resetUI();
        } else if (v == vb.ivRecoding) {
            // The record button toggles. It pauses a running take, or resumes one while the
            // ten-minute cap has not been reached; once the cap is reached, taps do nothing.
            if (isRecoding) {
                pauseRecord();
            } else {
                if (mDuration < maxDuration) {
                    startRecord();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//返回键
            // The hardware back key exits without asking when nothing has been recorded (mDuration
            // 0). The on-screen back button always asks.
            if (mDuration > 0) {
                backConfirm();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backConfirm() {
        pauseRecord();
        DialogShow.dialogShow(this, "确定取消录制", "", "", "", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 接收信息，根据事件的tag去处理
     */
    @Subscribe
    public void onEvent(VideoEvent event) {
        // An event with code 301 pauses the take; other codes are ignored.
        if (event.getEvent() == 301) {//暂停录制
            pauseRecord();
        }
    }

    /**
     * 程序resume、pause处理
     */
    protected void onResume() {
        super.onResume();
        activityPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A running take is paused when the activity leaves the foreground, and the flag stops a
        // pending countdown from starting one.
        activityPause = true;
        pauseRecord();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from running startRecord after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /*-----------------------------------------audio start--------------------------------------------*/

    @Override
    public void recordStart() { //录制开始时回调
        YLog.i("-----recordStart：开始录制-----");
    }

    @Override
    public void recordPause() { //录制暂停时回调
        YLog.i("-----recordPause：暂停录制-----");
    }

    @Override
    public void recording(long timestamp) { //录制过程中回调
        // Drops progress between a confirmed reset and the next start.
        if (isReset){
            return;
        }
        // Example: timestamp 599000 sets mDuration to 599000. Timestamp 600200 is clamped to
        // 600000 and pauses the take, so the display never goes past ten minutes.
        if (timestamp < maxDuration) {
            mDuration = (int) timestamp;
        } else {
            mDuration = maxDuration;
            pauseRecord();
        }
        vb.tvTime.setText(TimerUtils.millisecondToTime(mDuration));
    }

    @Override
    public void recordPreview(String pcm, String wav) { //预听回调
        YLog.i("-----recordPreview：预听录音（" + wav + "）， 时长：" + mDuration);
        pauseRecord();
        // Example: a 4999 ms take only shows a toast and stays on this screen. A take of 5000 ms
        // or more opens AudioEditActivity with the WAV path as "voicePath".
        if (mDuration < 5 * 1000) {
            YToast.shortToast(this, "音频时长不能少于5秒");
        } else {
            Intent intent = new Intent(this, AudioEditActivity.class);
            intent.putExtra("voicePath", wav);
            startActivity(intent);
        }
    }

    @Override
    public void recordFinish(String pcm, String mp3) { //不用
        YLog.i("-----recordFinish: 录音结束，开始转码（" + pcm + "）");
    }

    @Override
    public void recordError(int errorCode, String errorName) { //录制过程中，发生异常回调（录音失败）
        YLog.i("-----recordError: 录制发生异常，异常码（" + errorCode + "）描述（" + errorName + "）");
        YToast.shortToast(this, errorName);
    }

    @Override
    public void encodeFinish(String mp3, String wav, long time) {
        YLog.i("-----encodeFinish: 耗时（" + time + "）转码完毕（" + mp3 + " -> " + wav + "）");
    }

    /*---------------------------------------audio end------------------------------------------*/

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the recorder singleton also receives the result of permission requests.
        RecordUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
