/*
 * Binds a list of VideosBean playlist entries through YAdapter, showing title, duration, formatted
 * play count and a center-cropped thumbnail. The view holder is cached in the row's tag and reused
 * when YAdapter passes isSetTag as false. The constructor's type decides the styling: 16 shows a
 * tag on the selected row and 0 turns the text white. The current play id lives in a static field,
 * and getCurrentPos looks it up in the list.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.List;

public class VideoShowListAdapter extends YAdapter<VideosBean> {
	/**
	 * Static, so every instance shares one play id and type, and setting them through one adapter
	 * changes them for all.
	 */
	private static String playId;
	private static int playType;
	private int selectedPos = 0;

	public VideoShowListAdapter(final Context context, List<VideosBean> list, String playId, final int type) {
		super(context, list, R.layout.item_video_show_list, null);
		VideoShowListAdapter.playId = playId;
		playType = type;
		setBinder(new YAdapter.ViewBind() {
			@Override
			public void bindData(int pos, View view, ViewGroup parent, boolean isSetTag) {
				final ViewHolder holder;
				// True means a freshly inflated view, so its holder is built and stored; otherwise
				// the cached holder is reused.
				if (isSetTag) {
					holder = new ViewHolder(view);
					view.setTag(holder);
				} else {
					holder = (ViewHolder) view.getTag();
				}

				VideosBean video = getList().get(pos);
				holder.nameTxt.setText(video.getVideoTitle());
				holder.tvTime.setText(video.getVideoDuration());
				holder.countTxt.setText(FormatUtil.getTenThousandNum(video.getVideoPv()));
				if (Util.notShowVideoClickNum()) {
					holder.countTxt.setVisibility(View.GONE);
				}
				YPic.with(context).placeHolder(R.drawable.default_play).setRadius(4)
						.resize(136, 76).into(holder.videoImg)
						.scaleType(YPic.Scale.CENTER_CROP).load(video.getVideoIcon());

				// Uses the constructor's type, not playType, so setPlayInfo does not change this.
				// A new selectedPos appears only when rows are bound again.
				if (type == 16 && pos == selectedPos) {
					holder.tvTag.setVisibility(View.VISIBLE);
				} else {
					holder.tvTag.setVisibility(View.GONE);
				}
				if (type == 0) {
					holder.nameTxt.setTextColor(ContextCompat.getColor(context, R.color.white));
					holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.white));
					holder.countTxt.setTextColor(ContextCompat.getColor(context, R.color.white));
					ViewUtil.tintTextDrawable(context, holder.countTxt, 0, R.color.white);
				}
			}
		});
	}

	public void setSelectedPos(int pos) {
		selectedPos = pos;
	}

	public String getPlayId() {
		return playId;
	}

	public void setPlayId(String playId) {
		VideoShowListAdapter.playId = playId;
	}

	/**
	 * Returns the first index whose id equals playId, or -1. For example, with ids [a, b, c] and
	 * playId b it returns 1. playId must not be null.
	 */
	public int getCurrentPos() {
		for (int j = 0; j < getList().size(); j++) {
			if (playId.equals(getList().get(j).getId())) {
				return j;
			}
		}
		return -1;
	}

	public void setPlayInfo(String playId, int playType) {
		VideoShowListAdapter.playId = playId;
		VideoShowListAdapter.playType = playType;
	}

	static
	class ViewHolder {
		private YImageView videoImg;
		private RelativeLayout videoLayout;
		private TextView nameTxt, countTxt, tvTag, tvTime;

		ViewHolder(View view) {
			videoImg = view.findViewById(R.id.video_img);
			tvTag = view.findViewById(R.id.tvTag);
			tvTime = view.findViewById(R.id.tvTime);
			videoLayout = view.findViewById(R.id.video_layout);
			nameTxt = view.findViewById(R.id.name_txt);
			countTxt = view.findViewById(R.id.count_txt);
		}
	}
}
