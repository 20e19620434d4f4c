/*
 * Binds one list row per detail item, showing a circular logo, the item's name and description,
 * and a playing animation tinted white.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style53ListItemBinding
import com.dravovel.xlyt.util.ViewUtil

class Style_53_ListAdapter(context: Context, private val list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style53ListItemBinding>(
        context,
        list
    ) {
    override fun onBindingData(
        holder: BaseHolder<Style53ListItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        val vb = holder.vb
        // The square default image shows until entity.logo loads, and the image is clipped to a
        // circle.
        YPic.with(context).into(vb.ivHead).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.default_play_square).load(entity.logo)
        vb.tvName.text = entity.name
        vb.tvDes.text = entity.descriptions
        // The animation is a bundled resource loaded the same way for every row; skipMemory
        // applies to this request only.
        YPic.with(context).into(vb.ivPlayAnim).skipMemory().shape(YPic.Shape.SQUARE).loadRes(R.drawable.gif_playing_anim)
        //染色
        ViewUtil.tintImageView(
            context,
            vb.ivPlayAnim,
            R.color.white
        )
    }

    override fun onBindingView(viewGroup: ViewGroup): Style53ListItemBinding {
        return Style53ListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
