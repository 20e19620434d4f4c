/*
 * Square grid adapter for recommend detail items, showing a logo, a name and a description in each
 * cell. YAdapter owns the list and the inflation of radio_anchor_square_adapter, and this class
 * only supplies a ViewBind that fills each cell. isCreate tells the binder whether the view is
 * new, in which case a ViewHolder is built and stored in the tag.
 */
package com.dravovel.xlyt.module.anchor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 广播分类二级页-方形
 */
public class RadioAnchorSquareGridAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {


    public RadioAnchorSquareGridAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list, R.layout.radio_anchor_square_adapter, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isCreate) {
                ViewHolder holder;
                // New views get a fresh holder, and reused ones carry theirs in the tag, so the
                // tag must be set on the create path before any reuse.
                if (isCreate) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Reads through getList(), the list held by YAdapter, not a separate copy of the
                // constructor argument.
                RecommendBean.ConBean.DetailListBean bean = getList().get(position);
                holder.nameTxt.setText(bean.getName());
                holder.topicTxt.setText(bean.getDescriptions());
                // Both branches set visibility so a reused cell gets the right state; INVISIBLE,
                // unlike GONE, keeps the line's space in the layout.
                if (TextUtils.isEmpty(bean.getDescriptions())) {
                    holder.topicTxt.setVisibility(View.INVISIBLE);
                } else {
                    holder.topicTxt.setVisibility(View.VISIBLE);
                }
                // getDimension returns pixels as a float, and the cast truncates it; for example,
                // 107.5 px becomes 107, used for both width and height.
                int size = (int) context.getResources().getDimension(R.dimen.template_three_square_size);
                YPic.with(context)
                        .into(holder.img)
                        .resize(size, size, false)
                        .placeHolder(R.drawable.icon_default_head_square)
                        .load(bean.getLogo());
            }
        });
    }

    static class ViewHolder {

        private ImageView img;            //头像
        private TextView nameTxt;       // 名称
        private TextView topicTxt;      // 简介

        /**
         * Views are looked up once per created cell, and later binds reuse these references.
         */
        ViewHolder(View view) {
            img = view.findViewById(R.id.img);
            nameTxt = view.findViewById(R.id.name_txt);
            topicTxt = view.findViewById(R.id.topic_txt);
        }
    }
}
