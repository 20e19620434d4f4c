/*
 * Binds recommendation detail items into a two-column card layout through a YAdapter view binder.
 * For each position the binder fills the title, an optional description and a 178 by 106 logo. The
 * item's type string then adjusts the text. Type 4 hides the title and shows the name in the
 * description slot on two lines. Type 3 lets the description wrap to two lines, and other types
 * keep it on a single line.
 */
package com.dravovel.xlyt.module.listen;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class GridTwoAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    public GridTwoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list, R.layout.choiceness_grid_double_item,null);
        setBinder(new ViewBind() {

            @Override
            public void bindData(int i, View view, ViewGroup viewGroup, boolean b) {
                ViewHolder holder = new ViewHolder(view);
                RecommendBean.ConBean.DetailListBean item = getList().get(i);
                holder.titleTxt.setText(item.getName());
                // Null or empty descriptions hide the text view; visibility is set in both
                // branches so the result depends only on this item.
                if(!TextUtils.isEmpty(item.getDescriptions())){
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.contentTxt.setText(item.getDescriptions());
                }else {
                    holder.contentTxt.setVisibility(View.GONE);
                }
                YPic.with(context)
                        .into(holder.picImg)
                        .resize(178, 106)
                        .placeHolder(R.drawable.default_play)
                        .load(getList().get(i).getLogo());

                if("4".equals( getList().get(i).getType())){
                    holder.contentTxt.setSingleLine(false);
                    holder.contentTxt.setLines(2);
                }else{
                    holder.contentTxt.setSingleLine(true);
                }
                // This runs after the description branch, so for type 4 an item with an empty
                // description still ends up visible, showing its name.
                String type = item.getType();
                if("4".equals(type)){
                    holder.contentTxt.setText(item.getName());
                    holder.contentTxt.setVisibility(View.VISIBLE);
                    holder.titleTxt.setVisibility(View.GONE);
                }else {
                    holder.titleTxt.setVisibility(View.VISIBLE);
                }
                // Type 3 was made single-line just above; this overrides it to two lines.
                if("3".equals(type)){
                    holder.contentTxt.setSingleLine(false);
                    holder.contentTxt.setLines(2);
                }
            }
        });
    }

    /**
     * Created anew on every bind, so the views are looked up by id on each call.
     */
    static class ViewHolder {
        private ConstraintLayout picLayout;
        private YImageView picImg;
        private TextView tvVipStatus, titleTxt, contentTxt;

        ViewHolder(View view) {
            picLayout = view.findViewById(R.id.pic_layout);
            picImg = view.findViewById(R.id.pic_img);
            tvVipStatus = view.findViewById(R.id.tvVipStatus);
            titleTxt = view.findViewById(R.id.title_txt);
            contentTxt = view.findViewById(R.id.content_txt);
        }
    }
}
