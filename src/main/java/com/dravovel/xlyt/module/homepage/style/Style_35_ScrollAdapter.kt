/*
 * Binds each entry of a horizontally scrolling list into a row with the entry's name as title, its
 * description and a cover with 4-unit rounded corners. Tapping anywhere on the row root passes the
 * whole entry to ServiceItemClickHandler, which decides where to go.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style35ScrollItemBinding
import com.dravovel.xlyt.module.serviceMenu.ServiceItemClickHandler

/**
 * 横向滑动 35
 */
class Style_35_ScrollAdapter(context: Context?,data:MutableList<RecommendBean.ConBean.DetailListBean>?) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style35ScrollItemBinding>(context,data) {

    override fun onBindingData(holder: BaseHolder<Style35ScrollItemBinding>, bean: RecommendBean.ConBean.DetailListBean, position: Int) {
        val binding=holder.vb
        binding.apply {
            //标题
            tvTitle.text = bean.name

            //描述
            tvDescription.text = bean.descriptions
            //封面
            YPic.with(context)
                .setRadius(4)
                .into(ivCover)
                .placeHolder(R.drawable.default_play)
                .load(bean.logo)

            // The click passes an empty string and null for the second and third arguments, so the
            // handler has only the context and the bean to act on.
            rlRoot.setOnClickListener {
                ServiceItemClickHandler.handleClick(context,"",null,bean)
            }
        }
    }

    /**
     * The row is inflated with the parent for layout params but left unattached for the adapter to
     * add.
     */
    override fun onBindingView(viewGroup: ViewGroup): Style35ScrollItemBinding {
        return Style35ScrollItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
