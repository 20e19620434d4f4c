package com.dravovel.xlyt.module.homepage.zhibo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.ZhiBo;

import java.util.List;

/**
 * Rows of the live home page: a station's logo, name and frequency.
 */
public class ZhiBoHomePageAdapter extends BaseAdapter {

    private Context context;
    private List<ZhiBo> list;

    public ZhiBoHomePageAdapter(Context context, List<ZhiBo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.zhibo_content_item, null);
            holder.logo = convertView.findViewById(R.id.zb_content_logo);
            holder.name = convertView.findViewById(R.id.zb_content_Name);
            holder.fm = convertView.findViewById(R.id.zb_content_fm);
            // The home page has no subscribe button.
            convertView.findViewById(R.id.zb_dy_lly).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZhiBo zhiBo = list.get(position);
        YPic.with(context).into(holder.logo).placeHolder(R.drawable.default_play_square).load(zhiBo.getLogoUrl());
        holder.name.setText(zhiBo.getName());
        holder.fm.setText(zhiBo.getFm());
        return convertView;
    }

    private static class ViewHolder {
        private ImageView logo;
        private TextView name;
        private TextView fm;
    }
}
