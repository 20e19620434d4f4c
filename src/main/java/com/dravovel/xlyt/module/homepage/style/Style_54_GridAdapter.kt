/*
 * Binds one grid cell per detail item, showing the cover image, name and description, plus at most
 * one tag chosen by videoType.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style54GridItemBinding

class Style_54_GridAdapter(context: Context, private val list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style54GridItemBinding>(context, list) {
    override fun onBindingData(holder: BaseHolder<Style54GridItemBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
        YPic.with(context).into(vb.ivCover).placeHolder(R.drawable.default_play_square).load(entity.logo)
        // All three tags are hidden first because holders are reused; without this, a recycled
        // cell would keep the tag of the item it showed before.
        vb.tvTagLive.gone()
        vb.tvTagVideo.gone()
        vb.tvTagCollection.gone()
        // 11 shows the live tag, 12 the video tag and 16 the collection tag. Any other videoType,
        // such as 0, leaves all three hidden, so the cell has no tag.
        when(entity.videoType){
            11 -> vb.tvTagLive.visible()
            12 -> vb.tvTagVideo.visible()
            16 -> vb.tvTagCollection.visible()
        }
        vb.tvTitle.text = entity.name
        vb.tvDes.text = entity.descriptions
    }

    override fun onBindingView(viewGroup: ViewGroup): Style54GridItemBinding {
        return Style54GridItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
