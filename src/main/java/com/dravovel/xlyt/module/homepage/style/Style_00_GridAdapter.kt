/*
 * Binds recommendation entries into the Style000104 grid item layout: a square cover, a VIP badge,
 * the name on one line and a visible description.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style000104GridItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil

class Style_00_GridAdapter constructor(context: Context,list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style000104GridItemBinding>(context, list) {
    override fun onBindingData(
        holder: BaseHolder<Style000104GridItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        val vb = holder.vb
        // getDimension returns pixels as a float; truncating it gives the edge used for both width
        // and height of the resize.
        val localPic = context.resources.getDimension(R.dimen.template_three_square_size).toInt()
        YPic.with(context).into(vb.iv).resize(localPic,localPic,false).placeHolder(R.drawable.default_play_square).load(entity.logo)
        PlayerUtil.showVIP(vb.tvVipStatus,entity.vipStatus)
        vb.tvName.text = entity.name
        vb.tvDes.text = entity.descriptions
        // The description is forced visible and the name kept to one line, unlike Style_01, which
        // hides the description and allows two lines on the same layout.
        vb.tvDes.visible()
        vb.tvName.setLines(1)
    }

    override fun onBindingView(viewGroup: ViewGroup): Style000104GridItemBinding {
        return Style000104GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
