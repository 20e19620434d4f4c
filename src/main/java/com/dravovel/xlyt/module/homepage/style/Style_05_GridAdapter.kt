/*
 * Binds recommendation detail entries into grid cells with a square cover, a VIP badge, a title
 * and an optional description line. onBindingData picks the text layout from the entry's type and
 * style. Type "12" shows the name on two lines with no description. Album entries with style 5
 * show their descriptions as a two-line title. Album entries with style 6 show the name on one
 * line above a visible description.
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
import com.dravovel.xlyt.databinding.Style0506GridItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.Util

class Style_05_GridAdapter(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) :
        BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style0506GridItemBinding>(context, list) {
    override fun onBindingData(holder: BaseHolder<Style0506GridItemBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
            // One dimension resource gives the side length, truncated from its float pixel value
            // to Int. It is used for both width and height, so the cover stays square.
            val size = context.getResources().getDimension(R.dimen.template_three_square_blur_bg_size).toInt()
            YPic.with(context).into(vb.choicenessGridviewImg).resize(size, size, false).placeHolder(R.drawable.default_play).load(entity.logo)
            PlayerUtil.showVIP(vb.tvVipStatus, entity.vipStatus);
            if ("12" == entity.type) {
                vb.tvName.setText(entity.getName());
                vb.tvDes.gone()
                vb.tvName.setLines(2)
            } else if (Util.isAlbum(entity.type)) {
                if (5 == entity.style) {
                    vb.tvDes.gone()
                    vb.tvName.setLines(2)
                    vb.tvName.setText(entity.getDescriptions());
                } else if (6 == entity.style) {
                    vb.tvDes.visible()
                    vb.tvName.setLines(1)
                    vb.tvName.setText(entity.getName());
                    vb.tvDes.setText(entity.getDescriptions());
                }
            }
    }

    override fun onBindingView(viewGroup: ViewGroup): Style0506GridItemBinding {
        return Style0506GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
