/*
 * Describes one audio source for editing: its path, format (channels, sample rate, bit depth),
 * duration and a start/end range in seconds. createAudioFromFile fills these from the first audio
 * track MediaExtractor finds, and the range starts as the whole file. Before an edit, support()
 * and clipAvailable()/mixAvailable() check the format and range. obtainWavPath produces a WAV
 * copy, decoding MP3 through PCM when needed, and getStartPosition/getEndPosition turn the range
 * into positions in that wave data through AudioEditUtil. The mix mode and mix type are stored
 * here for the mixing code to read.
 */
package com.dravovel.mp3editsdk.edit.bean;

import android.media.AudioFormat;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;

import com.dravovel.mp3editsdk.edit.AudioEditUtil;
import com.dravovel.mp3editsdk.edit.EditListener;
import com.dravovel.mp3editsdk.edit.FileUtils;
import com.dravovel.mp3editsdk.encode.EncodeUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;

public class AudioBean {

    public static final int MIX_MODEL_CUT = 158;//混编模式：截取部分参与混编
    public static final int MIX_MODEL_RANGE = 159;//混编模式：全程参与混编
    public static final int MIX_TYPE_ONCE = 168;//混编方式：循环一次
    public static final int MIX_TYPE_LOOP = 169;//循环使用

    /**
     * 路径
     */
    private String audioPath;
    /**
     * 名字
     */
    private String name;

    /**
     * 音量 [1F~0F]
     */
    private float volume = 1;

    /**
     * 声道数
     */
    private int channel = 2;

    /**
     * 采样率
     */
    private int sampleRate = 44100;

    /**
     * 采样精度
     */
    private int bitNum = 16;

    /**
     * 混编模式：截取片段参与混编或全程参与混编
     */
    private int mixModel = MIX_MODEL_CUT;

    /**
     * 混编方式：循环一次、循环多次
     */
    private int mixType = MIX_TYPE_LOOP;

    /**
     * 混音、音频 片段,外部赋值时尽量以秒为单位
     */
    private float mStartTime;
    /**
     * End of the range in seconds; createAudioFromFile sets it to the full duration, and setRange
     * overwrites both ends.
     */
    private float mEndTime;

    /**
     * Set only by obtainWavPath, and null until that method runs on an .mp3 or .wav path.
     */
    private String mWavPath;

    /**
     * Takes milliseconds and stores seconds, e.g. setRange(1500, 4000) gives a range of 1.5 to
     * 4.0.
     */
    public void setRange(int s, int e) {
        mStartTime = s * 1F / 1000;
        mEndTime = e * 1F / 1000;
    }

    /**
     * Duration in milliseconds; the range checks and getEndPosition compare the second-based range
     * against timeMillis / 1000.
     */
    private int timeMillis;

    /**
     * Last values computed by the position getters, overwritten on every call.
     */
    private int startPosition;
    private int endPosition;

