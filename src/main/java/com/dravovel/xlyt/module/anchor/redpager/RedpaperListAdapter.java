/*
 * Adapts the red packet receiver list for a ListView. Each row shows the receiver's avatar,
 * nickname, time, and amount followed by the currency alias. The list is the caller's own instance
 * and is never copied, so the caller changes it and then calls notifyDataSetChanged. The alias
 * defaults to "", so amounts appear bare until setIntegralAlias is called.
 */
package com.dravovel.xlyt.module.anchor.redpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.redpaper.ReadpaperBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class RedpaperListAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
    Context context;
    String integralAlias = "";
	List<ReadpaperBean.ReadpaperUser> userList;

	public RedpaperListAdapter(Context context, List<ReadpaperBean.ReadpaperUser> userList) {
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.userList = userList;
	}

	public String getIntegralAlias() {
		return integralAlias;
	}

	public void setIntegralAlias(String text) {
		this.integralAlias = text;
	}

	@Override
	public int getCount() {
		return userList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index rather than the user object; rows read the user straight from
		// userList.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated and its views looked up only when no recycled view is supplied. Later
		// calls reuse the holder stored in the view's tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.redpaper_item, null);
			holder.redpaper_item_head = (ImageView)convertView.findViewById(R.id.redpaper_item_head);
			holder.redpaper_item_nickname = (TextView)convertView.findViewById(R.id.redpaper_item_nickname);
			holder.redpaper_item_time= (TextView)convertView.findViewById(R.id.redpaper_item_time);
			holder.redpaper_item_count= (TextView)convertView.findViewById(R.id.redpaper_item_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The avatar is loaded at 40 by 40, with the default round head shown while it loads.
		YPic.with(context).into(holder.redpaper_item_head).resize(40,40).placeHolder(R.drawable.icon_default_head_circle).load(userList.get(position).getIcon());
		holder.redpaper_item_nickname.setText(userList.get(position).getNickName());
		holder.redpaper_item_time.setText(userList.get(position).getCreateTime());
		// The amount and the alias are joined as text, for example 5 and "元" give "5元".
		holder.redpaper_item_count.setText(userList.get(position).getIntegral()+ integralAlias);
		return convertView;
	}

	private final class ViewHolder {
		ImageView redpaper_item_head;
		TextView redpaper_item_nickname;
		TextView redpaper_item_time,redpaper_item_count;
	}

}
