/*
 * Adapts a list of SearchResultItem objects to list rows. Each row shows the item's name, its
 * provider name and a logo loaded from the item's URL. Row views are recycled through a holder
 * kept in the view's tag.
 */
package com.dravovel.xlyt.module.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.SearchResultItem;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

	private List<SearchResultItem> sri;
	private LayoutInflater layoutInflater;
	private Context context;

	public SearchAdapter(Context cxt, List<SearchResultItem> sri) {
		this.context = cxt;
		layoutInflater = LayoutInflater.from(context);
		this.sri = sri;
	}

	@Override
	public int getCount() {
		// The count and the items come from the list passed to the constructor, which is kept by
		// reference, so later changes to that list are what the view reads.
		return sri.size();
	}

	@Override
	public Object getItem(int position) {

		return sri.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id, so an id only stays tied to an item while the list order
		// is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// The row is inflated without a parent, so layout_* attributes on the row's root
			// element are not applied.
			convertView = layoutInflater.inflate(R.layout.search_item, null);
			viewHolder.songName = (TextView) convertView.findViewById(R.id.songName);
			viewHolder.author = (TextView) convertView.findViewById(R.id.author_search_tv);
			viewHolder.searchLogo = (ImageView) convertView.findViewById(R.id.search_logo);
			viewHolder.searchLogo1 = (ImageView) convertView.findViewById(R.id.search_logo1);
			// Storing the holder in the tag lets a recycled row skip the four findViewById
			// lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.songName.setText(sri.get(position).getName());
		// The second logo is hidden on every bind, recycled rows included.
		viewHolder.searchLogo1.setVisibility(View.INVISIBLE);
		// Shows the default_play drawable until the image at the item's logo URL arrives.
		YPic.with(context).into(viewHolder.searchLogo).placeHolder(R.drawable.default_play).load(sri.get(position).getLogoUrl());
		viewHolder.author.setText(sri.get(position).getProviderName());

		return convertView;
	}

	private final class ViewHolder {

		public TextView songName;
		public TextView author;
		public ImageView searchLogo;
		public ImageView searchLogo1;

	}
}
