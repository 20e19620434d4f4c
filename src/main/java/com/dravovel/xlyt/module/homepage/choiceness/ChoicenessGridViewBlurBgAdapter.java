/*
 * Adapts recommended entries to a grid whose cells show a square cover, a VIP badge and up to two
 * lines of text. getView inflates or reuses a cell, loads the logo at a size read from a dimension
 * resource, and then chooses the text layout from the entry's type and style. setList only swaps
 * the list reference, so callers must call notifyDataSetChanged afterwards for the grid to redraw.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * 精选模块中，gridview 模糊背景适配器
 */
public class ChoicenessGridViewBlurBgAdapter extends BaseAdapter {

    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private Context mContext;
    private LayoutInflater layoutInflater;

    public ChoicenessGridViewBlurBgAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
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
        // A null list counts as empty here, but getItem and getView still expect a non-null list.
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
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.choiceness_type_gridview_blur_bg_item, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The child views are looked up again on every call and stored back in the tag, so the
        // holder always points at this cell's views whether or not it was recycled.
        viewHolder.image = convertView.findViewById(R.id.choiceness_gridview_img);
        viewHolder.names = convertView.findViewById(R.id.tv_name);
        viewHolder.des = convertView.findViewById(R.id.tv_des);
        viewHolder.tvVipStatus = convertView.findViewById(R.id.tvVipStatus);
        convertView.setTag(viewHolder);

        // getDimension returns pixels as a float and the cast drops the fraction, so 110.5 becomes
        // 110.
        int resize = (int) mContext.getResources().getDimension(R.dimen.template_three_square_blur_bg_size);
        RecommendBean.ConBean.DetailListBean model = albumList.get(position);
        String type = model.getType();
        YPic.with(mContext).into(viewHolder.image).resize(resize, resize, false)
                .placeHolder(R.drawable.default_play)
                .load(model.getLogo());
        PlayerUtil.showVIP(viewHolder.tvVipStatus, model.getVipStatus());
        // Text is cleared and the description hidden before branching, so a recycled cell never
        // keeps the previous entry's text; types or styles not matched below stay blank.
        viewHolder.names.setText("");
        viewHolder.des.setText("");
        viewHolder.des.setVisibility(View.GONE);
        // Type "12" shows the name on two lines. Album types use style 5 to put the descriptions
        // in the name field on two lines, and style 6 to show the name on one line with the
        // descriptions visible underneath.
        if ("12".equals(type)) {
            viewHolder.names.setText(model.getName());
            viewHolder.des.setVisibility(View.GONE);
            viewHolder.names.setLines(2);
        } else if (Util.isAlbum(type)) {
            if (5 == model.getStyle()) {
                viewHolder.des.setVisibility(View.GONE);
                viewHolder.names.setLines(2);
                viewHolder.names.setText(model.getDescriptions());
            } else if (6 == model.getStyle()) {
                viewHolder.des.setVisibility(View.VISIBLE);
                viewHolder.names.setLines(1);
                viewHolder.names.setText(model.getName());
                viewHolder.des.setText(model.getDescriptions());
            }
        }
        return convertView;
    }

    private class ViewHolder {
        private YImageView image;
        private TextView names, des;
        private TextView tvVipStatus;
    }

}
