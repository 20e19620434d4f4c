/*
 * Binds recommendation entries to a grid cell with a blurred background and a sharp image, both
 * loaded from entity.logo, then chooses the name text by entity type.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style03GridItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.Util

class Style_03_GridAdapter(context: Context, list:List<RecommendBean.ConBean.DetailListBean>) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style03GridItemBinding>(context, list) {

    override fun onBindingData(
        holder: BaseHolder<Style03GridItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        val vb  = holder.vb
        // Two sizes are read: the blurred background is resized to localPic and the sharp image to
        // bgViewSize, so swapping them changes which picture is decoded larger.
        val bgViewSize = context.resources.getDimension(R.dimen.template_three_square_blur_item_size).toInt()
        val localPic = context.resources.getDimension(R.dimen.template_three_square_size).toInt()
        //设置gridView的背景
        YPic.with(context).into(vb.choicenessGridviewBg)
            .blur()
            .resize(localPic,localPic,false)
            .placeHolder(R.drawable.default_play)
            .load(entity.logo)
        //设置gridView的真实图片
        YPic.with(context).into(vb.choicenessGridviewImg).resize(bgViewSize,bgViewSize,false).placeHolder(R.drawable.default_play).load(entity.logo)

        PlayerUtil.showVIP(vb.tvVipStatus,entity.vipStatus)
        // The literal comes first, so a null type just fails the test; type "12" shows the name
        // and albums show descriptions, both on two lines, while other types leave tvName's text
        // and line count as they were.
        if("12" == entity.type){//如果是达人的话
            vb.tvName.text = entity.name
            vb.tvName.setLines(2)
        }else if (Util.isAlbum(entity.type)) {
            vb.tvName.setLines(2)
            vb.tvName.text = entity.descriptions
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): Style03GridItemBinding {
        return Style03GridItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
