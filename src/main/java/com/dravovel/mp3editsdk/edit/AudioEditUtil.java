/*
 * Edits audio files laid out as a 44-byte WAV header followed by two-byte samples, using
 * RandomAccessFile byte offsets. The public methods cut a range to PCM, mix one track over a range
 * of another, or splice one file into another at a time offset. Each moves bytes through the
 * copyData overloads or mixData, which read in chunks of at most 2048 bytes from a file's current
 * position. changeDataWithVolume applies volume by rewriting buffers in place, and caught
 * exceptions are printed, not rethrown.
 */
package com.dravovel.mp3editsdk.edit;

import com.dravovel.mp3editsdk.edit.bean.AudioBean;
import com.dravovel.mp3editsdk.edit.engine.RMTYEditEngine;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * 对录音出来的wav文件进行剪切，合并操作
 */
public class AudioEditUtil {
    /**
     * Each seek adds this size, so AudioBean positions are offsets into sample data, assuming a
     * header of exactly 44 bytes.
     */
    private static final int WAVE_HEAD_SIZE = 44;

    /**
     * 从wav文件中剪切出一部分，输出为pcm
     *
     */
    public static void cutAudio2Pcm(AudioBean audioBean, String outPcmPath) {
        String oldWavPath = audioBean.getWavPath();
        RandomAccessFile raf = null;
        RandomAccessFile outRaf = null;
        try {
            raf = new RandomAccessFile(oldWavPath, "rw");
            outRaf = new RandomAccessFile(outPcmPath, "rw");
            int startPosition = audioBean.getStartPosition();
            // Start 88200 and end 176400 cut 88200 bytes, one second of 44100 Hz mono 16-bit
            // audio; an end at or before the start leaves the output empty, as copyData returns
            // after its first zero-byte read.
            int cutLength = audioBean.getEndPosition() - startPosition;
            // 跳过头文件，定位到剪切起点
            raf.seek(startPosition + WAVE_HEAD_SIZE);
            copyData(raf, outRaf, cutLength, audioBean.getVolume());
        } catch (Exception e) {
            e.printStackTrace();
            // A failed cut leaves no output file, so the caller reports the cut as failed.
            new File(outPcmPath).delete();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (outRaf != null) {
                try {
                    outRaf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }

    }

    /**
     * @param mixAudioBean 全局配乐
     * @param localAudioBean 本地音频
     * @param mixAlgorithm 混音算法
     */
    public static void mixAudioWithSame(AudioBean mixAudioBean,
                                        AudioBean localAudioBean, String outAudioPath, int mixAlgorithm) {
        String mixAudioPath = mixAudioBean.getWavPath();
        // The local track is read from its data start, while the mix track supplies the range
        // [start, end) and, depending on its mix model, the bytes around it.
        String mixedAudioPath = localAudioBean.getWavPath();

        RandomAccessFile mixRaf = null;
        RandomAccessFile mixedRaf = null;
        RandomAccessFile resultRaf = null;
        try {
            mixRaf = new RandomAccessFile(mixAudioPath, "rw");
            mixedRaf = new RandomAccessFile(mixedAudioPath, "rw");
            resultRaf = new RandomAccessFile(outAudioPath, "rw");
            int mixStartPosition = mixAudioBean.getStartPosition();
            int mixEndPosition = mixAudioBean.getEndPosition();
            int mixLength = mixEndPosition - mixStartPosition;

            // 跳过头文件
            mixedRaf.seek(WAVE_HEAD_SIZE);
            mixRaf.seek(WAVE_HEAD_SIZE);
            // 判断mixAudio的工作模式
            // 158：直接从起始位置开始混音，不拷贝前面的部分；其他模式先拷贝起始位置之前的部分
            if (mixAudioBean.getMixModel() == AudioBean.MIX_MODEL_CUT) {
                mixRaf.seek(WAVE_HEAD_SIZE + mixStartPosition);
            } else {
                // Copying exactly mixStartPosition bytes fills the output's leading part and
                // leaves mixRaf at the range start, so the mixed range keeps its offset in the
                // output.
                copyData(mixRaf, resultRaf, mixStartPosition);
            }
            // Each bean's volume scales its own track, and the local bean's mix type decides
            // whether a shorter local track loops.
            mixData(mixRaf, mixedRaf, resultRaf, mixLength, mixAudioBean.getVolume(), localAudioBean.getVolume(),localAudioBean.getMixType(),mixAlgorithm);
            // 模式159：如果in长的话，要接上in剩余的部分
            if (mixAudioBean.getMixModel() == AudioBean.MIX_MODEL_RANGE) {
                // The size includes the header, but copyData stops at end of file, so the tail
                // runs to the end: a 441044-byte file with end 220500 gives 220544 here and copies
                // the 220500 bytes left.
                int remainLength = (int) (mixRaf.getChannel().size() - mixEndPosition);
                if (remainLength > 0) {
                    mixRaf.seek(WAVE_HEAD_SIZE + mixEndPosition);
                    copyData(mixRaf, resultRaf, remainLength);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mixRaf != null) {
                try {
                    mixRaf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (mixedRaf != null) {
                try {
                    mixedRaf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (resultRaf != null) {
                try {
                    resultRaf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * 在全局音乐（音频1）中插入音频（音频2）
     *
     * @param mixAudioBean 原音频bean
     * @param insertAudioBean 插入的音频bean
     * @param resultAudioBean 合成结果的音频bean
     * @param insertPosition 插入的时间位置（单位为秒，例如2.0f,4.0f）
     */
    public static void insertAudioWithSame( AudioBean mixAudioBean, AudioBean insertAudioBean, AudioBean resultAudioBean,float insertPosition) {
        String originAudioPath = mixAudioBean.getAudioPath();
        String insertAudioPath = insertAudioBean.getAudioPath();
        // The base track's format both turns the time into a byte offset and writes the result
        // header, so the inserted file must share that format.
        int sampleRat = mixAudioBean.getSampleRate();
        int channel = mixAudioBean.getChannel();
        int bitNum = mixAudioBean.getBitNum();
        int lengthOfData = 0;

        String tempPcm = originAudioPath + ".tempPcm";
        RandomAccessFile  mixedRaf = null; //原来的（例如背景音乐）
        RandomAccessFile insertRaf = null; //在例如中间插入的
        RandomAccessFile  resultRaf = null; //结果
        try {
            mixedRaf = new RandomAccessFile(originAudioPath, "rw");
            insertRaf = new RandomAccessFile(insertAudioPath, "rw");
            resultRaf = new RandomAccessFile(tempPcm, "rw");
            // A frame-aligned byte offset, e.g. 2.0 s at 44100 Hz, 2 channels, 16 bits gives
            // 352800.
            int insert = getPositionFromWave(insertPosition, sampleRat,channel, bitNum);
            lengthOfData = (int) insertRaf.length() - WAVE_HEAD_SIZE;
            // 跳过头文件
            // 1.获取插入点之前的音频======
            mixedRaf.seek(WAVE_HEAD_SIZE);
            copyData(mixedRaf, resultRaf, insert);
            // 2.中间插入的音频===========
            insertRaf.seek(WAVE_HEAD_SIZE);
            // Only the inserted audio is volume-scaled; base bytes are copied unchanged.
            copyData(insertRaf, resultRaf, (lengthOfData + 0),  insertAudioBean.getVolume());
            // 3.接上剩余的音频========
            int remainLength = (int) (new File(originAudioPath).length() - WAVE_HEAD_SIZE - insert);
            if (remainLength > 0) {
                insertRaf.seek(WAVE_HEAD_SIZE);
                // mixedRaf is still where step 1 stopped, at the insert point, so this continues
                // the base track from there.
                copyData(mixedRaf, resultRaf, remainLength);
            }


     
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here skips the conversion below, so a failed splice produces no result
            // WAV.
            return;
        } finally {
            if (mixedRaf != null) {
                try {
                    mixedRaf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (insertRaf != null) {
                try {
                    insertRaf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (resultRaf != null) {
                try {
                    resultRaf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 最后将合成的改为目标wav文件
        AudioEncodeUtil.convertPcm2Wav(tempPcm, resultAudioBean.getAudioPath(),sampleRat,channel,bitNum);
        new File(tempPcm).delete();


    }





    /**
     * Copies up to lengthOfData bytes from the current position, shrinking the buffer so the last
     * read stops at the requested length: 5000 bytes go as 2048, 2048 and 904. It also stops at
     * end of file, copies nothing for a zero or negative length, and ends silently after printing
     * an exception.
     */
    private static void copyData(RandomAccessFile from, RandomAccessFile to,int lengthOfData) {
        // 缓冲区不超过要拷贝的长度
        byte[] buff = new byte[lengthOfData < 2048 ? Math.max(lengthOfData, 0) : 2048];
        int total = 0;
        int len;
        try {
            while ((len = from.read(buff)) != -1) {
                to.write(buff,0,len) ;
                total += len;
                if (total >= lengthOfData) {
                    return;
                }else{
                    int leave = lengthOfData - total;
                    if (leave < buff.length) {
                        buff = new byte[leave];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 从from读取，按音量调整后写到to中
     *
     * @param from 读取的数据流
     * @param to 写入的数据流
     * @param volume 音量大小
     */
    private static void copyData(RandomAccessFile from, RandomAccessFile to, int lengthOfData, float volume) {
        // 缓冲区不超过要拷贝的长度
        byte[] buff = new byte[lengthOfData < 2048 ? Math.max(lengthOfData, 0) : 2048];
        // Same chunking as the plain overload; lengthOfData must be even, since each buffer is
        // volume-scaled in byte pairs.
        int total = 0;
        int len;
        try {

            while ((len = from.read(buff)) != -1) {
                // 把数组写回文件
                buff = changeDataWithVolume(buff, volume);
                to.write(buff, 0, len);
     
                total += len;
                if (total >= lengthOfData) {
                    return;
                }
                else {
                    int leave = lengthOfData - total;
                    if (leave < buff.length) {
                        buff = new byte[leave];
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * 对byte[] data 进行处理
     *
     * @param mergedAudioLength 裁剪的音频长度 或者 合成的音频长度
     * @param from 第一段音频的数据流
     * @param to 第二段音频的数据流
     * @param destination 输出的数据流
     * @param volumeA 第一段音频的音量
     * @param volumeB 第二段音频的音量
     * @param mergeType 为169时，第二段较短则循环接入
     * @param mergeAlgorithm 混音的算法逻辑
     */

    private static void mixData(RandomAccessFile from, RandomAccessFile to, RandomAccessFile destination, int mergedAudioLength, float volumeA, float volumeB, int mergeType,int mergeAlgorithm) {
        int audioLength = 0;
        boolean isCircle = false;
        // 调整时，可能in的总长度小于编辑后的out长度，此时要循环接入in
        try {
            // With mergeType 169, an audioLength of 3000 against a merged length of 5000 turns on
            // looping of the second track.
            audioLength = (int) (to.length() - WAVE_HEAD_SIZE);
            if (audioLength>0 && audioLength < mergedAudioLength && mergeType == 169) {
                isCircle = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 1.创建混音对象：104 叠加，106 加权，其他取平均
        MultiAudioMixer multiAudioMixer;
        switch ( mergeAlgorithm) {
            case RMTYEditEngine.ADDAUDIO_MIXER:
                multiAudioMixer = MultiAudioMixer.createAddAudioMixer();
                break;
            case RMTYEditEngine.WEIGHTAUDIO_MIXER:
                // The volumes act as mixer weights here and are also applied to each sample before
                // mixing.
                multiAudioMixer = MultiAudioMixer.createWeightAudioMixer(new float[]{volumeA, volumeB});
                break;
            default:
                multiAudioMixer = MultiAudioMixer.createAverageAudioMixer();
                break;
        }

        // 2. 每次最多处理2048字节
        byte[] buff = new byte[2048];
        // 如果合并长度还小于2048的话，就用合成长度,不然buf的字节数组就会超出合并所需的字节数，
        // 造成的问题就是合并完，视频的声音不规律，或者不对的情况
        if (mergedAudioLength <= buff.length) {
            buff = new byte[mergedAudioLength];
        }
        int buffLength = buff.length;
        // Both chunk arrays are always resized together, so the mixer gets equal-length inputs.
        byte[] toContent = new byte[buffLength];
        int total = 0;
        int len = 0;
        int toTotalLen = 0;
        try {
            while ((len = from.read(buff)) != -1) {
         
                int toLen = to.read(toContent);
                if (toLen > 0) {
                    // Zeroing the unread tail keeps the previous chunk's samples out of the mix
                    // after a short read.
                    Arrays.fill(toContent, toLen, toContent.length, (byte) 0);
                }
                if (toLen > 0) {
                    // 混合音频
                    // 混音对数据的顺序是一致的 这个sdk是可以设置权重的
                    byte[] fromData = changeDataWithVolume(buff, volumeA);
                    byte[] toData = changeDataWithVolume(toContent, volumeB);
                    byte[] mixData = multiAudioMixer.mixRawAudioBytes(new byte[][]{fromData, toData});
                    destination.write(mixData, 0, len);
                }

                else {
                    // Once the second track yields nothing, the first is written as read, without
                    // volumeA applied.
                    destination.write(buff, 0, len);
                }
                total += len;
                // Advanced by the first track's count rather than toLen, so the loop position
                // follows the output bytes.
                toTotalLen += len;
                // 如果是循环接入的请求
                if (isCircle) {
                    // With audioLength 3000 and 2048-byte chunks, leftTo is 952 and both arrays
                    // shrink to 952; the next pass reaches 0, rewinds the second track to its data
                    // start and restores 2048-byte arrays.
                    int leftTo = audioLength - toTotalLen;
                    if (leftTo <= 0) {
                        to.seek(WAVE_HEAD_SIZE);
                        buff = new byte[buffLength];
                        toContent = new byte[buffLength];
                        toTotalLen = 0;
                    }
                    else {
                        if (leftTo < toContent.length) {
                            buff = new byte[leftTo];
                            toContent = new byte[leftTo];
                        }
                    }
                }
                int leftLayer = mergedAudioLength - total;
                //如果剩余长度少于读入数组的长度，就新建一个剪切长度的字节数组，不然最后的读用的长度还是原来的字节数组长度
                if (leftLayer <= 0) {
                    break;
                } else if (leftLayer < buff.length) {
                    buff = new byte[leftLayer];
                    toContent = new byte[leftLayer];
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据声音的时间计算Wav中的指定文件的位置
     *
     * @param second （秒）
     */
    public static int getPositionFromWave(float second, int sampleRate,int channel, int bitNum) {
        // 每帧字节数 = 位深/8*通道数，结果按帧对齐
        int channelData = bitNum / 8;
        int everyLineData = channel * channelData;
        // The cast applies to the float product before integer division rounds down to a whole
        // frame: 0.1 s at 11025 Hz, mono, 16 bits gives 2205 bytes, aligned to 2204.
        return (int) (second * sampleRate * channel * channelData) / everyLineData * everyLineData;
    }

    private static void copyHeadData(byte[] head, RandomAccessFile mixedRaf) {
        try {
            mixedRaf.seek(0L);
            mixedRaf.write(head);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Scales each two-byte sample in place and clamps it to the short range, so 20000 at volume
     * 2.0 becomes 32767; data itself is returned, so callers' buffers change. An odd length makes
     * data[i + 1] overrun and throw.
     */
    private static byte[] changeDataWithVolume(byte[] data, float volume) {
        int i = 0;
        while (i < data.length) {
            int buf = (int) (ByteUtil.byte2Short(data[i + 1], data[i]) * volume);
            if (buf > Short.MAX_VALUE) {
                buf = Short.MAX_VALUE;
            }
            if (buf < Short.MIN_VALUE) {
                buf = Short.MIN_VALUE;
            }
            byte[] changed = ByteUtil.short2Byte((short) buf);
            data[i + 1] = changed[0];
            data[i] = changed[1];
            i += 2;
        }
        return data;

    }

}
