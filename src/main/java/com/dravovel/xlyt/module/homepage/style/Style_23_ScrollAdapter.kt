/*
 * Binds square-cover scroll items, three to a screen width, with a two-line title and a VIP label.
 * The same computed width sizes the root layout, the square picture layout and the image request,
 * so the cover and its cell stay the same size.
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
import com.dravovel.xlyt.databinding.Style23ScrollItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.Util

class Style_23_ScrollAdapter(
    context: Context,
    data: List<RecommendBean.ConBean.DetailListBean>
) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style23ScrollItemBinding>(
    context, data
) {
    override fun onBindingView(viewGroup: ViewGroup): Style23ScrollItemBinding {
        return Style23ScrollItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onBindingData(
        holder: BaseHolder<Style23ScrollItemBinding>,
        bean: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.run {
            val margin = Util.dip2px(context, 8f) * 2
            val padding = Util.dip2px(context, 14f) * 2
            // Three items share the screen width left after margins and padding
            val width = (Screen.width - margin - padding) / 3
            // The params are assigned back instead of only being changed in place, so the view
            // lays itself out again at the new size; the picture layout uses the width for both
            // sides and so stays square.
            rootLayout.layoutParams = rootLayout.layoutParams.apply {
                this.width = width
            }
            picLayout.layoutParams = picLayout.layoutParams.apply {
                this.width = width
                this.height = width
            }
            YPic.with(context)
                .into(ivCover)
                .resize(width, width, false)
                .placeHolder(R.drawable.default_play)
                .load(bean.logo)
            tvName.text = bean.name
            // The title always reserves two lines, whether it shows the name or the description.
            tvName.setLines(2)
            // For album types the description replaces the name set two lines above; the later
            // assignment wins, so this must stay after that one.
            if (Util.isAlbum(bean.type)) tvName.text = bean.descriptions
            PlayerUtil.showVIP(tvVipStatus, bean.vipStatus)
        }
    }

}
