/*
 * Renders one day's program schedule as rows showing the time span, name and first host, with a
 * status icon chosen by the program's type code. A row whose play URL equals the player service's
 * current URL gets a highlight background and an animated dot, and the dot runs only while the
 * service reports playing. PlayBillFragment1 creates the adapter with one day's list from the
 * activity's programList, and the adapter keeps that list reference rather than a copy.
 */
package com.dravovel.xlyt.module.playpage;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;

import java.util.List;

public class PlayBillAdapter1 extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<ProgramListModel.ProgramItem.ProgamlistEntity> playbill;
	private AnimationDrawable animationDrawable1;

	public PlayBillAdapter1(Context context, List<ProgramListModel.ProgramItem.ProgamlistEntity> pbList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.playbill = pbList;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows instead of throwing.
		return playbill != null ? playbill.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return playbill.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		// Rows are inflated once and their child views cached in the tag. A recycled row still
		// carries the previous row's text, icon, visibility and background, so every branch below
		// sets each of these again.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.playbill_item1, null);
			holder.playbillLly = (RelativeLayout) convertView.findViewById(R.id.playbill_bg);
			holder.selectDotImg = (ImageView) convertView.findViewById(R.id.cur_play_dot);
			holder.time = (TextView) convertView.findViewById(R.id.play_time_txt);
			holder.name = (TextView) convertView.findViewById(R.id.play_zhibo_name);
			holder.play_name = (TextView) convertView.findViewById(R.id.play_name);
			holder.play_state = (ImageView) convertView.findViewById(R.id.play_state);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.time.setText(getTimeStr(playbill.get(pos).getStartTime(), playbill.get(pos).getEndTime()));
		holder.name.setText(playbill.get(pos).getName());
		// Only the first host is shown. A missing or empty host list shows the fallback label for
		// no host.
		if (playbill.get(pos).getAnchorpersonList() != null && playbill.get(pos).getAnchorpersonList().size() > 0) {
			holder.play_name.setText("主持人：" + playbill.get(pos).getAnchorpersonList().get(0).getAnchorpersonName());
		} else {
			holder.play_name.setText("主持人：暂无");
		}

		// Type "1" always shows the live icon, and "2" shows the replay icon only when a play URL
		// exists. Types "3" and "4" set an icon but keep it hidden, and any other type hides it.
		if (playbill.get(pos).getType().equals("1")) {
			holder.play_state.setImageResource(R.drawable.zhibo_yes);
			holder.play_state.setVisibility(View.VISIBLE);
		} else if (playbill.get(pos).getType().equals("2")) {
			holder.play_state.setImageResource(R.drawable.listen_back_yes);
			if (StringUtils.isNotEmpty(playbill.get(pos).getPlayUrl())) {
				holder.play_state.setVisibility(View.VISIBLE);
			} else {
				holder.play_state.setVisibility(View.GONE);
			}
		} else if (playbill.get(pos).getType().equals("3")) {
			holder.play_state.setImageResource(R.drawable.order_no);
			holder.play_state.setVisibility(View.GONE);
		}else if (playbill.get(pos).getType().equals("4")) {
			holder.play_state.setImageResource(R.drawable.order_yes);
			holder.play_state.setVisibility(View.GONE);
		} else {
			holder.play_state.setVisibility(View.GONE);
		}

		// Matching is by play URL string. The emptiness check keeps rows without a URL from ever
		// being marked as current.
		if (StringUtils.isNotEmpty(playbill.get(pos).getPlayUrl()) && XlPlayerService.instance != null && XlPlayerService.instance.getCurPlayUrl().equals(playbill.get(pos).getPlayUrl())) {
			holder.selectDotImg.setVisibility(View.VISIBLE);
			holder.playbillLly.setBackgroundResource(R.color.c_eee);
			// The dot's background is cast to AnimationDrawable, so the cur_play_dot view must use
			// an animation-list background. The field holds only the most recently bound row's
			// animation.
			animationDrawable1 = (AnimationDrawable) holder.selectDotImg.getBackground();
			if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
				if (animationDrawable1 != null) {
					animationDrawable1.start();
				}
			} else {
				if (animationDrawable1 != null) {
					animationDrawable1.stop();
				}
			}
		} else {
			holder.selectDotImg.setVisibility(View.GONE);
			holder.playbillLly.setBackgroundResource(R.drawable.play_list_item_style_bg);
		}

		return convertView;
	}

	private final class ViewHolder {
		public ImageView selectDotImg;// 动画图片
		public RelativeLayout playbillLly;// 布局
		public TextView time;// 时间
		public TextView name;// 直播名字
		public TextView play_name;// 主持人
		public ImageView play_state;// 状态
	}

	/**
	 * Joins both times with a double dash, so "08:00" and "09:00" give "08:00--09:00".
	 */
	private String getTimeStr(String startTime, String endTime) {
		return startTime + "--" + endTime;
	}
}
