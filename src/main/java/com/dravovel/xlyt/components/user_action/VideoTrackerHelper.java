/*
 * Wraps a video tracker library to create tracking sessions for on-demand and live playback. It
 * also fills VideoInfo records from the app's current column and playing item. getInstance lazily
 * creates one shared helper whose tracker is set up with the video and sound profile IDs.
 * getVodVideoInfo lets the caller fill the record first and then overwrites several fields from
 * Constants.
 */
package com.dravovel.xlyt.components.user_action;

import android.content.Context;

import com.gridsum.videotracker.VideoTracker;
import com.gridsum.videotracker.entity.VideoInfo;
import com.gridsum.videotracker.play.LivePlay;
import com.gridsum.videotracker.play.Play;
import com.gridsum.videotracker.play.VodPlay;
import com.gridsum.videotracker.provider.ILiveInfoProvider;
import com.gridsum.videotracker.provider.IVodInfoProvider;
import com.dravovel.xlyt.constant.Constants;

public class VideoTrackerHelper {
	enum PlayType {
		VODPLAY, LIVEPLAY
	}

	public interface IVideoInfo {
		void buildVideoInfo(VideoInfo video);
	}

	private static String vdProfileID = "GVD-200122";// 视频
	private static String sdProfileID = "GSD-200122";// 声音

	private static VideoTrackerHelper mHelper;
	private  Context mCtx;

	private VideoTracker tracker;
	private Play mPlay;

	/**
	 * The constructor is public, so callers can bypass the shared helper that getInstance keeps.
	 */
	public VideoTrackerHelper(Context context) {
		tracker = VideoTracker.getInstance(vdProfileID, sdProfileID, context);
	}

	/**
	 * Lazy and unsynchronized. Only the context from the first call reaches the tracker, and later
	 * contexts are ignored.
	 */
	public static VideoTrackerHelper getInstance(Context context) {
		if (mHelper == null) {
			mHelper = new VideoTrackerHelper(context);
		}
		return mHelper;
	}

	public VodPlay getVodPlay(VideoInfo videoinfo,
			IVodInfoProvider iVodInfoProvider) {

		return tracker.newVodPlay(videoinfo, iVodInfoProvider);

	}

	/**
	 * This overload shares the name of the on-demand one and is chosen by the provider type: a
	 * live provider yields a live session.
	 */
	public LivePlay getVodPlay(VideoInfo videoinfo,
			ILiveInfoProvider iLiveInfoProvider) {

		return tracker.newLivePlay(videoinfo, iLiveInfoProvider);

	}

	/**
	 * iv runs first, so any name, URL, channel or extend-property values it sets are replaced
	 * below.
	 */
	public VideoInfo getVodVideoInfo(IVideoInfo iv) {
		VideoInfo videoInfo = new VideoInfo(Constants.curColumnId);
		iv.buildVideoInfo(videoInfo);
		videoInfo.VideoOriginalName = Constants.curColumnName; // 栏目名称
		videoInfo.VideoName = Constants.curColumnName;//栏目名称
		// Column "-1" with a live programme takes that programme's play URL. Otherwise the current
		// song's URL is used. If neither exists, VideoUrl keeps whatever iv set.
		if (Constants.curColumnId.equals("-1")&&Constants.curEntity!=null) {
			videoInfo.VideoUrl = Constants.curEntity.getPlayUrl();//播放地址
		} else {
			if (Constants.curSong != null) {
				videoInfo.VideoUrl = Constants.curSong.getPlayUrl();//播放地址
			}
		}
		videoInfo.VideoTVChannel = ""; //电台
		videoInfo.VideoWebChannel = "";//网络频率

		videoInfo.extendProperty1 = "";
		videoInfo.extendProperty2 = "";
		videoInfo.extendProperty3 = "";

		return videoInfo;

	}




 
}
