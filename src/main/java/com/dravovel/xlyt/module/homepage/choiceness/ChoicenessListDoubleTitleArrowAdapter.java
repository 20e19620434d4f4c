/*
 * Binds recommended entries to list rows that show a square icon, a title and an optional
 * description line.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * The layout and list go to YAdapter and the binder below fills each row; a null entry leaves the
 * row as it was last bound.
 */
public class ChoicenessListDoubleTitleArrowAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {
    public ChoicenessListDoubleTitleArrowAdapter(final Context context, List<RecommendBean.ConBean.DetailListBean> datas) {
        super(context, datas, R.layout.item_service_list_double_title, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup viewGroup, boolean isReuse) {
                ViewHolder holder;
                // isReuse true means the row gets a new holder stored in its tag; false means the
                // tag must already hold one.
                if (isReuse) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                RecommendBean.ConBean.DetailListBean data = getList().get(position);
                if (data != null) {
                    holder.tvTitle.setText(data.getName());
                    // An empty or null description hides its view with GONE, so the row takes no
                    // space for it, and a filled one makes it visible again after reuse.
                    if (!TextUtils.isEmpty(data.getDescriptions())) {
                        holder.tvDescription.setVisibility(View.VISIBLE);
                        holder.tvDescription.setText(data.getDescriptions());
                    }else {
                        holder.tvDescription.setVisibility(View.GONE);
                    }
                    // The icon is cut square at 35 by 35 and shows the square placeholder while
                    // the logo loads.
                    YPic.with(context)
                            .shape(YPic.Shape.SQUARE)
                            .into(holder.ivIcon)
                            .resize(35, 35)
                            .placeHolder(R.drawable.default_play_square)
                            .load(data.getLogo());
                }
            }
        });
    }

    /**
     * Holds the row's child views, looked up once when the holder is built.
     */
    static class ViewHolder {
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvDescription;
        private LinearLayout llRoot;

        ViewHolder(View root) {
            llRoot = root.findViewById(R.id.llRoot);
            ivIcon = root.findViewById(R.id.ivIcon);
            tvTitle = root.findViewById(R.id.tvTitle);
            tvDescription = root.findViewById(R.id.tvDescription);
        }
    }

}
