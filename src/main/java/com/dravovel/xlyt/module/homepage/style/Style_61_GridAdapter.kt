/*
 * Binds each DetailListBean to a grid cell with a cover, a title and a single possible tag: the
 * video live tag, shown only when videoLiveStatus is 1.
 */
package com.dravovel.xlyt.module.homepage.style

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style61GridItemBinding

class Style_61_GridAdapter(
    context: Context,
    val list: List<DetailListBean>,
) :
    BaseRecyclerAdapter<DetailListBean, Style61GridItemBinding>(context, list) {

    @SuppressLint("SetTextI18n")
    override fun onBindingData(
        holder: BaseHolder<Style61GridItemBinding>,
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


            // 直播标签先隐藏，videoLiveStatus为1时显示视频直播标签
            tvTagLive.gone()
            // Both tags are reset because holders are reused. Any videoLiveStatus other than 1
            // leaves both hidden.
            tvTagLiveVideo.gone()


            if (entity.videoLiveStatus == 1) {
                tvTagLiveVideo.visible()
            }


        }
    }

    override fun onBindingView(viewGroup: ViewGroup): Style61GridItemBinding {
        // Passing false for attachToRoot lets the parent supply layout params while the
        // RecyclerView attaches the view.
        return Style61GridItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
