/*
 * Grid adapter showing a circular logo and a name for each item of a recommend detail list. Cells
 * are inflated from radio_anchor_adapter and reused through the holder kept in the view tag.
 * setList swaps the backing list without notifying, so callers must call notifyDataSetChanged
 * afterwards.
 */
package com.dravovel.xlyt.module.anchor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播分类页--主播分类二级页
 */
public class RadioAnchorGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list; the constructor and setList both replace it by reference, and getter callers
     * see the same instance.
     */
    private List<RecommendBean.ConBean.DetailListBean> list = new ArrayList<>();

    public List<RecommendBean.ConBean.DetailListBean> getList() {
        return list;
    }

    /**
     * Swapping the list does not refresh the grid by itself.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> list) {
        this.list = list;
    }

    public RadioAnchorGridAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list){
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
        AnchorViewHoler holer;
        if (convertView == null){
            holer = new AnchorViewHoler();
            convertView = View.inflate(context,R.layout.radio_anchor_adapter,null);
            holer.icon = convertView.findViewById(R.id.iv_icon);
            holer.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holer);
        }else {
            holer = (AnchorViewHoler) convertView.getTag();
        }
        // Every bind either loads the logo or sets the default head, so a reused cell never keeps
        // another item's image.
        if (!TextUtils.isEmpty(list.get(position).getLogo())) {
            // The logo is drawn as a 60x60 circle, with the default head shown until it loads.
            YPic.with(context)
                    .shape(YPic.Shape.CIRCLE)
                    .into(holer.icon)
                    .resize(60, 60)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(list.get(position).getLogo());
        }else {
            holer.icon.setImageResource(R.drawable.icon_default_head_circle);
        }
        holer.tvName.setText(list.get(position).getName());
        return convertView;
    }

    private class AnchorViewHoler{
        private ImageView icon;
        private TextView tvName;
    }

}
