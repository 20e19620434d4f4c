/*
 * Turns function-circle news items into list rows that show the title, the author, the creation
 * time shortened to a date and an 80x80 cover with a placeholder. Rows are recycled through a
 * ViewHolder stored in the view's tag. Tapping a row opens the news detail through JumpUtil and
 * passes 6 or -6, depending on the item's news type. Every row gets a 10dp top gap, and the last
 * row also gets a bottom gap.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.recommend.FCNewsListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;

import java.util.List;

public class FCNewsAdapter extends YBaseAdapter<FCNewsListBean.ConBean> {

    public FCNewsAdapter(Context context, List<FCNewsListBean.ConBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise the holder saved
        // in the tag is reused, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_fc_news, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(dataList.get(position).getNewsTitle());
        holder.tvAnchorName.setText(dataList.get(position).getAuthor());
        holder.tvTime.setText(TimerUtils.YMDHmsToYMD(dataList.get(position).getCreateTime()));

        YPic.with(context).into(holder.imgCover).resize(80, 80).placeHolder(R.drawable.default_play)
                .load(dataList.get(position).getNewsIcon());

        // The listener is set again on every bind, because a recycled view may have belonged to
        // another position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FCNewsListBean.ConBean newsBean = dataList.get(position);
                // Type 0 passes 6 and every other type passes -6; all other arguments are the
                // same.
                if (newsBean.getNewsType() == 0) {
                    JumpUtil.jumpImgNews(context, newsBean.getNewsUrl(), newsBean.getNewsTitle(), newsBean.getNewsId(), newsBean.getNewsIcon(), newsBean.getCreateTime(), AppType.TYPE_IMG_TEXT);
                } else {
                    JumpUtil.jumpImgNews(context, newsBean.getNewsUrl(), newsBean.getNewsTitle(), newsBean.getNewsId(), newsBean.getNewsIcon(), newsBean.getCreateTime(), AppType.TYPE_IMG_TEXT_LINK);
                }
            }
        });

        int topPadding = Util.dip2px(context, 10);
        // Padding is set in both branches because a recycled view that was last could otherwise
        // keep its bottom gap at another position; with 5 items, only position 4 gets padding at
        // both top and bottom.
        if (position == dataList.size() - 1) {
            convertView.setPadding(0, topPadding, 0, topPadding);
        } else {
            convertView.setPadding(0, topPadding, 0, 0);
        }
        return convertView;
    }

    private static class ViewHolder {
        private ImageView imgCover;
        private TextView tvTitle, tvAnchorName, tvTime;

        public ViewHolder(View v) {
            imgCover = (ImageView) v.findViewById(R.id.img_cover);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvTime = (TextView) v.findViewById(R.id.tv_time);
            tvAnchorName = (TextView) v.findViewById(R.id.tv_anchor_name);
        }
    }
}
