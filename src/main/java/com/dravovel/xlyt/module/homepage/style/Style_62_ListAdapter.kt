/*
 * Binds each DetailListBean to a fixed-width list card with a cover and a title, sized so that
 * three cards plus margins span the screen. The only tag it can show is the video live tag, when
 * videoLiveStatus is 1.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.constant.Screen
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style62ListItemBinding
import com.dravovel.xlyt.util.Util

class Style_62_ListAdapter(
    context: Context,
    val list: List<DetailListBean>,
) :
    BaseRecyclerAdapter<DetailListBean, Style62ListItemBinding>(context, list) {

    /**
     * Computed once per adapter. For example, a 720 px screen with Util.dip2px values of 16 and 28
     * gives (720 - 32 - 56) / 3 = 210, with the fraction dropped.
     */
    val size = (Screen.width - Util.dip2px(context, 8f) * 2 - Util.dip2px(context, 14f) * 2) / 3

    override fun onBindingData(
        holder: BaseHolder<Style62ListItemBinding>,
        entity: DetailListBean,
        position: Int
    ) {
        holder.vb.apply {

            rootLayout.layoutParams = rootLayout.layoutParams.apply {
                width = size
            }

            ivCover.layoutParams = ivCover.layoutParams.apply {
                width = size
                // Integer math keeps the cover at 136:103, for example 210 * 136 / 103 = 28560 /
                // 103 = 277.
                height = size * 136 / 103
            }

            // 资源图标
            YPic.with(context)
                .into(ivCover)
                .placeHolder(R.drawable.default_play_square)
                .load(entity.logo)

            // 资源名称
            tvTitle.text = entity.name


            // 直播标签先隐藏，videoLiveStatus为1时显示视频直播标签
            tvTagLive.gone()
            // Both tags are reset for reused holders before the status check below, so an earlier
            // item's live tag cannot carry over.
            tvTagLiveVideo.gone()


            if (entity.videoLiveStatus == 1) {
                tvTagLiveVideo.visible()
            }


        }
    }

    override fun onBindingView(viewGroup: ViewGroup): Style62ListItemBinding {
        // The binding is inflated without attaching, and the parent is used only for layout
        // params.
        return Style62ListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
