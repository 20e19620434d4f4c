/*
 * Binds recommended-topic cards, each showing its logo with only the top corners rounded and its
 * name. The topic tag, description and view count appear only for items whose type matches
 * AppType.TYPE_THEME.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.databinding.Style43PicItemBinding;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

//推荐专题
public class Style_43_PicAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style43PicItemBinding> {

    public Style_43_PicAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style43PicItemBinding> holder, RecommendBean.ConBean.DetailListBean data, int position) {
        Style43PicItemBinding vb = holder.getVb();
        YPic.with(context).into(vb.imgCover).cornerType(RoundCornerTransform.CornerType.TOP)
                .placeHolder(R.drawable.default_play_square).load(data.getLogo());
        // Both the item type and the theme constant pass through String.valueOf, so the match is
        // equality of their text forms.
        String uniqueType = String.valueOf(data.getUniqueType());//专题类型
        // The type is compared as text with "90". Items of any other type have the tag,
        // description and count cleared.
        if (String.valueOf(AppType.TYPE_THEME).equals(uniqueType)) {
            vb.tvTag.setText("专题");
            vb.tvDes.setText(data.getDescriptions());
            // The formatted click count gets 人看过 appended, so a count c shows as
            // getTenThousandNum(c) followed by 人看过.
            vb.tvNum.setText(FormatUtil.getTenThousandNum(data.getClickCount()) + "人看过");
        } else {
            // Clearing matters because rows are reused, and without it a non-topic item could keep
            // the texts of a previous topic.
            vb.tvTag.setText("");
            vb.tvDes.setText("");
            vb.tvNum.setText("");
        }
        // The name is set for every item, whether it is a topic or not.
        vb.tvName.setText(data.getName());
    }

    @Override
    protected Style43PicItemBinding onBindingView(ViewGroup parent) {
        return Style43PicItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
