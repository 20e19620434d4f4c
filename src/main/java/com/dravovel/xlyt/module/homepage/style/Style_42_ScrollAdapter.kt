/*
 * Binds each entry of a scrolling list into a card with a top-rounded cover, the name, the
 * description and a view-count line. The count comes from FormatUtil.getTenThousandNum applied to
 * clickCount, so its abbreviation is whatever that helper produces. No click handling is set here.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.RoundCornerTransform
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style42ScrollItemBinding
import com.dravovel.xlyt.util.FormatUtil

class Style_42_ScrollAdapter(context: Context?, data: MutableList<RecommendBean.ConBean.DetailListBean>?) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style42ScrollItemBinding>(
        context,
        data
    ) {
    override fun onBindingData(
        holder: BaseHolder<Style42ScrollItemBinding>,
        bean: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.let { binding ->
            YPic.with(context)
                .into(binding.imgCover)
                .cornerType(RoundCornerTransform.CornerType.TOP)
                .placeHolder(R.drawable.default_play)
                .load(bean.logo)

            binding.tvName.text=bean.name
            binding.tvDes.text=bean.descriptions

            // The count text is the formatted clickCount immediately followed by a fixed literal
            // suffix, with no space between them.
            binding.tvNum.text="${FormatUtil.getTenThousandNum(bean.clickCount)}人看过"
        }
    }

    /**
     * Inflates the card against the parent without attaching it.
     */
    override fun onBindingView(viewGroup: ViewGroup): Style42ScrollItemBinding {
        return Style42ScrollItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
