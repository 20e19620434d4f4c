/*
 * Binds each DetailListBean to a list card with a top-rounded cover, the click count and the
 * title. It tints the bottom image with the item's backColor.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.RoundCornerTransform
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style60ListItemBinding

class Style_60_ListAdapter(
    context: Context,
    val list: List<DetailListBean>,
) :
    BaseRecyclerAdapter<DetailListBean, Style60ListItemBinding>(context, list) {
    override fun onBindingData(
        holder: BaseHolder<Style60ListItemBinding>,
        entity: DetailListBean,
        position: Int
    ) {
        holder.vb.apply {

            // 资源图标
            YPic.with(context)
                .into(ivCover)
                .cornerType(RoundCornerTransform.CornerType.TOP)
                .placeHolder(R.drawable.default_play_square)
                .load(entity.logo)

            // 点击数
            tvCount.text = entity.clickCount.toString()

            // 资源名称
            tvTitle.text = entity.name

            // Color.parseColor throws on a string it cannot parse, and a null drawable also makes
            // this call fail. Both are caught and printed, so binding continues and the image
            // keeps whatever tint it already had.
            try {
                val paint = ivBottom.drawable

                paint.setColorFilter(Color.parseColor(entity.backColor), PorterDuff.Mode.SRC_ATOP)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val paint = ivBottom.drawable

                paint.setColorFilter(Color.parseColor(entity.backColor), PorterDuff.Mode.SRC_ATOP)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The tag choice ignores the item's fields: the live tag is always hidden and the
            // video live tag is always shown.
            tvTagLive.gone()
            tvTagLiveVideo.visible()


        }
    }

    override fun onBindingView(viewGroup: ViewGroup): Style60ListItemBinding {
        // Passing false for attachToRoot lets the parent supply layout params while the
        // RecyclerView does the attaching.
        return Style60ListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
