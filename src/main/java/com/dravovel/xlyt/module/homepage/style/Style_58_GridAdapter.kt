/*
 * Binds each DetailListBean to one grid cell. onBindingView inflates the cell layout, and
 * onBindingData loads the cover and sets the title and description. It also shows at most one
 * status tag, chosen from videoType and related fields.
 */
package com.dravovel.xlyt.module.homepage.style

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.StringUtils
import com.solvitor.sdk.util.drawable
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style58GridItemBinding

class Style_58_GridAdapter(
    context: Context,
    val list: List<DetailListBean>,
) :
    BaseRecyclerAdapter<DetailListBean, Style58GridItemBinding>(context, list) {

    @SuppressLint("SetTextI18n")
    override fun onBindingData(
        holder: BaseHolder<Style58GridItemBinding>,
        entity: DetailListBean,
        position: Int
    ) {
        holder.vb.apply {


            // 资源图标
            YPic.with(context)
                .into(ivCover)
                .placeHolder(R.drawable.default_play_square)
                .load(entity.logo)

            // 资源名称
            tvTitle.text = entity.name


            // 先隐藏全部标签，再按视频类型显示：0、2回看 1直播 3预告
            val videoType = entity.videoType
            // Holders are recycled, so all five tags are reset here. Without this, a tag shown for
            // an earlier item would stay visible next to the new one.
            tvTagLive.gone()
            tvTagForshow.gone()
            tvTagLiveVideo.gone()
            tvTagReplay.gone()
            tvTagReplayVideo.gone()
            llLiveStatus.background = null
            when (videoType) {
                0, 2 -> {
                    // A replay item gets the video variant of the tag only when hisVideoUrl is
                    // non-empty. An empty URL falls back to the plain replay tag.
                    if (StringUtils.isNotEmpty(entity.hisVideoUrl)) {
                        tvTagReplayVideo.visible()
                    } else {
                        tvTagReplay.visible()
                    }
                    tvTitle.text = entity.name
                    tvDes.text = entity.descriptions
                }

                1 -> {
                    // Only a videoLiveStatus of exactly 1 gives the video live tag. Any other
                    // value, such as 0, shows the plain live tag.
                    if (entity.videoLiveStatus == 1) {
                        tvTagLiveVideo.visible()
                        tvTitle.text = entity.name
                        tvDes.text = entity.descriptions
                    } else {
                        tvTagLive.visible()
                        tvTitle.text = entity.name
                        tvDes.text = entity.descriptions
                    }
                }

                3 -> {
                    tvTagForshow.visible()
                    // Only preview items (videoType 3) set this translucent corner background
                    // behind the status area.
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

    override fun onBindingView(viewGroup: ViewGroup): Style58GridItemBinding {
        // Passing false for attachToRoot lets the parent supply layout params while leaving the
        // attaching to the RecyclerView.
        return Style58GridItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
