package com.dravovel.xlyt.module.dj;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.dj.bean.SectionDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of anchors of a studio section: a round cover and a name per item.
 */
public class RadioAnchorGradAdapter extends BaseAdapter {

    private Context context;
    private List<SectionDetails> list = new ArrayList<>();

    public RadioAnchorGradAdapter(Context context, List<SectionDetails> list) {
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
            convertView = View.inflate(context, R.layout.radio_anchor_adapter, null);
            holder.icon = convertView.findViewById(R.id.iv_icon);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SectionDetails item = list.get(position);
        if (!TextUtils.isEmpty(item.getCover())) {
            YPic.with(context)
                    .shape(YPic.Shape.CIRCLE)
                    .into(holder.icon)
                    .resize(60, 60)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(item.getCover());
        } else {
            holder.icon.setImageResource(R.drawable.icon_default_head_circle);
        }
        holder.tvName.setText(item.getName());
        return convertView;
    }

    private class ViewHolder {
        private ImageView icon;
        private TextView tvName;
    }
}
