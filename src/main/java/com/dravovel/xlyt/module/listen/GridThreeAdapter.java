/*
 * Adapts a list of recommended items to grid cells showing a cover image, a name and a
 * description. It keeps the caller's list itself rather than a copy, so the owner changes the
 * items and then calls notifyDataSetChanged to redraw.
 */
package com.dravovel.xlyt.module.listen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class GridThreeAdapter extends BaseAdapter {

    private List<RecommendBean.ConBean.DetailListBean> albumList;

    private LayoutInflater layoutInflater;

    private Context mContext;

    public GridThreeAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> datas) {
        this.layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.albumList = datas;
    }

    @Override
    public int getCount() {
        // A null list is counted as empty, so the grid shows no cells.
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public Object getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        holder = new ViewHolder();
        view = layoutInflater.inflate(R.layout.choiceness_type_gridview_item, null);
        holder.image = (YImageView) view.findViewById(R.id.choiceness_gridview_img);
        holder.names = (TextView) view.findViewById(R.id.tv_name);
        holder.des = (TextView) view.findViewById(R.id.tv_des);
        view.setTag(holder);
        // Default artwork is set first, so the cell shows it until the cover, resized to 106 by
        // 106, finishes loading.
        holder.image.setImageResource(R.drawable.default_play);
        //加载封面图片
        YPic.with(mContext).into(holder.image).resize(106, 106).placeHolder(R.drawable.default_play).load(albumList.get(position).getLogo());
        // Descriptions default to a single line; only types 3 and 4 are switched to two lines.
        holder.des.setSingleLine(true);
        if ("4".equals(albumList.get(position).getType()) || ("3".equals(albumList.get(position).getType()))) {
            holder.des.setSingleLine(false);
            holder.des.setLines(2);
        }
        // Type 4 shows its name in the two-line description slot and hides the name view, while
        // every other type shows the name and the description separately.
        if ("4".equals(albumList.get(position).getType())) {
            holder.des.setText(albumList.get(position).getName());
            holder.names.setVisibility(View.GONE);
        } else {
            holder.names.setText(albumList.get(position).getName());
            holder.des.setText(albumList.get(position).getDescriptions());
            holder.names.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private class ViewHolder {
        private YImageView image;
        private ImageView overlayImg;
        private TextView names;
        private TextView des;
    }

}
