/*
 * Binds recommendation detail entries into grid cells made of a square cover, a VIP badge, a name
 * line and a description line. The layout of these cells is chosen per entry in onBindingData.
 * Type "12" gets a two-line name and no description. Album entries branch on style: style 5 puts
 * the descriptions in a two-line title, and style 6 puts the name on one line with the
 * descriptions shown below it.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style0506GridItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.Util

class Style_06_GridAdapter(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) :
        BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style0506GridItemBinding>(context, list) {
    override fun onBindingData(holder: BaseHolder<Style0506GridItemBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
            // The dimension is read as float pixels and truncated to Int. Passing the same value
            // as width and height keeps the cover square.
            val size = context.getResources().getDimension(R.dimen.template_three_square_blur_bg_size).toInt()
            YPic.with(context).into(vb.choicenessGridviewImg).resize(size, size, false).placeHolder(R.drawable.default_play).load(entity.logo)
            PlayerUtil.showVIP(vb.tvVipStatus, entity.vipStatus);
            if ("12" == entity.type) {
                vb.tvName.setText(entity.getName());
                vb.tvDes.gone()
                vb.tvName.setLines(2)
            } else if (Util.isAlbum(entity.type)) {
                if (5 == entity.style) {
                    vb.tvDes.gone()
                    vb.tvName.setLines(2)
                    vb.tvName.setText(entity.getDescriptions());
                } else if (6 == entity.style) {
                    vb.tvDes.visible()
                    vb.tvName.setLines(1)
                    vb.tvName.setText(entity.getName());
                    vb.tvDes.setText(entity.getDescriptions());
                }
            }
    }

    override fun onBindingView(viewGroup: ViewGroup): Style0506GridItemBinding {
        return Style0506GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
