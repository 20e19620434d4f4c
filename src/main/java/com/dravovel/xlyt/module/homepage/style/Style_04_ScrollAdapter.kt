/*
 * Binds recommendation detail entries into cells that show a cover image and a title, with the
 * collection, live and video tags hidden. onBindingView inflates each cell, and onBindingData
 * fills it whenever BaseRecyclerAdapter asks.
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
import com.dravovel.xlyt.databinding.Style04ScrollItemBinding

class Style_04_ScrollAdapter(context: Context?, data: MutableList<RecommendBean.ConBean.DetailListBean>?) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style04ScrollItemBinding>(context, data) {
    override fun onBindingData(holder: BaseHolder<Style04ScrollItemBinding>, bean: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
        // The cover is requested at a fixed 158 by 88 size, wider than tall, and the default play
        // image shows until the logo loads.
        YPic.with(context).into(vb.ivCover)
            .resize(
                158,
                88
            )
            .placeHolder(R.drawable.default_play)
            .load(bean.logo)
        vb.tvTitle.text = bean.name
        // All three tags are hidden on every bind, so no entry in this adapter ever shows them.
        vb.tvTagCollection.gone()
        vb.tvTagLive.gone()
        vb.tvTagVideo.gone()
    }

    override fun onBindingView(viewGroup: ViewGroup): Style04ScrollItemBinding {
        return Style04ScrollItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
