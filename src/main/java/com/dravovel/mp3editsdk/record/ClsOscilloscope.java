/*
 * Captures microphone audio with AudioRecord on a background thread and appends the raw bytes to a
 * pcm file. After every read it reports elapsed milliseconds, worked out from the file's size,
 * back to RecordUtils. Start stores the paths and the limit and launches RecordTask. Stop clears
 * the shared volatile flag, so the loop ends after its current read, and then stops the recorder.
 * The file is opened in append mode, so a later Start on the same path continues the same
 * recording, and the reported time covers every segment.
 */
package com.dravovel.mp3editsdk.record;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dravovel.Constant;
import com.dravovel.mp3editsdk.encode.EncodeUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads AudioRecord data, appends it to a pcm file and reports the recorded duration
 */
public class ClsOscilloscope {
	/**
	 * Bytes of file per millisecond, used to turn the pcm file length into a duration.
	 */
	private float MSLENGTH;
	private ArrayList<Integer> bufShowData = new ArrayList<Integer>();
	private volatile boolean isRecording = false;
	private long maxDuration = -1;
	private RecordUtils mRecordUtils;
	private int recBufSize;// 录音buffer大小
	private AudioRecord audioRecord;
	private String pcmPath;
	private String mp3Path;

	public ClsOscilloscope() {
		// 注意：is16Bit：一个采样点用16位(2字节)表示。
		recBufSize = AudioRecord.getMinBufferSize(Constant.sampleRate,
				Constant.channelRecord, Constant.format) * 2;
		audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
				Constant.sampleRate, Constant.channelRecord, Constant.format,
				recBufSize);
		// 1 is AudioRecord.STATE_INITIALIZED; the loop retries with the same settings without any
		// limit, so the constructor blocks until the device accepts them.
		while (1 != audioRecord.getState()) {
			//如果初始化失败，就重新创建,直到初始化成功
			audioRecord.release();
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
					Constant.sampleRate, Constant.channelRecord, Constant.format,
					recBufSize);
		}
		//这一步计算1毫秒需要多少字节
		MSLENGTH = Constant.sampleRate * 1 * 2 * 16 / 8f / 1000;//每毫秒需要的数据长度
	}

	// Start the recording thread
	public void Start(RecordUtils mRecordUtils, String pcmPath, String mp3Path, long maxDuration) {
		isRecording = true;
		this.mRecordUtils = mRecordUtils;
		this.maxDuration = maxDuration;
		this.pcmPath = pcmPath;
		this.mp3Path = mp3Path;
		new Thread(new RecordTask()).start();
	}

	// Stop recording
	public void Stop() {
		isRecording = false;
		audioRecord.stop();
	}

	public void startEncode() {
		EncodeUtils.getInstance().addPcmToEncode(pcmPath, mp3Path);
	}

	public void clearBufferShowData() {
		bufShowData.clear();
	}

	public boolean bRecording() {
		return isRecording;
	}

	private class RecordTask implements Runnable {
		@Override
		public void run() {
			byte[] buffer = new byte[recBufSize];
			File f = null;
			DataOutputStream dos = null;
			try {
				f = new File(pcmPath);
				// The true flag opens the file in append mode, so bytes from earlier Start calls
				// on this path are kept and counted.
				dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(pcmPath, true)));
				audioRecord.startRecording();
				while (isRecording) {
					int read = audioRecord.read(buffer, 0, buffer.length);
					if (read > 0) {
						dos.write(buffer, 0, read);
					}
					// Duration comes from the total bytes on disk, not the bytes just read; bytes
					// still held by the buffered stream are not yet in f.length().
					long length = (long) (f.length() / MSLENGTH);
					if (mRecordUtils != null) {
						mRecordUtils.recordingL(length);
					}
					// Once the limit is reached, overtime runs on this thread; it finishes the
					// recording and clears isRecording.
					fileLimit(length);
				}
				dos.flush();
				dos.close();
				if (mRecordUtils != null) {
					// Reported again after close so the final figure includes the flushed tail.
					long length = (long) (f.length() / MSLENGTH);
					mRecordUtils.recordingL(length);
				}
			} catch (IOException e) {
				// The error is raised with file deletion disabled, so audio already recorded stays
				// on disk.
				isRecording = false;
				if (dos != null) {
					try {
						dos.close();
					} catch (IOException ignored) {
					}
				}
				if (mRecordUtils != null) {
					mRecordUtils.recordErrorL(RecordListener.ERROR_RECORD_ERROR, "录音失败", false);
				}
			}
		}
	}

	public void Clear() {
		isRecording = false;
	}

	public void reset() {
		
	}

	private void fileLimit(long time) {
		if (maxDuration > 0) {
			if (time >= maxDuration) {
				if (mRecordUtils != null) {
					mRecordUtils.overtime();
				}
			}
		}
	}
}
