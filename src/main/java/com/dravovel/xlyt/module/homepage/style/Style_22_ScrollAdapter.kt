/*
 * Binds scroll items that show a rounded-corner backImage whose width is one third of the usable
 * screen width, plus a VIP status label that PlayerUtil.showVIP sets from vipStatus.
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
import com.dravovel.xlyt.databinding.Style22ScrollItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.Util

class Style_22_ScrollAdapter(
    context: Context,
    data: List<RecommendBean.ConBean.DetailListBean>
) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style22ScrollItemBinding>(
    context, data
) {
    override fun onBindingView(viewGroup: ViewGroup): Style22ScrollItemBinding {
        return Style22ScrollItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onBindingData(
        holder: BaseHolder<Style22ScrollItemBinding>,
        bean: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.run {
            // Worked example: if dip2px gives 24 px for 8 dp and 42 px for 14 dp, margin is 48 and
            // padding 84, so on a 1080 px wide screen width is (1080 - 48 - 84) / 3 = 316.
            val margin = Util.dip2px(context, 8f) * 2
            val padding = Util.dip2px(context, 14f) * 2
            // Three items share the screen width left after margins and padding
            val width = (Screen.width - margin - padding) / 3
            // Only the width of the image view is changed; the image itself is always requested at
            // 103 by 138, whatever width is computed.
            img.layoutParams.width = width
            YPic.with(context)
                .into(img)
                .resize(103, 138)
                .shape(YPic.Shape.ROUND_CORNER)
                .placeHolder(R.drawable.default_play)
                .load(bean.backImage)
            PlayerUtil.showVIP(tvVipStatus, bean.vipStatus)
        }
    }

}
