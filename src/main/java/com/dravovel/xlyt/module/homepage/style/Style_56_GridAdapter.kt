/*
 * Binds the same live-list data as the Style 55 grid, but into Style56GridItemBinding, which adds
 * a description line. Each bind loads the cover, resets the status tags and picks one from
 * videoType, then writes name and descriptions into tvTitle and tvDes. The base adapter drives
 * inflation through onBindingView and filling through onBindingData.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.StringUtils
import com.solvitor.sdk.util.drawable
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style56GridItemBinding

/**
 * 直播列表  列表
 * @property list List<RecommendBean.ConBean.DetailListBean>
 */
class Style_56_GridAdapter(context: Context, val list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style56GridItemBinding>(context, list) {

    override fun onBindingData(
        holder: BaseHolder<Style56GridItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.apply {
            YPic.with(context).into(ivCover).placeHolder(R.drawable.default_play_square)
                .load(entity.logo)
            // The title is set here and again inside every branch, including else, so tvTitle and
            // tvDes are filled whatever the videoType.
            tvTitle.text = entity.name
            val videoType = entity.videoType
            // Resetting all five tags here lets a recycled holder drop the tag of the item it
            // showed before.
            tvTagLive.gone()
            tvTagForshow.gone()
            tvTagLiveVideo.gone()
            tvTagReplay.gone()
            tvTagReplayVideo.gone()
            llLiveStatus.background = null
            when (videoType) {
                0 -> {
                    //普通
                    if (StringUtils.isNotEmpty(entity.hisVideoUrl)) {
                        tvTagReplayVideo.visible()
                    } else {
                        tvTagReplay.visible()
                    }
                    tvTitle.text = entity.name
                    tvDes.text = entity.descriptions
                }

                1 -> {
                    // 直播
                    if (entity.videoLiveStatus == 1) {
                        tvTagLiveVideo.visible()
                    } else {
                        tvTagLive.visible()
                    }
                    tvTitle.text = entity.name
                    tvDes.text = entity.descriptions
                }

                2 -> {
//                    回播
                    if (StringUtils.isNotEmpty(entity.hisVideoUrl)) {
                        tvTagReplayVideo.visible()
                    } else {
                        tvTagReplay.visible()
                    }
                    tvTitle.text = entity.name
                    tvDes.text = entity.descriptions
                }

                3 -> {
                    //预告
                    tvTagForshow.visible()
                    // Only the preview type swaps the llLiveStatus background to
                    // shape_corner_black_trans20.
                    llLiveStatus.background = context.drawable(R.drawable.shape_corner_black_trans20)
                    tvTitle.text = entity.name
                    tvDes.text = entity.descriptions
                }
                else -> {
                    tvTitle.text = entity.name
                    tvDes.text = entity.descriptions
                }
            }
        }


    }

    override fun onBindingView(viewGroup: ViewGroup): Style56GridItemBinding {
        return Style56GridItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
