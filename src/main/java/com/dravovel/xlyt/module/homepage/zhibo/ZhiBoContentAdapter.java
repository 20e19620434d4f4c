/*
 * Binds the caller's station list to rows that show a logo, the name and the fm text, and reuses
 * inflated rows through a ViewHolder kept in each row's tag. The list is shared by reference, so
 * the caller changes it and then calls notifyDataSetChanged. The row whose position equals
 * selectId gets the highlight colour.
 */
package com.dravovel.xlyt.module.homepage.zhibo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.ZhiBo;

import java.util.List;

public class ZhiBoContentAdapter extends BaseAdapter {

	private Context context;

	private List<ZhiBo> fms;

	private LayoutInflater inflater;

	/**
	 * A single holder field is reused by every getView call, and each call reassigns it before
	 * reading it.
	 */
	private ViewHolder holder = null;
	/**
	 * -1 matches no position, because positions start at 0, so no row is highlighted until
	 * setSelectId is called.
	 */
	private int selectId = -1;
	private String tag = "";

	public int getSelectId() {
		return selectId;
	}

	public void setSelectId(int selectId) {
		this.selectId = selectId;
	}

	public ZhiBoContentAdapter(Context con, List<ZhiBo> list) {
		this.context = con;
		this.fms = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return fms.size();
	}

	@Override
	public Object getItem(int position) {
		return fms.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are simply positions, so they change when the list is reordered or refilled.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when there is no recycled view. Otherwise the holder cached
		// in the row's tag saves the findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.zhibo_content_item, null);
			holder.zhiboItemLly = (LinearLayout) convertView.findViewById(R.id.zhibo_item_lly);

			holder.iv = (ImageView) convertView.findViewById(R.id.zb_content_logo);
			holder.name = (TextView) convertView.findViewById(R.id.zb_content_Name);
			holder.fm = (TextView) convertView.findViewById(R.id.zb_content_fm);
			holder.zhiboDyLly = (LinearLayout) convertView.findViewById(R.id.zb_dy_lly);
			holder.zhiboDyImg = (ImageView) convertView.findViewById(R.id.zb_dy_btn);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every bind resets the subscription icon, so a recycled row never keeps an icon from an
		// earlier entry.
		holder.zhiboDyImg.setBackgroundResource(R.drawable.no_click_subscribe);
		YPic.with(context).into(holder.iv).load(fms.get(position).getLogoUrl());
		holder.zhiboDyLly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tag = v.getTag() == null ? "" : v.getTag().toString();
			}
		});

		// Both branches set the background, so a recycled row does not keep an old highlight.
		if (selectId == position) {
			holder.zhiboItemLly.setBackgroundResource(R.color.c_e9e9e9);
		} else {
			holder.zhiboItemLly.setBackgroundResource(R.drawable.list_item_style_bg);
		}
		holder.name.setText(fms.get(position).getName());
		holder.fm.setText(fms.get(position).getFm());

		return convertView;
	}

	private class ViewHolder {
		public ImageView iv;
		public TextView name;
		public TextView fm;
		public LinearLayout zhiboDyLly;
		public ImageView zhiboDyImg;
		public LinearLayout zhiboItemLly;
	}

}
