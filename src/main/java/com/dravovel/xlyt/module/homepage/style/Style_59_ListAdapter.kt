/*
 * Binds each DetailListBean to a fixed-width list card, sized so that three cards plus margins
 * fill the screen width. The card shows the cover, the title and at most one status tag chosen
 * from videoType. The width is computed once per adapter and reapplied to the root and the cover
 * on every bind.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.constant.Screen
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.StringUtils
import com.solvitor.sdk.util.drawable
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style59ListItemBinding
import com.dravovel.xlyt.util.Util

class Style_59_ListAdapter(
    context: Context,
    val list: List<DetailListBean>,
) :
    BaseRecyclerAdapter<DetailListBean, Style59ListItemBinding>(context, list) {

    /**
     * Takes the screen width, subtracts two 8-unit and two 14-unit gaps converted by Util.dip2px,
     * and splits the rest three ways. For example, 1080 px with conversions of 24 and 42 gives
     * (1080 - 48 - 84) / 3 = 316.
     */
    val size = (Screen.width - Util.dip2px(context, 8f) * 2 - Util.dip2px(context, 14f) * 2) / 3

    override fun onBindingData(
        holder: BaseHolder<Style59ListItemBinding>,
        entity: DetailListBean,
        position: Int
    ) {
        holder.vb.apply {

            rootLayout.layoutParams = rootLayout.layoutParams.apply {
                width = size
            }

            ivCover.layoutParams = ivCover.layoutParams.apply {
                width = size
                // Multiplying before dividing keeps the 136:103 ratio in integer math. For
                // example, 316 * 136 / 103 = 417, whereas 136 / 103 on its own would truncate to
                // 1.
                height = size * 136 / 103
            }

            // 资源图标
            YPic.with(context)
                .into(ivCover)
                .placeHolder(R.drawable.default_play_square)
                .load(entity.logo)

            // 资源名称
            tvTitle.text = entity.name

            // 标签控制，先全部隐藏
            arrayOf(
                tvTagLive,
                tvTagForshow,
                tvTagLiveVideo,
                tvTagReplay,
                tvTagReplayVideo
            ).forEach { it.gone() }
            llLiveStatus.background = null

            // 按视频类型显示标签：0、2回看 1直播 3预告
            when (entity.videoType) {
                // All tags were hidden just above because holders are reused. A replay item here
                // shows the video variant only when hisVideoUrl is non-empty.
                0, 2 -> if (StringUtils.isNotEmpty(entity.hisVideoUrl)) {
                    tvTagReplayVideo.visible()
                } else {
                    tvTagReplay.visible()
                }

                // Only a videoLiveStatus of 1 gives the video live tag; any other value shows the
                // plain live tag.
                1 -> if (entity.videoLiveStatus == 1) {
                    tvTagLiveVideo.visible()
                } else {
                    tvTagLive.visible()
                }

                3 -> {
                    tvTagForshow.visible()
                    // The translucent corner background is set only for preview items.
                    llLiveStatus.background = context.drawable(R.drawable.shape_corner_black_trans20)
                }

                else -> { }
            }
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): Style59ListItemBinding {
        return Style59ListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
