/*
 * Binds each channel entry to a row that shows a round logo and a ring overlay. The overlay
 * drawable is loaded into every row on each bind. Only the entry's isHasRing flag decides whether
 * it is visible.
 */
package com.dravovel.xlyt.module.tv.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.ItemTvMainRvBinding

class TvMainCenterAdapter(context: Context, val list: List<TvMainTopVideoData.ConDTO>) :
        BaseRecyclerAdapter<TvMainTopVideoData.ConDTO, ItemTvMainRvBinding>(context, list) {
    override fun onBindingData(holder: BaseHolder<ItemTvMainRvBinding>, bean: TvMainTopVideoData.ConDTO, position: Int) {
        val vb = holder.vb
        YPic.with(context)
                .into(vb.imgTvCover)
                .loadRes(R.drawable.head_round_corner_tv)
        YPic.with(context)
            .shape(YPic.Shape.CIRCLE)
            .into(vb.imgTvMainTvLogo)
            .load(list[position].logoUrl)
        // INVISIBLE rather than GONE keeps the overlay's space in the layout, so rows with and
        // without a ring keep the same size.
        vb.imgTvCover.visibility = if (bean.isHasRing) View.VISIBLE else View.INVISIBLE
    }
    override fun onBindingView(viewGroup: ViewGroup): ItemTvMainRvBinding = ItemTvMainRvBinding.inflate(LayoutInflater.from(context),viewGroup,false)
}
