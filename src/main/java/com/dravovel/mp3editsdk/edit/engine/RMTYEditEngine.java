/*
 * Runs clip and mix edits on a background thread and reports progress through EditListener. edit
 * dispatches by mode, and clip and mix each validate their sources, obtain WAV copies through
 * AudioBean.obtainWavPath, and write a temporary PCM file whose path is derived from the output
 * path. Depending on the outModel bits, that PCM is turned into a WAV preview and/or queued with
 * the shared EncodeUtils instance for MP3 encoding. The mixing algorithm is held in curMixer,
 * which setMixer sets and mix reads when it runs.
 */
package com.dravovel.mp3editsdk.edit.engine;

import com.dravovel.mp3editsdk.edit.AudioEditUtil;
import com.dravovel.mp3editsdk.edit.EditListener;
import com.dravovel.mp3editsdk.edit.FileUtils;
import com.dravovel.mp3editsdk.edit.bean.AudioBean;
import com.dravovel.mp3editsdk.encode.EncodeUtils;

public class RMTYEditEngine implements EditEngine {

    public static final int ADDAUDIO_MIXER = 104;    //简单相加
    public static final int AVERAGEAUDIO_MIXER = 105; //平均值
    public static final int WEIGHTAUDIO_MIXER = 106; //加权平均值

    /**
     * Read on the worker thread when mix runs, not when edit is called.
     */
    private int curMixer = AVERAGEAUDIO_MIXER;

    @Override
    public void edit(final int editModel, final int editSubModel, final AudioBean audio1, final AudioBean audio2, final String outMp3Path, final int outModel, final EditListener engineListener) {
        // Each call starts its own thread, so callbacks arrive off the caller's thread;
        // engineListener must be non-null because editStart is called on it unconditionally.
        new Thread(new Runnable() {
            @Override
            public void run() {
                engineListener.editStart();
                if (editModel == CLIP_MODEL) {
                    clip(editSubModel, audio1, outMp3Path, outModel, engineListener);
                } else if (editModel == MIX_MODEL) {
                    mix(editSubModel, audio1, audio2, outMp3Path, outModel, engineListener);
                } else {
                    engineListener.editError(1001, "请设定支持的编辑模式");
                }
            }
        }).start();
    }


    /**
     * @param audio         音频1
     * @param outMp3Path    输出音频
     * @param engineListener 监听
     */
    private void clip(final int editSubModel,
                      final AudioBean audio,
                      final String outMp3Path,
                      final int outModel,
                      final EditListener engineListener) {
        // Start of the timing that is reported as elapsed milliseconds in editPreview and
        // editFinish.
        long startTime = System.currentTimeMillis();
        if (audio == null) {
            engineListener.editError(1003, "请设置音频源");
            return;
        }
        final String audioPath = audio.getAudioPath();
        String name = audio.getName();
        if (!FileUtils.checkFileExist(audioPath)) {
            engineListener.editError(1003, "源文件不存在");
            return;
        }

        // The format is checked before the range, so an unsupported source reports 1005 even when
        // its range is also bad.
        if (!audio.support()) {
            engineListener.editError(1005, "不支持该录制格式的音频文件，仅支持[声道数=2, 采样率=44100, 采样精度=16]");
            return;
        }

        if (!audio.clipAvailable()) {
            engineListener.editError(1000, "请设置合理的参数");
            return;
        }

        // Only the trim sub-mode does work; MODEL_CLIP_CUT reports 1002.
        if (editSubModel == MODEL_CLIP_TRIM) {
            // temp false keeps the PCM decoded from an MP3 source, so a later edit of the same
            // source can skip decoding.
            String wavPath = audio.obtainWavPath(engineListener, false);
            if (!FileUtils.checkFileExist(wavPath)) {
                engineListener.editError(1006, "对" + name + "转码失败");
                return;
            }
            // The PCM path is derived from outMp3Path by FileUtils.mp32Pcm; deleting it first
            // makes the check below reflect this cut rather than an old file.
            String tempPcm = FileUtils.mp32Pcm(outMp3Path, false);
            FileUtils.delete(tempPcm);
            //剪切
            AudioEditUtil.cutAudio2Pcm(audio, tempPcm);
            if (!FileUtils.checkFileExist(tempPcm)) {
                engineListener.editError(1007, "对" + name + "剪切失败");
                return;
            }
            // outModel is a bit set: OUT_WAV | OUT_MP3 (0x110) makes both a preview and an MP3,
            // OUT_PCM has no branch, and with neither WAV nor MP3 bit set the listener gets no
            // preview or finish call.
            if ((outModel & OUT_WAV) == OUT_WAV) {
                String tempWav = FileUtils.mp32Wav(outMp3Path, false);
                FileUtils.delete(tempWav);
                EncodeUtils.getInstance().pcmToWav(tempPcm, tempWav);
                engineListener.editPreview(tempWav, System.currentTimeMillis() - startTime);//剪切预览
            }
            if ((outModel & OUT_MP3) == OUT_MP3) {
                FileUtils.delete(outMp3Path);
                // Encoding is queued on EncodeUtils and finishes later; both encodecomplete and
                // isEncodeing(false) report editFinish, with an empty string as the second source
                // path.
                EncodeUtils.getInstance().addPcmToEncode(tempPcm, outMp3Path);
                EncodeUtils.getInstance().checkEncodeing(tempPcm, new EncodeUtils.PcmToEncodeListener() {
                    @Override
                    public void encodecomplete() {
                        engineListener.editFinish(audioPath, "", outMp3Path, System.currentTimeMillis() - startTime);
                    }

                    @Override
                    public void isEncodeing(boolean encodeing) {
                        if (!encodeing) {
                            engineListener.editFinish(audioPath, "", outMp3Path, System.currentTimeMillis() - startTime);
                        }
                    }
                });

            }
        } else if (editSubModel == MODEL_CLIP_CUT) {
            engineListener.editError(1002, "该编辑子模式暂未实现，请使用[MODEL_CLIP_TRIM]模式");
        } else {
            engineListener.editError(1002, "请设定支持的编辑子模式");
        }
    }

