/*
 * Binds one detail entry per row for a scrolling homepage block. It tints the background image
 * with the entry's colour string and loads the cover with rounded corners. It also shows the
 * formatted click count and item count.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style45ScrollItemBinding
import com.dravovel.xlyt.util.FormatUtil

class Style_45_ScrollAdapter(context:Context,list:List<RecommendBean.ConBean.DetailListBean>):BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean,Style45ScrollItemBinding>(context,list) {

    override fun onBindingView(viewGroup: ViewGroup): Style45ScrollItemBinding {
        return Style45ScrollItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }

    override fun onBindingData(
        holder: BaseHolder<Style45ScrollItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {

        with(holder.vb){
            // Color.parseColor throws for a missing or malformed colour string. The catch then
            // removes any existing tint, so a recycled view does not keep the previous entry's
            // colour.
            try {
                ivBg.drawable.setColorFilter(Color.parseColor(entity.backColor),PorterDuff.Mode.SRC_ATOP)
            }catch (e:Exception){
                e.printStackTrace()
                ivBg.drawable?.clearColorFilter()
            }

            YPic.with(context).into(ivCover).setRadius(8).placeHolder(R.drawable.default_play_square).load(entity.logo)
            tvTitle.text = entity.name
            tvClickCount.text = FormatUtil.getTenThousandNum(entity.clickCount)
            // The item count is formatted first, and then 集 is appended to the result.
            tvCount.text = FormatUtil.getTenThousandNum(entity.count)+"集"
        }

    }


}
