/*
 * Binds horizontal-scroll items that show a cover loaded from logo at 158 by 88 with a
 * placeholder, a title from name, and at most one tag chosen from bean.videoType.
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
import com.dravovel.xlyt.databinding.Style2021ScrollItemBinding

class Style_20_21_ScrollAdapter(
    context: Context,
    data: List<RecommendBean.ConBean.DetailListBean>
) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style2021ScrollItemBinding>(
    context, data
) {
    override fun onBindingView(viewGroup: ViewGroup): Style2021ScrollItemBinding {
        return Style2021ScrollItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onBindingData(
        holder: BaseHolder<Style2021ScrollItemBinding>,
        bean: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.run {
            YPic.with(context)
                .into(ivCover)
                .resize(158, 88)
                .placeHolder(R.drawable.default_play)
                .load(bean.logo)

            tvTitle.text = bean.name

            // All three tags are hidden first because holders are recycled; without this, a tag
            // from an earlier item would stay visible. The when then shows exactly one of them: 11
            // the live tag, 12 the video tag, 16 the collection tag, and any other value leaves
            // all three hidden.
            tvTagCollection.gone()
            tvTagLive.gone()
            tvTagVideo.gone()

            when (bean.videoType) {
                11 -> tvTagLive.visible()
                12 -> tvTagVideo.visible()
                16 -> tvTagCollection.visible()
            }
        }
    }
}