    /**
     * The range is valid when start is non-negative, start is before end, and end is at most half
     * a second past the duration.
     */
    public boolean clipAvailable() {
        if (mStartTime >= mEndTime) {
            return false;
        }
        if (mStartTime < 0) {
            return false;
        }
        // Example: timeMillis 10000 gives a limit of 10.5 s, so an end of 10.4 passes and 10.6
        // fails; getEndPosition clamps an accepted overshoot back to 10.0.
        if ((mEndTime) > (timeMillis + 500) * 1F / 1000) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same three bounds as clipAvailable to the range used for mixing.
     */
    public boolean mixAvailable() {
        if (mStartTime >= mEndTime) {
            return false;
        }
        if (mStartTime < 0) {
            return false;
        }
        if ((mEndTime) > (timeMillis + 500) * 1F / 1000) {
            return false;
        }
        return true;
    }

    /**
     * Only 44100 Hz, 2-channel, 16-bit sources pass; a mono file, or one whose track reports 8-bit
     * or float PCM, fails here.
     */
    public boolean support() {
        return (sampleRate == 44100 && channel == 2 && bitNum == 16);
    }

    public int getStartPosition() {
        // Recomputed on each call from the current mStartTime and format, so setRange or the
        // format setters take effect at once.
        startPosition = AudioEditUtil.getPositionFromWave(mStartTime, sampleRate, channel, bitNum);
        return startPosition;
    }

    public int getEndPosition() {
        // The end is clamped to the duration first: with timeMillis 10000 and mEndTime 10.3, the
        // position is computed for 10.0 s.
        endPosition = AudioEditUtil.getPositionFromWave((mEndTime > timeMillis * 1F / 1000) ? (timeMillis * 1F / 1000) : (mEndTime), sampleRate, channel, bitNum);
        return endPosition;
    }

    /**
     * Returns a WAV path for this source and stores it in mWavPath; a WAV already at the derived
     * path is reused without decoding.
     */
    public String obtainWavPath(EditListener editListener, boolean temp) {
        // The suffix match is case-sensitive; any other suffix reports 1004 and returns whatever
        // mWavPath already held.
        if (audioPath.endsWith(".mp3")) {
            mWavPath = FileUtils.mp32Wav(audioPath, temp);
            if (!FileUtils.checkFileExist(mWavPath)) {
                String pcmPath = FileUtils.mp32Pcm(audioPath, temp);
                // An existing PCM from an earlier run is reused, which skips the MP3 decode.
                if (!FileUtils.checkFileExist(pcmPath)) {
                    if (editListener != null) {
                        // Code 2001 goes through editError as a progress notice before each
                        // conversion step, not as a failure.
                        editListener.editError(2001, "对" + name + "转码成同名.pcm文件");
                    }
                    EncodeUtils.getInstance().mp3ToPcm(audioPath, pcmPath);
                }
                if (editListener != null) {
                    editListener.editError(2001, "对" + name + "转码成同名.wav文件");
                }
                EncodeUtils.getInstance().pcmToWav(pcmPath, mWavPath);
                // With temp set, the intermediate PCM is removed once the WAV is written;
                // otherwise it stays for a later call to reuse.
                if (temp) FileUtils.delete(pcmPath);
            }
        } else if (audioPath.endsWith(".wav")) {
            mWavPath = audioPath;
        } else {
            if (editListener != null) {
                editListener.editError(1004, "请设置MP3/wav格式的音频源");
            }
        }
        return mWavPath;
    }

    /**
     * Returns null when the file is missing, the API level is below 16, or reading the file
     * throws.
     */
    public static AudioBean getAudioFromPath(String path) {
        if (!FileUtils.checkFileExist(path)) return null;
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                return createAudioFromFile(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Throws when the file cannot be opened or has no track whose MIME type starts with audio/.
     */
    public static AudioBean createAudioFromFile(File file) throws Exception {
        int trackIndex = -1;
        MediaExtractor extractor = new MediaExtractor();
        try {
            // If opening by path fails, the file is opened again through a FileDescriptor, and
            // that stream is closed right after setDataSource.
            extractor.setDataSource(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            FileInputStream fi = new FileInputStream(file);
            try {
                FileDescriptor fSource = fi.getFD();
                extractor.setDataSource(fSource);
            } finally {
                fi.close();
            }
        }
        MediaFormat format = null;
        int numTracks = extractor.getTrackCount();
        // Stops at the first audio track, leaving format holding that track's format.
        for (int i = 0; i < numTracks; ++i) {
            format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                extractor.selectTrack(i);
                trackIndex = i;
                break;
            }
        }

        // The extractor is done with: format is its own copy, read below.
        extractor.release();

        if (trackIndex == -1) {
            throw new Exception("No audio track found in " + file);
        }
        AudioBean audioBean = new AudioBean();
        audioBean.name = file.getName();
        audioBean.audioPath = file.getAbsolutePath();
        // Missing keys fall back to 44100 Hz and 1 channel; the channel fallback differs from the
        // field default of 2, so such files fail support().
        audioBean.sampleRate = format.containsKey(MediaFormat.KEY_SAMPLE_RATE) ? format.getInteger(MediaFormat.KEY_SAMPLE_RATE) : 44100;
        audioBean.channel = format.containsKey(MediaFormat.KEY_CHANNEL_COUNT) ? format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) : 1;
        // KEY_DURATION is in microseconds: 12,345,678 becomes 12345 ms and an end time of 12.345
        // s.
        audioBean.timeMillis = (int) ((format.getLong(MediaFormat.KEY_DURATION) / 1000F));
        audioBean.mStartTime = 0;
        audioBean.mEndTime = audioBean.timeMillis * 1F / 1000;
        // Tracks without KEY_PCM_ENCODING, such as compressed ones, are treated as 16-bit; float
        // PCM maps to 32 bits.
        int bitType = format.containsKey(MediaFormat.KEY_PCM_ENCODING) ? format.getInteger(MediaFormat.KEY_PCM_ENCODING) : AudioFormat.ENCODING_PCM_16BIT;
        switch (bitType) {
            case AudioFormat.ENCODING_PCM_16BIT:
                audioBean.bitNum = 16;
                break;
            case AudioFormat.ENCODING_PCM_8BIT:
                audioBean.bitNum = 8;
                break;
            case AudioFormat.ENCODING_PCM_FLOAT:
                audioBean.bitNum = 32;
                break;
            default:
                audioBean.bitNum = 16;
                break;
        }
        return audioBean;
    }


    @Override
    public String toString() {
        return "AudioBean{" +
                "路径='" + audioPath + '\'' +
                ", 名字='" + name + '\'' +
                ", 音量=" + volume +
                ", 声道数=" + channel +
                ", 采样率=" + sampleRate +
                ", 采样精度=" + bitNum +
                ", 时长=" + timeMillis +
                '}';
    }

    public int getMixType() {
        return mixType;
    }

    public void setMixType(int mixType) {
        this.mixType = mixType;
    }

    public int getMixModel() {
        return mixModel;
    }

    public void setMixModel(int mixModel) {
        this.mixModel = mixModel;
    }

    public String getWavPath() {
        return mWavPath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getBitNum() {
        return bitNum;
    }

    public void setBitNum(int bitNum) {
        this.bitNum = bitNum;
    }

    public int getTimeMillis() {
        return timeMillis;
    }

    /**
     * Changes the bound used by the range checks and getEndPosition but leaves mEndTime as it was.
     */
    public void setTimeMillis(int timeMillis) {
        this.timeMillis = timeMillis;
    }
}
