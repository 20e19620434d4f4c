/*
 * Binds each grid entry to a single image cell: the entry's logo is loaded with rounded corners
 * into picImg and the placeholder shows until it arrives. No text or click handling is bound here.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style38GridItemBinding

class Style_38_GridAdapter(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style38GridItemBinding>(
        context,
        list
    ) {


    override fun onBindingData(
        holder: BaseHolder<Style38GridItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        // Only the logo field of the entry is read; an empty or failed load leaves the
        // default_play placeholder visible.
        holder.vb.let { binding ->
            YPic.with(context)
                .into(binding.picImg)
                .shape(YPic.Shape.ROUND_CORNER)
                .placeHolder(R.drawable.default_play)
                .load(entity.logo)
        }
    }

    /**
     * Inflates the cell against the parent without attaching it.
     */
    override fun onBindingView(viewGroup: ViewGroup): Style38GridItemBinding {
        return Style38GridItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

}
