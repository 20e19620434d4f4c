/*
 * Binds picture cards that show a cover image and a text tag picked from the item's unique type:
 * events and event links get one label, album collections another, and any other type hides the
 * tag.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.databinding.Style28PicItemBinding;

import java.util.List;

public class Style_28_PicAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style28PicItemBinding> {

    public Style_28_PicAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style28PicItemBinding> holder, RecommendBean.ConBean.DetailListBean bean, int position) {
        Style28PicItemBinding vb = holder.getVb();
        YPic.with(context).into(vb.imgCover).placeHolder(R.drawable.default_play_square).load(bean.getLogo());

        // Both sides go through String.valueOf, so the match works on the unique type's text form
        // whatever type the getter returns.
        String uniqueType = String.valueOf(bean.getUniqueType());

        // The tag is made visible first because a reused holder may have been hidden by an earlier
        // non-matching item.
        vb.tvTag.setVisibility(View.VISIBLE);
        if (String.valueOf(AppType.TYPE_EVENT).equals(uniqueType) || String.valueOf(AppType.TYPE_EVENT_LINK).equals(uniqueType)) {
            vb.tvTag.setText("活动");
        } else if (String.valueOf(AppType.TYPE_ALBUM_COLLECTION).equals(uniqueType)) {
            vb.tvTag.setText("专辑合集");
        } else {
            vb.tvTag.setVisibility(View.GONE);
        }
    }

    @Override
    protected Style28PicItemBinding onBindingView(ViewGroup parent) {
        return Style28PicItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
