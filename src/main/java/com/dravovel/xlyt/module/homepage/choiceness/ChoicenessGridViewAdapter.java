/*
 * Binds recommendation items to square grid tiles, each with a cover, a VIP badge, a title and a
 * description. The item's style chooses how the text is laid out: styles 0 and 1 give the same two
 * layouts that ChoicenessDoubleGridAdapter uses for 8 and 9. getView reuses rows through a
 * tag-stored ViewHolder. getCount returns 0 for a null list, so no rows are requested then.
 * setList only replaces the reference, and callers must notify the adapter themselves.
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

public class ChoicenessGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private LayoutInflater layoutInflater;

    public ChoicenessGridViewAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.albumList = albumList;
    }
    public void setList(List<RecommendBean.ConBean.DetailListBean> list) {
        this.albumList = list;
    }

    @Override
    public int getCount() {
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public Object getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        private ImageView image;
        private TextView names;
        private TextView des;
        private TextView tvVipStatus;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets an empty holder tagged at once; its fields are filled in below for new
        // and reused rows alike.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.choiceness_type_gridview_item, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The four children are looked up on every bind and the holder is tagged again, so the
        // fields always belong to the current convertView.
        holder.image = (ImageView) convertView.findViewById(R.id.choiceness_gridview_img);//图片
        holder.names = (TextView) convertView.findViewById(R.id.tv_name);//主标题
        holder.des = (TextView) convertView.findViewById(R.id.tv_des);//描述
        holder.tvVipStatus = (TextView) convertView.findViewById(R.id.tvVipStatus);
        convertView.setTag(holder);
        // The dimension is in pixels and the cast truncates it. The cover is resized to picSize on
        // both sides, so it stays square.
        int picSize = (int) mContext.getResources().getDimension(R.dimen.template_three_square_size);
        RecommendBean.ConBean.DetailListBean detailsBean = albumList.get(position);
        String rowType = detailsBean.getType();
        int style = detailsBean.getStyle();
        YPic.with(mContext)
                .into(holder.image)
                .resize(picSize, picSize, false)
                .placeHolder(R.drawable.default_play_square)
                .load(detailsBean.getLogo());
        PlayerUtil.showVIP(holder.tvVipStatus,detailsBean.getVipStatus());
        holder.names.setText(detailsBean.getName());
        holder.des.setText(detailsBean.getDescriptions());
        // A style other than 0 or 1 sets no visibility, line count or colour here.
        switch (style) {
            // Style 0: description shown under a one-line title.
            case 0:
                holder.des.setVisibility(View.VISIBLE);
                holder.names.setLines(1);
                holder.names.setTextColor(mContext.getResources().getColor(R.color.font_template_three_square_title));
                break;
            case 1:
                holder.des.setVisibility(View.GONE);
                holder.names.setLines(2);
                // For album rows in style 1, the two-line title shows the description, since the
                // description view is gone.
                if (Util.isAlbum(rowType)) {
                    holder.names.setText(detailsBean.getDescriptions());
                }
                holder.names.setTextColor(mContext.getResources().getColor(R.color.font_template_three_square_single_title));
                break;
        }


        return convertView;
    }

}
