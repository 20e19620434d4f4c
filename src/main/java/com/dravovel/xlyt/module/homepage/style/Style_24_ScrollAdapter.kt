/*
 * Binds square-cover scroll items for three layout styles in one adapter, sizing each cell to one
 * third of the usable screen width. The cover, VIP label, name and description are always filled
 * first. Then bean.style decides whether the description shows, how many lines the name takes and,
 * for style 23 albums, whether the description replaces the name.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvitor.sdk.constant.Screen
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style24ScrollItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.Util

class Style_24_ScrollAdapter(
    context: Context,
    data: List<RecommendBean.ConBean.DetailListBean>
) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style24ScrollItemBinding>(
    context, data
) {
    override fun onBindingView(viewGroup: ViewGroup): Style24ScrollItemBinding {
        return Style24ScrollItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onBindingData(
        holder: BaseHolder<Style24ScrollItemBinding>,
        bean: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.run {
            // style picks the branch of the when below, and type is used only by the album check
            // in the style 23 branch.
            val type = bean.type
            val style = bean.style
            val margin = Util.dip2px(context, 8f) * 2
            // Worked example: if dip2px gives 16 px for 8 dp and 28 px for 14 dp, margin is 32 and
            // padding 56, so on a 720 px wide screen width is 632 / 3 = 210, and the 2 px
            // remainder is dropped.
            val padding = Util.dip2px(context, 14f) * 2
            // Three items share the screen width left after margins and padding
            val width = (Screen.width - margin - padding) / 3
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
            PlayerUtil.showVIP(tvVipStatus, bean.vipStatus)
            tvName.text = bean.name
            tvDes.text = bean.descriptions
            // Style 22 hides the description under a one-line name, 23 hides it under a two-line
            // name, and 24 shows it under a one-line name; each branch sets both visibility and
            // line count because holders are reused across items.
            when (style) {
                22 -> {
                    tvDes.visibility = View.GONE
                    tvName.setLines(1)
                }
                23 -> {
                    tvDes.visibility = View.GONE
                    tvName.setLines(2)
                    // This overrides the tvName text set above, so it must come after that
                    // assignment.
                    if (Util.isAlbum(type)) tvName.text = bean.descriptions
                }
                24 -> {
                    tvDes.visibility = View.VISIBLE
                    tvName.setLines(1)
                }
            }
        }
    }

}
