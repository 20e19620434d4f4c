/*
 * Binds recommendation detail entries into grid cells that show only a logo image and no text.
 * onBindingView inflates each cell, and onBindingData loads the image.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style15GridItemBinding

class Style_15_GridAdapter(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) :
        BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style15GridItemBinding>(context, list) {
    override fun onBindingData(holder: BaseHolder<Style15GridItemBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
        // The logo is requested at a fixed 77 by 77 square, smaller than the 101 square in
        // Style_07_GridAdapter. The default play image is the placeholder.
        YPic.with(context).into(vb.ivLogo).resize(77, 77).placeHolder(R.drawable.default_play).load(entity.logo)
    }

    override fun onBindingView(viewGroup: ViewGroup): Style15GridItemBinding {
        return Style15GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
