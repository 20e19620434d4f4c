/*
 * Binds recommendation detail entries into plain grid cells holding a cover image and the entry
 * name. onBindingView inflates each cell, and onBindingData fills it.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style07GridItemBinding

class Style_07_GridAdapter(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) :
        BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style07GridItemBinding>(context, list) {
    override fun onBindingData(holder: BaseHolder<Style07GridItemBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
        // The logo is requested at a fixed 101 by 101 square, and the default play image shows
        // until it loads.
        YPic.with(context)
            .into(vb.ivLogo)
            .resize(101, 101)
            .placeHolder(R.drawable.default_play)
            .load(entity.logo)
        vb.tvName.text = entity.name
    }

    override fun onBindingView(viewGroup: ViewGroup): Style07GridItemBinding {
        return Style07GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
