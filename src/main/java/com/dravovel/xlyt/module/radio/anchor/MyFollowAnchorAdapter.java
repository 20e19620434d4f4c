/*
 * A BaseAdapter that renders followed anchors, one row each with a circular photo, name, fan
 * nickname label and fan count. It keeps the list reference it is given and reads from it on every
 * call, so changes the caller makes show after notifyDataSetChanged. Rows are recycled through a
 * view holder stored in each row's tag.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.anchor.bean.AnchorListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.ImageUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 功能：主播列表
 */

public class MyFollowAnchorAdapter extends BaseAdapter {

    Context context;
    private List<AnchorListBean.AnchorBean> list;
    private LayoutInflater inflater;

    public MyFollowAnchorAdapter(Context context, List<AnchorListBean.AnchorBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        // Each time an adapter is built, this sets the static ImageUtil.imageLoader to the
        // ImageLoader singleton, state that is visible outside this class.
        ImageUtil.imageLoader = ImageLoader.getInstance();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AnchorViewHolder holder;
        // Child views are looked up once per inflated row and cached in the holder; recycled rows
        // reuse the holder from their tag.
        if (convertView == null) {
            holder = new AnchorViewHolder();
            convertView = this.inflater.inflate(R.layout.activity_anchor_item, parent, false);
            holder.im_anchor_photo = (ImageView) convertView.findViewById(R.id.im_anchor_photo);
            holder.tv_anchor_name = (TextView) convertView.findViewById(R.id.tv_anchor_name);
            holder.tv_fans_nick_name = (TextView) convertView.findViewById(R.id.tv_fans_nick_name);
            holder.tv_fans_num = (TextView) convertView.findViewById(R.id.tv_fans_num);
            holder.follow_anchor_lly = (LinearLayout) convertView.findViewById(R.id.follow_anchor_lly);
            // The follow section is hidden only at inflation, and nothing else here changes it, so
            // recycled rows keep it hidden.
            holder.follow_anchor_lly.setVisibility(View.GONE);

            convertView.setTag(holder);
        } else {
            holder = (AnchorViewHolder) convertView.getTag();
        }
        // The photo is loaded only for a non-empty URL. Otherwise the image view is cleared so a
        // recycled row does not keep the previous anchor's image.
        if (StringUtils.isNotEmpty(list.get(position).getAnchorpersonPic())) {
            YPic.with(context)
                    .shape(YPic.Shape.CIRCLE)
                    .into(holder.im_anchor_photo)
                    .load(list.get(position).getAnchorpersonPic());
        } else {
            holder.im_anchor_photo.setImageDrawable(null);
        }
        holder.tv_anchor_name.setText(list.get(position).getAnchorpersonName());
        // A null or empty nickname falls back to the "关注" label.
        if (TextUtils.isEmpty(list.get(position).getFansNickName())) {
            holder.tv_fans_nick_name.setText("关注");
        } else {
            holder.tv_fans_nick_name.setText(list.get(position).getFansNickName());
        }
        // Concatenating with "" passes setText a string, so the count is not read as a string
        // resource id.
        holder.tv_fans_num.setText(list.get(position).getFansNum() + "");

        return convertView;
    }

    private final class AnchorViewHolder {
        private ImageView im_anchor_photo;
        private TextView tv_anchor_name;
        private TextView tv_fans_nick_name;
        private TextView tv_fans_num;
        private LinearLayout follow_anchor_lly;
    }

}
