/*
 * Feeds a ListView with column entries, each row showing a cover, the column name, a VIP label and
 * the latest single. getView inflates anchor_product_item only when no recycled row is given and
 * caches its views in a ViewHolder set as the row's tag. Every call then rebinds that holder from
 * the list item at the position. The adapter keeps the caller's list reference rather than a copy,
 * so changes to that list show after notifyDataSetChanged.
 */
package com.dravovel.xlyt.module.anchor.info.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.anchor.bean.AnchorProductListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.PlayerUtil;

import java.util.List;

/**
 * 名片-微产品列表
 */
public class AnchorProductAdapter extends BaseAdapter {
    private Context context;
    private List<AnchorProductListBean.ConBean> list;

    public AnchorProductAdapter(Context context, List<AnchorProductListBean.ConBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.anchor_product_item, null);
            holder.icon = convertView.findViewById(R.id.iv_icon);
            holder.tvSingleName = convertView.findViewById(R.id.tv_single_name);
            holder.tvNewSongName = convertView.findViewById(R.id.tv_new_song);
            holder.tvVipStatus = convertView.findViewById(R.id.tvVipStatus);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cover loads only for a non-empty URL, at 80×80, with default_play shown until it
        // arrives.
        if (!TextUtils.isEmpty(list.get(position).getColumnCover())) {
            YPic.with(context).into(holder.icon).resize(80, 80).placeHolder(R.drawable.default_play).load(list.get(position).getColumnCover());
        } else {
            holder.icon.setImageResource(R.drawable.default_play);
        }
        holder.tvSingleName.setText(list.get(position).getColumnName());
        PlayerUtil.showVIP(holder.tvVipStatus, list.get(position).getVipStatus());

        // Rows with a song name read '更新至：' plus that name. An empty or null name falls back to
        // '暂无单曲'.
        if (!TextUtils.isEmpty(list.get(position).getSongName())) {
            holder.tvNewSongName.setText("更新至：" + list.get(position).getSongName());
        } else {
            holder.tvNewSongName.setText("暂无单曲");
        }


        return convertView;
    }

    private class ViewHolder {
        private ImageView icon;
        private TextView tvSingleName, tvNewSongName;
        private TextView tvVipStatus;
    }

}
