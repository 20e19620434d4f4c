/*
 * Binds recommendation entries into the shared Style000104 grid layout with a round-cornered
 * image, a two-line name and a hidden description, then turns the description into a red price
 * line for goods.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.gone
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style000104GridItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.Util

class Style_04_GridAdapter_outtime constructor(context: Context, list:List<RecommendBean.ConBean.DetailListBean>) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style000104GridItemBinding>(context, list) {

    override fun onBindingData(holder: BaseHolder<Style000104GridItemBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
        // Unlike the other grid adapters, no resize is applied before loading.
        YPic.with(context).into(vb.iv).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play_square).load(entity.logo)
        PlayerUtil.showVIP(vb.tvVipStatus,entity.vipStatus)
        vb.tvName.text = entity.name
        vb.tvDes.text = entity.descriptions
        vb.tvDes.gone()
        vb.tvName.setLines(2)
        // Albums take descriptions as the name before the goods check runs, so an album with
        // uniqueType "70" keeps descriptions as its name but draws it on one line.
        if (Util.isAlbum(entity.type)) {
            vb.tvName.text = entity.descriptions
        }
        // 商品显示价格
        if("70" == entity.uniqueType) {
            vb.tvName.setLines(1)
            vb.tvDes.visibility = View.VISIBLE
            vb.tvDes.setTextColor(context.resources.getColor(R.color.font_red))
            vb.tvDes.text = "¥"+entity.amount
        }

    }

    override fun onBindingView(viewGroup: ViewGroup): Style000104GridItemBinding {
        return Style000104GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
