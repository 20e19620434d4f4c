/*
 * Binds recommendation entries to a grid cell with a round-cornered square image, the name, and a
 * topic line filled from descriptions, using its own Style02 layout.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.inVisible
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style02GridItemBinding

class Style_02_GridAdapter constructor(context: Context, list:List<RecommendBean.ConBean.DetailListBean>) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style02GridItemBinding>(context, list) {


    override fun onBindingData(
        holder: BaseHolder<Style02GridItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        val vb  = holder.vb
        val localPic = context.resources.getDimension(R.dimen.template_three_square_size).toInt()

        // Uses the default head placeholder, unlike the play placeholders in the other grid
        // adapters.
        YPic.with(context).into(vb.iv).resize(localPic,localPic,false).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.icon_default_head_square).load(entity.logo)
        vb.tvName.text = entity.name
        vb.tvTopic.text = entity.descriptions
        // inVisible keeps the topic's space when descriptions is null or empty; both branches set
        // visibility because holders are reused across entries.
        if (entity.descriptions.isNullOrEmpty()) {
            vb.tvTopic.inVisible()
        }else {
            vb.tvTopic.visible()
        }

    }

    override fun onBindingView(viewGroup: ViewGroup): Style02GridItemBinding {
        return Style02GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
