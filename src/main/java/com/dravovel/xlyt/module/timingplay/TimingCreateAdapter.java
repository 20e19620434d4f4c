/*
 * Binds a list of TimingPlayItem entries to grid cells. Each cell shows a logo, a name, a play
 * button and a background marking whether the item is selected. A click on the play button passes
 * the item's id, its position and the cell view to the optional listener set through setZjPlay.
 * The selected background is taken from each item's own flag. The offline flag is only stored and
 * returned by its accessors here.
 */
package com.dravovel.xlyt.module.timingplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.ImageUtil;

import java.util.List;

public class TimingCreateAdapter extends BaseAdapter {

	private List<TimingPlayItem> zhuanjis;
	private IZhuanJiPaly zjPlay;
	private LayoutInflater layoutInflater;

	private Context context;
	/**
	 * -1 matches no position, so by default no cell counts as the selected one.
	 */
	private int selectId = -1;
	private boolean isTab;
	private boolean offLine;
	private boolean isTelnet;
	private String deviceId;

	/**
	 * The list is kept by reference, so changes to it made elsewhere show up the next time a cell
	 * is bound. isTab always starts false.
	 */
	public TimingCreateAdapter(Context cxt, List<TimingPlayItem> zjb, boolean ol, boolean tel, String devid) {
		this.context = cxt;
		layoutInflater = LayoutInflater.from(context);
		this.zhuanjis = zjb;
		this.isTab = false;
		this.offLine = ol;
		this.isTelnet = tel;
		this.deviceId = devid;
	}

	public boolean isOffLine() {

		return offLine;
	}

	public void setOffLine(boolean offLine) {

		this.offLine = offLine;
	}

	public int getSelectId() {
		return selectId;
	}

	public void setSelectId(int selectId) {
		this.selectId = selectId;
	}

	@Override
	public int getCount() {
		return zhuanjis.size();
	}

	@Override
	public Object getItem(int position) {
		return zhuanjis.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public IZhuanJiPaly getZjPlay() {
		return zjPlay;
	}

	public void setZjPlay(IZhuanJiPaly zjPlay) {
		this.zjPlay = zjPlay;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.timing_gridview_item, null);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.timing_create_item_img1);
			viewHolder.name = (TextView) convertView.findViewById(R.id.timing_create_item_leibie1);
			viewHolder.count = (TextView) convertView.findViewById(R.id.timing_create_item_count1);
			viewHolder.zhuanji_play = (ImageView) convertView.findViewById(R.id.timing_create_item_play);
			viewHolder.select = (RelativeLayout) convertView.findViewById(R.id.timing_create_item_img_layout);
			// Keeping the holder in the tag lets a recycled cell skip the five child lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// An empty logo clears the ImageView, so a recycled row does not keep the image it showed
		// before.
		if (!StringUtils.isEmpty(zhuanjis.get(position).getItemLogo())) {
			ImageUtil.setImageView(zhuanjis.get(position).getItemLogo(), viewHolder.image);
		} else {
			viewHolder.image.setImageDrawable(null);
		}
		viewHolder.name.setText(zhuanjis.get(position).getItemName());

		// pos and rowView are final copies captured by the click listener. Every bind installs a
		// new listener over the old one, so a recycled cell reports its current position rather
		// than the one it was first built for.
		final int pos = position;
		final View rowView = convertView;
		viewHolder.zhuanji_play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If no listener has been set through setZjPlay, the click does nothing.
				if (zjPlay != null) {
					zjPlay.play(zhuanjis.get(pos).getId(), pos, rowView);
				}
			}

		});
		if (position == selectId) {
			viewHolder.zhuanji_play.setBackgroundResource(R.drawable.main_listen);
		} else {
			viewHolder.zhuanji_play.setBackgroundResource(R.drawable.main_listen);
		}
		// The count text is blanked on every bind, so a recycled cell keeps no stale text.
		viewHolder.count.setText("");

		// Selection is read from the item itself, so it holds through scrolling. For example, an
		// item whose getIsSelect() is true gets but_selector every time its cell is rebound, and
		// any other item gets white.
		if (zhuanjis.get(position).getIsSelect()) {
			viewHolder.select.setBackgroundResource(R.drawable.but_selector);
		} else {
			viewHolder.select.setBackgroundResource(R.color.white);
		}

		return convertView;
	}

	/**
	 * Receives the item's id, its position and the cell view holding the pressed button.
	 */
	public interface IZhuanJiPaly {
		void play(String id, int position, View view);
	}

	private final class ViewHolder {
		public ImageView image;
		public TextView name;
		public TextView count;
		public RelativeLayout select;
		public ImageView zhuanji_play;
	}
}
