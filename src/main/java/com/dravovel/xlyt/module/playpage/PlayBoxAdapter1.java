/*
 * Lists the episode names of the album page held in Constants.curAlbum, reading that shared field
 * on every call instead of keeping a copy. Calling notifyDataSetChanged after the field is
 * replaced therefore shows the new page. An episode whose play URL equals the player service's
 * current URL is drawn in the highlight colour, and the rest in gray.
 */
package com.dravovel.xlyt.module.playpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;

public class PlayBoxAdapter1 extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private Context context;

	public PlayBoxAdapter1(Context con) {
		context = con;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Gives zero rows when there is no album or no episode list.
		return Constants.curAlbum != null && Constants.curAlbum.getCon() != null ? Constants.curAlbum.getCon().size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the episode; callers use the position to index
		// Constants.curAlbum.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String curPlayUrl = "";
		// The current URL is read once per row. With no service running, the comparison uses an
		// empty string.
		if (XlPlayerService.instance != null) {
			curPlayUrl = XlPlayerService.instance.getCurPlayUrl();
		}
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.play_playbox_item1, null);
			viewHolder.name = (TextView) convertView.findViewById(R.id.playbox_name_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The name view carries the episode's play URL as its tag.
		viewHolder.name.setTag(Constants.curAlbum.getCon().get(position).getPlayUrl());
		viewHolder.name.setText(Constants.curAlbum.getCon().get(position).getName());
		if (Constants.curAlbum.getCon().get(position).getPlayUrl().equals(curPlayUrl)) {
			viewHolder.name.setTextColor(context.getResources().getColor(R.color.button_bg_yes));
		} else {
			viewHolder.name.setTextColor(context.getResources().getColor(R.color.font_gray));
		}
		return convertView;
	}

	private final class ViewHolder {
		public TextView name;
	}

}
