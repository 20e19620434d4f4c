/*
 * Shared single entry point for audio edits. Callers set the inputs, output path and listener
 * through chained setters, then start passes the stored mode, sub-mode, inputs and path to the
 * engine. setInput picks the mode: mix (30000) when both inputs are given, clip (20000, sub-mode
 * 20001) otherwise. Engine callbacks pass through a wrapper listener and are reposted to the main
 * thread, so the registered listener runs on the UI thread whichever thread the engine reports
 * from. State persists between calls, so a later start reuses whatever was last set.
 */
package com.dravovel.mp3editsdk.edit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravovel.Constant;
import com.dravovel.mp3editsdk.edit.bean.AudioBean;
import com.dravovel.mp3editsdk.edit.engine.EditEngine;
import com.dravovel.mp3editsdk.edit.engine.RMTYEditEngine;

import java.io.File;

public class EditUtils {

    /**
     * Bound to the main looper, so every posted callback runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int curEditModel;
    private int curEditSubModel;
    private AudioBean audio_1, audio_2;
    private String mOutMp3Path;
    private EditListener mEditListener;
    /**
     * Default engine, kept unless init is given a non-null one.
     */
    private EditEngine mEditEngine = new RMTYEditEngine();

    public void init(EditEngine mEditEngine) {
        if (mEditEngine != null) {
            this.mEditEngine = mEditEngine;
        }
    }

    public static EditUtils getInstance() {
        return EditUtils.Loader.instance;
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and JVM class
     * initialization runs that creation once.
     */
    static class Loader {
        private static EditUtils instance = new EditUtils();
    }

    private EditUtils clip() {
        clip(20001);
        return this;
    }

    // 剪辑模式 20000
    private EditUtils clip(int subModel) {
        this.curEditModel = 20000;
        this.curEditSubModel = subModel;
        return this;
    }

    // audio_1 为 背景音乐
    // audio_2 为 人声 或 录制音频
    // audio_1 为 null , audio_2 不为null 声音输出为 audio_2 --多数音频转Mp3 (使用前者)
    // audio_1 和 audio_2 都为null， 声音不输出
    public EditUtils setInput(AudioBean audio_1, AudioBean audio_2) {
        // Example: (bg, voice) selects mix and stores both; (null, voice) stores voice as audio_1,
        // leaves audio_2 null and selects clip; (null, null) leaves both null and still selects
        // clip.
        if (audio_1 != null && audio_2 != null) {
            // 混音
            this.audio_1 = audio_1;
            this.audio_2 = audio_2;
            mix();
        } else {
            this.audio_1 = null;
            this.audio_2 = null;
            if (audio_1 != null) {
                this.audio_1 = audio_1;
            }
            if (audio_2 != null) {
                this.audio_1 = audio_2;
            }
            clip();
        }
        return this;
    }

    // 混音
    private EditUtils mix() {
        // Only the mode changes here; curEditSubModel keeps its previous value.
        this.curEditModel = 30000;
        return this;
    }

    private void init() {
        // An empty cache path skips creation; mkdirs also creates missing parent directories.
        if (!TextUtils.isEmpty(Constant.mEditDir)) {
            File file = new File(Constant.mEditDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * cutModel goes straight to the engine. The mode and inputs come from the last setInput call,
     * and curEditModel stays 0 if setInput was never called.
     */
    public void start(int cutModel) {
        init();
        mEditEngine.edit(curEditModel, curEditSubModel, audio_1, audio_2, mOutMp3Path, cutModel,
                new EditListener() {
                    @Override
                    public void editStart() {
                        editStartL();
                    }

                    @Override
                    public void editError(int errorCode, String errorMsg) {
                        editErrorL(errorCode, errorMsg);
                    }

                    @Override
                    public void editPreview(String previewPath, long previewTime) {
                        editPreviewL(previewPath, previewTime);
                    }

                    @Override
                    public void editFinish(String Source_1, String Source_2,
                                           String finalPath, long finalTime) {
                        editFinishL(Source_1, Source_2, finalPath, finalTime);
                    }
                });
    }

    public EditUtils setOutPath(String path) {
        this.mOutMp3Path = path;
        if (!TextUtils.isEmpty(this.mOutMp3Path)) {
            // getParentFile is null for a bare file name, so no directory is created in that case.
            File parentFile = new File(this.mOutMp3Path).getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        return this;
    }

    public EditUtils setCacheDir(String path) {
        // An empty path is ignored and the previous directory is kept. Constant.mEditDir is
        // static, so this change is seen by every reader of it.
        if (!TextUtils.isEmpty(path)) {
            Constant.mEditDir = path;
        }
        return this;
    }

    public void cleanCacheDir() {
        if (!TextUtils.isEmpty(Constant.mEditDir)) {
            // Empties the cache directory; the directory itself stays for the next recording.
            FileUtils.deleteDir(Constant.mEditDir);
        }
    }

    public EditUtils setEditListener(EditListener mEditListener) {
        this.mEditListener = mEditListener;
        return this;
    }

    public EditEngine getEditEngine() {
        return this.mEditEngine;
    }

    private void editStartL() {
        // The listener is checked when the engine reports; if none is set, the event is dropped.
        if (mEditListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mEditListener.editStart();
                }
            });
        }
    }

    private void editErrorL(int errorCode, String errorMsg) {
        if (mEditListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mEditListener.editError(errorCode, errorMsg);
                }
            });
        }
    }

    private void editPreviewL(String previewPath, long previewTime) {
        if (mEditListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mEditListener.editPreview(previewPath, previewTime);
                }
            });
        }
    }

    private void editFinishL(String Source_1, String Source_2, String finalPath, long finalTime) {
        if (mEditListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mEditListener.editFinish(Source_1, Source_2, finalPath, finalTime);
                }
            });
        }
    }
}
