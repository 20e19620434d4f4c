/*
 * Adapts recommended entries to grid cells that stack a sharp cover over a blurred, larger copy of
 * the same logo, plus a VIP badge and a title. getView inflates or reuses a cell, loads the logo
 * twice at sizes read from dimension resources, and sets the title from the entry's type. setList
 * only replaces the list reference, so callers must call notifyDataSetChanged afterwards.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * 精选模块中，gridview 模糊背景适配器
 */
public class ChoicenessGridViewBlurItemAdapter extends BaseAdapter {

    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private Context mContext;
    private LayoutInflater layoutInflater;

    public ChoicenessGridViewBlurItemAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        super();
        layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.albumList = albumList;
    }

    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.albumList = albumList;
    }

    @Override
    public int getCount() {
        // A null list reports zero items.
        return null == albumList ? 0 : albumList.size();
    }

    @Override
    public Object getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.choiceness_type_gridview_blur_item, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The views are looked up on every call and stored back in the tag, so the holder matches
        // this cell even when it was recycled.
        viewHolder.bg = convertView.findViewById(R.id.choiceness_gridview_bg);
        viewHolder.image = convertView.findViewById(R.id.choiceness_gridview_img);
        viewHolder.names = convertView.findViewById(R.id.tv_name);
        viewHolder.tvVipStatus = convertView.findViewById(R.id.tvVipStatus);

        convertView.setTag(viewHolder);

        int resizeItem = (int) mContext.getResources().getDimension(R.dimen.template_three_square_blur_item_size);
        int resizeBg = (int) mContext.getResources().getDimension(R.dimen.template_three_square_size);
        RecommendBean.ConBean.DetailListBean model = albumList.get(position);
        String type = model.getType();

        // The background uses the blurred, larger square size and the foreground the smaller item
        // size; both load the same logo URL.
        YPic.with(mContext).into(viewHolder.bg).blur().resize(resizeBg, resizeBg, false)
                .placeHolder(R.drawable.default_play)
                .load(model.getLogo());

        YPic.with(mContext).into(viewHolder.image).resize(resizeItem, resizeItem, false)
                .placeHolder(R.drawable.default_play)
                .load(model.getLogo());
        PlayerUtil.showVIP(viewHolder.tvVipStatus, model.getVipStatus());
        // Type "12" shows the name and album types show the descriptions, both on two lines; for
        // any other type the title keeps the text and line count set when the view was last bound.
        if ("12".equals(type)) {
            viewHolder.names.setText(model.getName());
            viewHolder.names.setLines(2);
        } else if (Util.isAlbum(type)) {
            viewHolder.names.setLines(2);
            viewHolder.names.setText(model.getDescriptions());
        }
        return convertView;
    }

    private class ViewHolder {
        private ImageView image, bg;
        private TextView names;
        private TextView tvVipStatus;
    }

}