    /**
     * Stores the value unchecked; mix passes it to AudioEditUtil.mixAudioWithSame.
     */
    public void setMixer(int mixer) {
        curMixer = mixer;
    }

    /**
     * @param audio1         音频1
     * @param audio2         音频2
     * @param outMp3Path    输出音频
     * @param engineListener 监听
     */
    private void mix(final int editSubModel,
                     final AudioBean audio1,
                     final AudioBean audio2,
                     final String outMp3Path,
                     final int outModel,
                     final EditListener engineListener) {
        long startTime = System.currentTimeMillis();
        // Both sources are required, and each must also exist and pass support().
        if (audio1 == null || audio2 == null) {
            engineListener.editError(1003, "请设置合成的俩个音频源");
            return;
        }
        final String audioPath1 = audio1.getAudioPath();
        final String name1 = audio1.getName();
        final String audioPath2 = audio2.getAudioPath();
        final String name2 = audio2.getName();
        if (!FileUtils.checkFileExist(audioPath1) || !FileUtils.checkFileExist(audioPath2)) {
            engineListener.editError(1003, "源文件不存在");
            return;
        }


        if (!audio1.support() || !audio2.support()) {
            engineListener.editError(1005, "不支持该录制格式的音频文件，仅支持[声道数=2, 采样率=44100, 采样精度=16]");
            return;
        }

        // Only audio1's range is checked before mixing, with the same bounds as for clipping.
        if (!audio1.mixAvailable()) {
            engineListener.editError(1000, "请设置合理的参数");
            return;
        }
        // audio1 keeps its intermediate PCM (temp false) while audio2's is deleted after its WAV
        // is written; both conversions run before either result is checked.
        String wavPath1 = audio1.obtainWavPath(engineListener, false);
        String wavPath2 = audio2.obtainWavPath(engineListener, true);
        if (!FileUtils.checkFileExist(wavPath1)) {
            engineListener.editError(1006, "对" + name1 + "转码失败");
            return;
        }
        if (!FileUtils.checkFileExist(wavPath2)) {
            engineListener.editError(1006, "对" + name2 + "转码失败");
            return;
        }
        // Same output-derived temporary PCM as in clip, deleted first so the existence check
        // reflects this mix.
        String tempPcm = FileUtils.mp32Pcm(outMp3Path, false);
        FileUtils.delete(tempPcm);
        //合成
        AudioEditUtil.mixAudioWithSame(audio1, audio2, tempPcm,curMixer);
        if (!FileUtils.checkFileExist(tempPcm)) {
            engineListener.editError(1007, "合成失败");
            return;
        }
        // Same output bits as in clip: OUT_WAV writes a preview WAV whose path is derived from the
        // output path, and OUT_MP3 queues encoding.
        if ((outModel & OUT_WAV) == OUT_WAV) {
            String tempWav = FileUtils.mp32Wav(outMp3Path, false);
            FileUtils.delete(tempWav);
            EncodeUtils.getInstance().pcmToWav(tempPcm, tempWav);
            engineListener.editPreview(tempWav, System.currentTimeMillis() - startTime);
        }
        if ((outModel & OUT_MP3) == OUT_MP3) {
            FileUtils.delete(outMp3Path);
            EncodeUtils.getInstance().addPcmToEncode(tempPcm, outMp3Path);
            // editFinish reports both source paths and the elapsed time once encoding signals
            // completion.
            EncodeUtils.getInstance().checkEncodeing(tempPcm, new EncodeUtils.PcmToEncodeListener() {
                @Override
                public void encodecomplete() {
                    engineListener.editFinish(audioPath1, audioPath2, outMp3Path, System.currentTimeMillis() - startTime);
                }

                @Override
                public void isEncodeing(boolean encodeing) {
                    if (!encodeing) {
                        engineListener.editFinish(audioPath1, audioPath2, outMp3Path, System.currentTimeMillis() - startTime);
                    }
                }
            });


        }
    }


}
