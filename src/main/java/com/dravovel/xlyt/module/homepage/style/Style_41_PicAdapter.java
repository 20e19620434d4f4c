/*
 * Binds live-broadcast cards in which every row shows the same adapter-wide logo. Each item
 * supplies the text of the live programme, the channel name and the click count.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.databinding.Style41PicItemBinding;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class Style_41_PicAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style41PicItemBinding> {

    /**
     * Image URL shared by all rows and set once in the constructor. The items' own logos are not
     * used.
     */
    private String broadcastLogo;

    public Style_41_PicAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list, String logo) {
        super(context, list);
        this.broadcastLogo = logo;
    }

    @Override
    protected void onBindingData(BaseHolder<Style41PicItemBinding> holder, RecommendBean.ConBean.DetailListBean data, int position) {
        Style41PicItemBinding vb = holder.getVb();
        YPic.with(context).into(vb.imgCover).shape(YPic.Shape.ROUND_CORNER)
                .placeHolder(R.drawable.default_play_square).load(broadcastLogo);
        String des = data.getDescriptions();
        // A null or empty description falls back to 暂无, so an item without one renders the title
        // 正在直播：暂无.
        if (TextUtils.isEmpty(data.getDescriptions())) {
            des = "暂无";
        }
        vb.tvTitle.setText("正在直播：" + des);
        // The tag is the same fixed text, 频率, for every row.
        vb.tvTag.setText("频率");
        vb.tvChannelName.setText(data.getName());
        // The raw click count is passed through FormatUtil.getTenThousandNum before it is
        // displayed.
        vb.tvClickNum.setText(FormatUtil.getTenThousandNum(data.getClickCount()));
    }

    @Override
    protected Style41PicItemBinding onBindingView(ViewGroup parent) {
        return Style41PicItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
