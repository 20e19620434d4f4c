/*
 * Binds recommendation items into a two-column grid card that serves two layouts, chosen by each
 * item's style field. Every card gets a sized cover image, a VIP badge, a title and a description.
 * Style 8 keeps the title to one line and shows the description. Style 9 allows two title lines,
 * hides the description and, for albums, puts the description text in the title.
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
import com.dravovel.xlyt.databinding.Style0809GridTwoItemBinding;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.Util;

import java.util.List;

public class Style_08_09_GridTwoAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean,Style0809GridTwoItemBinding> {
    public Style_08_09_GridTwoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindingData(BaseHolder<Style0809GridTwoItemBinding> holder,RecommendBean.ConBean.DetailListBean bean, int position) {
        Style0809GridTwoItemBinding vb = holder.getVb();
        // Width and height come from dimension resources converted to pixels and truncated to int.
        YPic.with(context) //配置上下文
                .into(vb.picImg) //配置容器
                .resize(  //配置图片大小
                        (int) context.getResources().getDimension(R.dimen.template_double_rectangle_width),
                        (int) context.getResources().getDimension(R.dimen.template_double_rectangle_height),
                        false)
                .load(bean.getLogo());  //加载图片

        //vip标识
        PlayerUtil.showVIP(vb.tvVipStatus, bean.getVipStatus());

        String type=bean.getType();
        int style= bean.getStyle();
        vb.titleTxt.setText(bean.getName());
        vb.contentTxt.setText(bean.getDescriptions());
        // Both styles set the title's line rule and the description's visibility on every bind,
        // because recycled rows keep earlier state. Any other style leaves whatever the previous
        // item set.
        switch (style){
            case 8://样式八：显示描述
                vb.titleTxt.setLines(1);
                vb.contentTxt.setVisibility(View.VISIBLE);
                break;
            case 9://样式九：隐藏描述
                vb.titleTxt.setMaxLines(2);
                vb.contentTxt.setVisibility(View.GONE);
                if (Util.isAlbum(type)) { //专辑的描述与title互换
                    // This overwrites the name set above, so a style-9 album shows its description
                    // as the title and no separate description.
                    vb.titleTxt.setText(bean.getDescriptions());
                }
                break;
                default:
                    break;
        }
    }

    @Override
    protected Style0809GridTwoItemBinding onBindingView(ViewGroup parent) {
        return Style0809GridTwoItemBinding.inflate(LayoutInflater.from(context),parent,false);
    }
}
