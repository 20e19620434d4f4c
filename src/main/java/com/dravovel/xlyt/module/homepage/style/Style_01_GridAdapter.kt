/*
 * Binds recommendation entries into the same grid item layout as Style_00, but hides the
 * description and gives the name two lines; for albums the description text takes the name's
 * place.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.gone
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style000104GridItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.Util

class Style_01_GridAdapter constructor(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style000104GridItemBinding>(context, list) {

    override fun onBindingData(
        holder: BaseHolder<Style000104GridItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        val vb = holder.vb
        // The cover is resized to the three-square size in pixels, truncated from the float
        // dimension.
        val localPic = context.resources.getDimension(R.dimen.template_three_square_size).toInt()
        YPic.with(context).into(vb.iv).resize(localPic,localPic,false).placeHolder(R.drawable.default_play_square).load(entity.logo)
        PlayerUtil.showVIP(vb.tvVipStatus,entity.vipStatus)
        vb.tvName.text = entity.name
        vb.tvDes.text = entity.descriptions
        vb.tvDes.gone()
        vb.tvName.setLines(2)
        // This check runs after the name is set, so for albums descriptions overwrites it, and an
        // empty description leaves the name blank.
        if (Util.isAlbum(entity.type)) {
            vb.tvName.text = entity.descriptions
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): Style000104GridItemBinding {
        return Style000104GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
