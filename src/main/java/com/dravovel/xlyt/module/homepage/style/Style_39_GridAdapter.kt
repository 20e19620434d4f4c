/*
 * Binds each grid entry to a small icon plus name cell: the logo is loaded into ivLogo at 24 by 24
 * with a square shape, and the name is written below it. No click handling is set in this adapter.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style39GridItemBinding

/**
 * 39样式 网格布局
 */
class Style_39_GridAdapter(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style39GridItemBinding>(
        context,
        list
    ) {


    override fun onBindingData(
        holder: BaseHolder<Style39GridItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        // The icon is resized to 24 by 24 before display, and default_play stays in place while
        // the logo loads or if it fails.
        holder.vb.let { binding ->
            YPic.with(context)
                .into(binding.ivLogo)
                .resize(24,24)
                .shape(YPic.Shape.SQUARE)
                .placeHolder(R.drawable.default_play)
                .load(entity.logo)

            binding.tvName.text = entity.name
        }
    }

    /**
     * Inflates the cell against the parent without attaching it.
     */
    override fun onBindingView(viewGroup: ViewGroup): Style39GridItemBinding {
        return Style39GridItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

}
