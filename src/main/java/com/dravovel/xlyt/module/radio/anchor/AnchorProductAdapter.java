/*
 * Binds anchor product entries to rows that show a cover image, a column name, and the latest song
 * name after a fixed prefix. Each row reuses its child views through a holder stored on the row's
 * tag.
 */
package com.dravovel.xlyt.module.radio.anchor;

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

import java.util.List;

/**
 * 主播产品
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holder;
        if (convertView == null) {
            holder = new ViewHoler();
            // The row is inflated with no parent, so the ListView supplies the row's layout params
            // when it adds the row.
            convertView = View.inflate(context, R.layout.anchor_product_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvSingleName = (TextView) convertView.findViewById(R.id.tv_single_name);
            holder.tvNewSongName = (TextView) convertView.findViewById(R.id.tv_new_song);
            convertView.setTag(holder);

        } else {
            holder = (ViewHoler) convertView.getTag();
        }
        // A missing cover clears the image so that a recycled row does not keep the previous
        // item's cover.
        if (!TextUtils.isEmpty(list.get(position).getColumnCover())) {
            YPic.with(context).into(holder.icon).load(list.get(position).getColumnCover());
        } else {
            holder.icon.setImageDrawable(null);
        }
        holder.tvSingleName.setText(list.get(position).getColumnName());
        // Starting from an empty string means the prefix is shown on its own when the song name is
        // null or empty.
        String newSongName = "";
        if (!TextUtils.isEmpty(list.get(position).getSongName())) {
            newSongName = list.get(position).getSongName();
        }
        holder.tvNewSongName.setText("更新至：" + newSongName);
        return convertView;
    }

    /**
     * Holds the row's child views so that recycled rows skip findViewById.
     */
    private class ViewHoler {
        //封面
        private ImageView icon;
        //名称
        private TextView tvSingleName;

        private TextView tvNewSongName;
    }
}
