/*
 * Binds live-list grid cells. For each DetailListBean it loads the cover image, sets the title and
 * turns on at most one of five status tags, chosen by videoType and its sub-fields. The base
 * adapter calls onBindingView to inflate one Style55GridItemBinding per holder and onBindingData
 * to fill it for a position, so every visible value is rewritten on each bind.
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
import com.dravovel.xlyt.databinding.Style55GridItemBinding

/**
 * 直播列表  列表
 * @property list List<RecommendBean.ConBean.DetailListBean>
 */
class Style_55_GridAdapter(context: Context, val list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style55GridItemBinding>(context, list) {

    override fun onBindingData(
        holder: BaseHolder<Style55GridItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.apply {
            YPic.with(context).into(ivCover).placeHolder(R.drawable.default_play_square)
                .load(entity.logo)
            when (entity.type) {
                "0", "1", "2" -> {
                }
            }
            tvTitle.text = entity.name
            val videoType = entity.videoType
            // All five tags are hidden first because holders are reused; without this reset, a
            // cell could show a tag left over from an earlier item next to its own.
            tvTagLive.gone()
            tvTagForshow.gone()
            tvTagLiveVideo.gone()
            tvTagReplay.gone()
            tvTagReplayVideo.gone()
            llLiveStatus.background = null
            // At most one tag is shown for types 0 to 3. For example, videoType 1 with
            // videoLiveStatus 1 shows tvTagLiveVideo, and with any other status shows tvTagLive.
            // Types 0 and 2 share the same replay choice, and any other type leaves every tag
            // hidden.
            when (videoType) {
                0 -> {
                    //普通
                    if (StringUtils.isNotEmpty(entity.hisVideoUrl)) {
                        tvTagReplayVideo.visible()
                    } else {
                        tvTagReplay.visible()
                    }
                }

                1 -> {
                    // 直播
                    if (entity.videoLiveStatus == 1) {
                        tvTagLiveVideo.visible()
                    } else {
                        tvTagLive.visible()
                    }
                }

                2 -> {
                    //回播
                    if (StringUtils.isNotEmpty(entity.hisVideoUrl)) {
                        tvTagReplayVideo.visible()
                    } else {
                        tvTagReplay.visible()
                    }
                }

                3 -> {
                    //预告
                    tvTagForshow.visible()
                    llLiveStatus.background = context.drawable(R.drawable.shape_corner_black_trans20)
                }
            }
        }


    }

    override fun onBindingView(viewGroup: ViewGroup): Style55GridItemBinding {
        return Style55GridItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
