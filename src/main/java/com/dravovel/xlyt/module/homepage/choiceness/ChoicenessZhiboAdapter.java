/*
 * Shows a list of live-broadcast recommendation items, one row per entry, using the
 * item_zhibo_home_new layout. The constructor passes a null binder to the parent and then installs
 * its own through setBinder, so each row is filled by that binder. A ViewHolder is built only for
 * a newly inflated row and is stored in the view's tag, so reused rows skip the view lookups.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.ConvertUtils;

import java.util.List;

public class ChoicenessZhiboAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    public ChoicenessZhiboAdapter(final Context context, List<RecommendBean.ConBean.DetailListBean> list,String source) {
        super(context, list, R.layout.item_zhibo_home_new, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isNew) {
                ViewHolder holder;
                // The holder is created and tagged only when isNew is true. Any reused convertView
                // is expected to already carry a ViewHolder tag.
                if (isNew) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }


                RecommendBean.ConBean.DetailListBean item = getList().get(position);
                // A null entry returns before any view is set, so the row's views are left
                // untouched.
                if (item == null) {
                    return;
                }
                // An empty description gets fixed fallback text, so the column line is never
                // blank.
                holder.zhiboHomeColumname.setText(StringUtils.isEmpty(item.getDescriptions()) ? "暂无节目单" : item.getDescriptions());
                holder.zhiboHomeAnchorName.setText(item.getUserNames());
                // The click count is turned into a string before ConvertUtils formats it for
                // display.
                holder.zhiboHomeCount.setText(ConvertUtils.getFormatNumString(String.valueOf(item.getClickCount())));
                // The logo is resized to 94 by 94, and the live placeholder drawable is shown
                // until it loads.
                YPic.with(context).into(holder.zhiboHomeImage).resize(94, 94).placeHolder(R.drawable.icon_radio_24_live_bg).load(item.getLogo());
            }
        });
    }

    static class ViewHolder {

        private ImageView zhiboHomeImage;
        private TextView zhiboHomeAnchorName;
        private LinearLayout nameLayout;
        private TextView videoTagTxt;
        private TextView zhiboHomeColumname;
        private TextView zhiboHomeCount;
        private TextView liveTag1Txt;

        /**
         * Runs once per inflated row to look up each child view by its id.
         */
        ViewHolder(View view) {
            zhiboHomeImage = (ImageView) view.findViewById(R.id.zhibo_home_image);
            zhiboHomeAnchorName = (TextView) view.findViewById(R.id.zhibo_home_anchor_name);
            nameLayout = (LinearLayout) view.findViewById(R.id.name_layout);
            videoTagTxt = (TextView) view.findViewById(R.id.video_tag_txt);
            zhiboHomeColumname = (TextView) view.findViewById(R.id.zhibo_home_columname);
            zhiboHomeCount = (TextView) view.findViewById(R.id.zhibo_home_count);
            liveTag1Txt = (TextView) view.findViewById(R.id.live_tag1_txt);

        }
    }
}
