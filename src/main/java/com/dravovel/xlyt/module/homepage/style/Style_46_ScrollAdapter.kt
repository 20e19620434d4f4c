/*
 * Binds one detail entry per row for a scrolling homepage block. It loads the entry's logo into
 * the cover with a placeholder drawable and shows the name and description. This adapter sets no
 * click listener of its own.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style46ScrollItemBinding

class Style_46_ScrollAdapter(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style46ScrollItemBinding>(context, list) {

    override fun onBindingView(viewGroup: ViewGroup): Style46ScrollItemBinding {
        return Style46ScrollItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onBindingData(holder: BaseHolder<Style46ScrollItemBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {
        with(holder.vb) {
            YPic.with(context).into(ivCover).placeHolder(R.drawable.default_play_square).load(entity.logo)
            tvTitle.text = entity.name
            tvDes.text = entity.descriptions
        }
    }
}
