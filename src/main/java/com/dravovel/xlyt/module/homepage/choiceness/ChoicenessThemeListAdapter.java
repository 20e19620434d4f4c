/*
 * Adapts a list of DetailListBeans for YAdapter, each row showing a wide cover with rounded top
 * corners, a name, a description and a viewer count. YAdapter receives the row layout and list in
 * the constructor, and the ViewBind set here fills each row. A holder is created and tagged onto
 * the row view only when isDequeueView is true; otherwise the holder tagged earlier is reused. The
 * cover height is read once from resources and kept in a field for every bind.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.List;

/**
 * 首页推荐列表页适配器
 */
public class ChoicenessThemeListAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {
    /**
     * Cover height in pixels, read once in the constructor and used on every bind.
     */
    private int imgCoverHeight = 0;

    public ChoicenessThemeListAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> itemList) {
        // Passes the row layout and list to YAdapter; the binder is supplied separately through
        // setBinder just below.
        super(context, itemList, R.layout.template_single_bigimg_theme_item, null);

        // Dimension resource converted to pixels and truncated to int.
        imgCoverHeight = (int) context.getResources().getDimension(R.dimen.new_live_image_height);

        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View rootView, ViewGroup parent, boolean isDequeueView) {
                final ViewHolder holder;
                // A holder is built and tagged only for new views; reused views fetch it from the
                // tag, which assumes every earlier bind tagged them.
                if (isDequeueView) {
                    holder = new ViewHolder(rootView);
                    rootView.setTag(holder);
                } else {
                    holder = (ViewHolder) rootView.getTag();
                }

                // Item for this row, read from the list YAdapter holds; it may be null, which the
                // check below handles.
                final RecommendBean.ConBean.DetailListBean bean = getList().get(position);
                // Margins are reset to zero on every bind, so a reused row never keeps margins set
                // elsewhere on llContent.
                ViewUtil.setMargins(holder.llContent, 0, 0, 0, 0);//重置边距

                // A null bean leaves the row's image and text as they were last bound.
                if (bean != null) {
                    // Cover spans the screen width at the fixed height, rounded on the top corners
                    // only, with a square placeholder until it loads.
                    YPic.with(context).
                            into(holder.imgCover).
                            cornerType(RoundCornerTransform.CornerType.TOP).
                            resize(YPic.screenWidthPx, imgCoverHeight, false).
                            placeHolder(R.drawable.default_play_square).
                            load(bean.getLogo());

                    String.valueOf(bean.getUniqueType());
                    holder.tvName.setText(bean.getName());
                    holder.tvDes.setText(bean.getDescriptions());
                    // The click count is formatted by FormatUtil.getTenThousandNum and the text
                    // "人看过" is appended.
                    holder.tvNum.setText(FormatUtil.getTenThousandNum(bean.getClickCount()) + "人看过");
                }
            }
        });
    }

    /**
     * Holds the row's views so reused rows skip the lookups; only llContent, imgCover, tvName,
     * tvDes and tvNum are written in bindData.
     */
    static class ViewHolder {
        private LinearLayout llContent;
        private ImageView imgCover;// 封面
        private LinearLayout llLiveTag;// 直播、视频标志
        private ImageView ivVideoSign;// 视频标志
        private TextView tvStatus;// 直播状态
        private TextView tvTag;// 标签
        private TextView tvNum;// 人看过
        private TextView tvName;// 名称
        private TextView tvDes;// 描述

        /**
         * Looks up every view once, when the row is first created.
         */
        ViewHolder(View view) {
            llContent = view.findViewById(R.id.ll_content);
            imgCover = view.findViewById(R.id.img_cover);
            llLiveTag = view.findViewById(R.id.ll_live_tag);
            ivVideoSign = view.findViewById(R.id.iv_video_sign);
            tvStatus = view.findViewById(R.id.tv_status);
            tvTag = view.findViewById(R.id.tv_tag);
            tvNum = view.findViewById(R.id.tvNum);
            tvName = view.findViewById(R.id.tv_name);
            tvDes = view.findViewById(R.id.tv_des);
        }
    }
}
