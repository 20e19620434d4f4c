/*
 * Binds recommendation items into two-column grid cells through YAdapter, which inflates
 * choiceness_grid_double_item and calls the registered ViewBind for each position. The binder
 * loads the item's logo into a rectangle sized from dimension resources and shows the VIP badge
 * through PlayerUtil.showVIP. The item's style then picks the text layout: style 8 shows a
 * one-line title above the description, and style 9 shows a two-line title alone. Items are read
 * back through getList at bind time.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.Util;

import java.util.List;

public class ChoicenessDoubleGridAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    public ChoicenessDoubleGridAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        super(context, albumList, R.layout.choiceness_grid_double_item, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isNewInflate) {
                ViewHolder holder;
                // When isNewInflate is true, the views are looked up and cached as the tag;
                // otherwise the cached holder is reused.
                if (isNewInflate) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                RecommendBean.ConBean.DetailListBean detailsBean = getList().get(position);
                // getDimension returns a float in pixels, and the cast truncates it, e.g. 160.8
                // becomes 160. default_play shows until the logo arrives.
                YPic.with(context)
                        .into(holder.picImg)
                        .resize((int) context.getResources().getDimension(R.dimen.template_double_rectangle_width)
                                , (int) context.getResources().getDimension(R.dimen.template_double_rectangle_height)
                                , false)
                        .placeHolder(R.drawable.default_play)
                        .load(getList().get(position).getLogo());
                PlayerUtil.showVIP(holder.tvVipStatus,detailsBean.getVipStatus());
                // rowType is only read in the style 9 branch.
                String rowType = detailsBean.getType();
                int style = detailsBean.getStyle();
                // Title and description are set for every style first; style 9 may then overwrite
                // the title.
                holder.titleTxt.setText(detailsBean.getName());
                holder.contentTxt.setText(detailsBean.getDescriptions());
                // A style other than 8 or 9 changes no line count, colour or description
                // visibility here.
                switch (style) {
                    case 8:
                        holder.titleTxt.setLines(1);
                        holder.contentTxt.setVisibility(View.VISIBLE);
                        holder.titleTxt.setTextColor(context.getResources().getColor(R.color.font_template_three_square_title));

                        break;
                    case 9:
                        holder.titleTxt.setLines(2);
                        holder.contentTxt.setVisibility(View.GONE);
                        holder.titleTxt.setTextColor(context.getResources().getColor(R.color.font_template_three_square_single_title));
                        // For style 9 items that Util.isAlbum accepts, the title shows the
                        // description text, because the description view itself is hidden.
                        if (Util.isAlbum(rowType)) {
                            holder.titleTxt.setText(detailsBean.getDescriptions());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it is built once per inflated cell.
     */
    static class ViewHolder {
        private ConstraintLayout picLayout;
        private YImageView picImg;
        private TextView tvVipStatus;
        private TextView titleTxt;
        private TextView contentTxt;

        ViewHolder(View view) {
            picLayout = (ConstraintLayout) view.findViewById(R.id.pic_layout);
            picImg = (YImageView) view.findViewById(R.id.pic_img);
            tvVipStatus = (TextView) view.findViewById(R.id.tvVipStatus);
            titleTxt = (TextView) view.findViewById(R.id.title_txt);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
        }
    }
}
