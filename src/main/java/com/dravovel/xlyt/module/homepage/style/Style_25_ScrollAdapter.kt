/*
 * Binds scroll items with a circular avatar above a name and a description, each cell one third of
 * the usable screen width, worked out the same way as in the other scroll adapters.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvitor.sdk.constant.Screen
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style25ScrollItemBinding
import com.dravovel.xlyt.util.Util

class Style_25_ScrollAdapter(
    context: Context,
    data: List<RecommendBean.ConBean.DetailListBean>
) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style25ScrollItemBinding>(
    context, data
) {
    override fun onBindingView(viewGroup: ViewGroup): Style25ScrollItemBinding {
        return Style25ScrollItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onBindingData(
        holder: BaseHolder<Style25ScrollItemBinding>,
        bean: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.run {
            // Worked example: if dip2px gives 24 px for 8 dp and 42 px for 14 dp, then on a 1080
            // px wide screen each cell is (1080 - 48 - 84) / 3 = 316 px wide.
            val margin = Util.dip2px(context, 8f) * 2
            val padding = Util.dip2px(context, 14f) * 2
            // Three items share the screen width left after margins and padding
            val width = (Screen.width - margin - padding) / 3
            rootLayout.layoutParams = rootLayout.layoutParams.apply {
                this.width = width
            }
            picLayout.layoutParams = picLayout.layoutParams.apply {
                this.width = width
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the picture layout spans the cell
                // width but takes its height from its content instead of being forced square.
                this.height = -2
            }
            // The avatar is always requested at a fixed 72 by 72 as a circle, not at the computed
            // width, with the round default head as placeholder.
            YPic.with(context)
                .into(img)
                .resize(72, 72)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(bean.logo)
            tvName.text = bean.name
            tvDes.text = bean.descriptions
        }
    }

}
