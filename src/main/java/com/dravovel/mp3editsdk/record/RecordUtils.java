/*
 * Drives microphone recording for an Activity as a process-wide singleton, turning one mp3 target
 * path into derived pcm and wav paths. Callers configure it with the fluent setters, then call
 * init to create the cache directory, validate settings and check storage and permissions. After
 * that they use start, pause, preview and finish. ClsOscilloscope writes the pcm on its own thread
 * and calls back into recordingL and overtime; preview converts to wav on a shared pool, and
 * finish hands the pcm to EncodeUtils for mp3 encoding. Every listener callback except the
 * permission-denied one is posted to the main thread through one Handler.
 */
package com.dravovel.mp3editsdk.record;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dravovel.Constant;
import com.dravovel.mp3editsdk.edit.FileUtils;
import com.dravovel.mp3editsdk.encode.EncodeUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecordUtils {
    private static final int GET_PERMISSION_REQUEST = 10099;
    private Activity mActivity;
    /**
     * Static and shared by all instances; in this class only preview submits work to it.
     */
    private static ExecutorService threadPool = Executors.newFixedThreadPool(3);

    /**
     * Loader's static field is created on first access, so class initialization builds the
     * instance lazily and only once.
     */
    public static RecordUtils getInstance() {
        return RecordUtils.Loader.instance;
    }

    private long maxDuration = -1;
    private long curDuration = 0;
    private long curTime = 0;
    private boolean countdown = false;
    private int interval = 100;
    private RecordListener mRecordListener;
    private ClsOscilloscope mCls;
    private String mPcmPath;
    private String mWavPath;
    private String mp3Path;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread in the order they were
     * posted, even when raised from the recording or pool threads.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public RecordUtils setCacheDir(String dir) {
        if (!TextUtils.isEmpty(dir)) {
            // Writes a global that init uses for the directory to create; an empty or null dir
            // leaves the current value.
            Constant.mEditDir = dir;
        }
        return this;
    }

    public RecordUtils setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        // Resets the counters so a countdown starts from the new limit.
        initCur();
        return this;
    }

    public RecordUtils setCountdown(boolean countdown) {
        this.countdown = countdown;
        initCur();
        return this;
    }

    public RecordUtils setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public RecordUtils setRecordListener(RecordListener recordListener) {
        mRecordListener = recordListener;
        return this;
    }

    public RecordUtils init(Activity activity) {
        // The directory is created before any argument check, so it exists even when init then
        // fails.
        File file = new File(Constant.mEditDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (activity == null) {
            recordErrorL(RecordListener.ERROR_ILLEGAL_PARAM, "初始化参数非法");
            return this;
        }
        // Countdown needs a positive limit to count down from; for example, setCountdown(true)
        // with the default -1 fails here.
        if (countdown && maxDuration <= 0) {
            recordErrorL(RecordListener.ERROR_ILLEGAL_PARAM, "倒计时模式，请先设置最大时长");
            return this;
        }
        if (countdown) {
            curDuration = maxDuration;
        }
        curTime = 0;
        mActivity = activity;
        // When permissions are missing, check requests them, and the recorder is created later in
        // onRequestPermissionsResult instead of here.
        if (!check()) {
            return this;
        }
        initAudioRecord();
        return this;
    }

    private void initCur() {
        // Example: countdown with maxDuration 60000 sets 60000; any other combination sets 0.
        curDuration = countdown && maxDuration > 0 ? maxDuration : 0;
        curTime = 0;
    }

    private void initAudioRecord() {
        mCls = new ClsOscilloscope();
    }

    public void reset() {
        mCls.reset();
        initCur();
    }
    //这真正开始录音的地方
    public void start(String mp3Path) {
        if (check()) {
            // Only one recording thread may run at a time; this warning keeps files because
            // isDelFile is false.
            if (mCls.bRecording()) {
                recordErrorL(RecordListener.STATUS_WARNING, "已有一个录音任务进行中", false);
                return;
            }
            // The field is set before validation, so a rejected path is still stored.
            this.mp3Path = mp3Path;
            // A path without a slash, such as "a.mp3", is rejected; the pcm and wav names are
            // derived from the mp3 path by FileUtils.
            if (!TextUtils.isEmpty(mp3Path) && mp3Path.contains("/")) {
                this.mPcmPath = FileUtils.mp32Pcm(mp3Path, false);
                this.mWavPath = FileUtils.mp32Wav(mp3Path, false);
            } else {
                recordErrorL(RecordListener.ERROR_ILLEGAL_PARAM, "音频文件路径参数非法", false);
                return;
            }
            // Needs the activity from init as well as the paths just derived. This error goes
            // through the deleting overload, so files at those paths are removed when a listener
            // is set.
            if (!checkInit()) {
                recordErrorL(RecordListener.ERROR_ILLEGAL_PARAM, "请先初始化");
                return;
            }
            // recordStart is posted before the thread starts, so on the main thread it arrives
            // ahead of any recording update.
            recordStartL();
            mCls.Start(this, mPcmPath, mp3Path, maxDuration);
            startTimewait();
        }
    }

    public void pause() {
        if (!checkInit()) {
            recordErrorL(RecordListener.ERROR_ILLEGAL_PARAM, "请先初始化");
            return;
        }
        endTimewait();
        // Stop only ends the thread's loop; the pcm file stays, so a later start on the same path
        // appends to it.
        mCls.Stop();
        recordPauseL();
    }

    public void preview() {
        if (!checkInit()) {
            recordErrorL(RecordListener.ERROR_ILLEGAL_PARAM, "请先初始化");
            return;
        }
        endTimewait();
        mCls.Stop();
        // Conversion runs off the main thread; recordPause is posted first, and recordPreview only
        // after pcmToWav returns.
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    recordPauseL();
                    // The second value passed to recordPreview is the wav path.
                    EncodeUtils.getInstance().pcmToWav(mPcmPath, mWavPath);//把录音数据转为wav
                    recordPreviewL(mPcmPath, mWavPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failure keeps both files because isDelFile is false.
                    recordErrorL(RecordListener.ERROR_ENCODE_ERROR, "转换wav失败", false);
                }
            }
        });
    }

    public void finish() {
        if (!checkInit()) {
            recordErrorL(RecordListener.ERROR_ILLEGAL_PARAM, "请先初始化");
            return;
        }
        endTimewait();
        mCls.Stop();//停止了录音
        mCls.clearBufferShowData();
        // The 300 ms delay leaves time for the recording thread to flush and close the pcm before
        // encoding reads it, since that thread sees the cleared flag only after its current read.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Measures how long encoding takes; the elapsed milliseconds are passed to
                // encodeFinish.
                final long startTime = System.currentTimeMillis();
                if (new File(mPcmPath).exists()) {
                    mCls.startEncode();
                    // Either the completion callback or a not-encoding report ends the wait; both
                    // paths reset the counters and report encodeFinish.
                    EncodeUtils.getInstance().checkEncodeing(mPcmPath, new EncodeUtils.PcmToEncodeListener() {
                        @Override
                        public void encodecomplete() {
                            initCur();
                            encodeFinishL(System.currentTimeMillis() - startTime);
                        }
                        @Override
                        public void isEncodeing(boolean is) {
                            if (!is) {
                                initCur();
                                encodeFinishL(System.currentTimeMillis() - startTime);
                            }
                        }
                    });
                } else {
                    initCur();
                    // A missing pcm goes through the deleting overload, which removes the mp3 path
                    // as well.
                    recordErrorL(RecordListener.ERROR_ENCODE_ERROR, "源文件不存在");
                }
            }
        }, 300);
        // Posted right away, so recordFinish reaches the listener before the delayed encoding step
        // starts and before encodeFinish.
        recordFinishL(mp3Path);
    }

    /**
     * Called on the recording thread by ClsOscilloscope once the limit is reached; the warning
     * keeps files, and finish then stops the recording and encodes.
     */
    public void overtime() {
        recordErrorL(RecordListener.OVERTIME_WARNING, "录制时间超时", false);
        finish();
    }

    private void recordStartL() {
        if (mRecordListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mRecordListener.recordStart();
                }
            });
        }
    }

    /**
     * Called on the recording thread after every read; time is in milliseconds of recorded audio.
     */
    public void recordingL(final long time) {
        if (mRecordListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mRecordListener.recording(time);
                }
            });
        }
    }

    private void recordPauseL() {
        if (mRecordListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mRecordListener.recordPause();
                }
            });
        }
    }

    private void recordPreviewL(final String pcmPath, final String wavPath) {
        if (mRecordListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mRecordListener.recordPreview(pcmPath, wavPath);
                }
            });
        }
    }

    /**
     * The default overload deletes the mp3 and pcm files before reporting.
     */
    private void recordErrorL(final int errorCode, final String errorMsg) {
        recordErrorL(errorCode, errorMsg, true);
    }
    //录音异常
    void recordErrorL(final int errorCode, final String errorMsg, boolean isDelFile) {
        // Deletion sits inside the listener check, so with no listener set nothing is deleted and
        // nothing is reported.
        if (mRecordListener != null) {
            if (isDelFile) {
                if (!TextUtils.isEmpty(mp3Path)) {
                    final File file = new File(mp3Path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                if (!TextUtils.isEmpty(mPcmPath)) {
                    final File file = new File(mPcmPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mRecordListener.recordError(errorCode, errorMsg);
                }
            });
        }
    }

    private void recordFinishL(final String mp3Path) {
        if (mRecordListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mRecordListener.recordFinish(mPcmPath, mp3Path);
                }
            });
        }
    }

    private void encodeFinishL(final long time) {
        if (mRecordListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mRecordListener.encodeFinish(mPcmPath, mp3Path, time);
                }
            });
        }
    }

    private boolean checkInit() {
        // True only after init has set the activity and start has accepted a path with a slash and
        // derived a non-empty pcm path.
        return mActivity != null && !TextUtils.isEmpty(mp3Path) && mp3Path.contains("/") && !TextUtils.isEmpty(mPcmPath);
    }

    /**
     * Storage is checked first, so a missing card stops before any permission request; both
     * failures use the deleting overload.
     */
    private boolean check() {
        if (!existSDCard()) {
            recordErrorL(RecordListener.ERROR_NO_SDCARD, "没有储存卡");
            return false;
        }
        if (!checkPermission(mActivity)) {
            recordErrorL(RecordListener.ERROR_NO_PERMISSION, "应用没有权限");
            return false;
        }
        return true;
    }

    private boolean checkPermission(Activity activity) {
        // Before API 23, permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested together even if only one is missing; the answer
                // comes back through onRequestPermissionsResult with GET_PERMISSION_REQUEST.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO}, GET_PERMISSION_REQUEST);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }

    }

    /**
     * 与activity的 onRequestPermissionsResult对应
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array or another request code is ignored. Otherwise every permission
        // must be granted.
        if (grantResults.length >= 1 && requestCode == GET_PERMISSION_REQUEST) {
            boolean permission = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permission = false;
                }
            }
            if (permission && requestCode == GET_PERMISSION_REQUEST) {
                // Creates the recorder that init skipped while permissions were missing.
                initAudioRecord();
            } else {
                if (mRecordListener != null) {
                    // Called directly on the caller's thread, not through the handler, and without
                    // deleting files.
                    mRecordListener.recordError(RecordListener.ERROR_NO_PERMISSION, "用户没有通过权限");
                }
            }
        }
    }

    /**
     * 判断 sd卡是否存在
     */
    private boolean existSDCard() {
        // Only the mounted state counts, so read-only media is rejected too.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取 SD剩余存储空间
     */
    public long getSDFreeSize() {
        //取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        // Example: 1,000,000 free blocks of 4096 bytes give 4,096,000,000 bytes, and integer
        // division yields 3906 MB.
        StatFs sf = new StatFs(path.getPath());
        //获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        //空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();
        //返回SD卡空闲大小
        return (freeBlocks * blockSize) / 1024 / 1024; //单位MB
    }

    /**
     * 获取 SD总容量
     */
    public long getSDAllSize() {
        //取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        // Same arithmetic as getSDFreeSize, but it counts every block on the volume rather than
        // only the available ones.
        StatFs sf = new StatFs(path.getPath());
        //获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        //获取所有数据块数
        long allBlocks = sf.getBlockCount();
        //返回SD卡大小
        return (allBlocks * blockSize) / 1024 / 1024; //单位MB
    }

    private void endTimewait() {
    }

    private Timer timer;
    private TimerTask task;

    private void startTimewait() {
    }

    static class Loader {
        private static RecordUtils instance = new RecordUtils();
    }
}
