/*
 * Renders the Style64 recommend template, where each row combines a horizontal tab strip, a
 * vertical list of album rows and a change button. On every bind, the tab strip gets a new
 * GuessLikeAdapter over two CategoryBean entries created inline. The vertical list gets a new
 * inner Style_64_ListAdapter over the whole list given to this adapter. The tabs, the list items
 * and tvChange each have a click handler that writes to YLog.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvitor.sdk.util.YLog
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style64SingleItemBinding
import com.dravovel.xlyt.databinding.Style64SingleItemChildBinding
import com.dravovel.xlyt.model.CategoryBean
import com.dravovel.xlyt.module.homepage.template.GuessLikeAdapter

/**
 * Description: 推荐模板 Style 64
 */
class Style_64_SingleAdapter(
    context: Context,
    val list: List<RecommendBean.ConBean.DetailListBean>
) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style64SingleItemBinding>(
        context,
        list
    ) {


    /**
     * The inner adapter receives list rather than entity, so each outer row renders every entry of
     * the outer list.
     */
    override fun onBindingData(
        holder: BaseHolder<Style64SingleItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        with(holder.vb) {
            // The layout manager and adapter are both replaced on each bind, so a recycled row
            // never keeps an earlier tab adapter.
            tabRv.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            tabRv.adapter = GuessLikeAdapter(
                context, mutableListOf(
                    CategoryBean().apply {
                        this.categoryId = "123"
                        this.categoryName = "测试111"
                    },
                    CategoryBean().apply {
                        this.categoryId = "124"
                        this.categoryName = "测试222"
                    }
                )
            ).also {
                // GuessLikeAdapter takes its own OnItemClickListener interface with a single
                // onItemClick(position). That calls for an object expression instead of the
                // two-argument lambda that BaseRecyclerAdapter accepts.
                it.setOnItemClickListener(object : GuessLikeAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        YLog.d("tabRv itemOnClick position is $position")
                    }

                })
            }
            // A LinearLayoutManager built with only a context lays items out vertically, so the
            // album rows stack below the tab strip.
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = Style_64_ListAdapter(context, list = list)
                .also {
                    it.setOnItemClickListener { view, position ->
                        YLog.d("item itemOnClick position is $position")
                    }
                }
            //切换
            tvChange.setOnClickListener {
                YLog.d("tvChange has been onClick do something to change rv content")
            }


        }

    }

    /**
     * Inflates without attaching to viewGroup, leaving the RecyclerView to add the row.
     */
    override fun onBindingView(viewGroup: ViewGroup): Style64SingleItemBinding {
        return Style64SingleItemBinding.inflate(
            LayoutInflater.from(context),
            viewGroup,
            false
        )
    }

    /**
     * 内部列表item adapter
     */
    inner class Style_64_ListAdapter(
        context: Context,
        val list: List<RecommendBean.ConBean.DetailListBean>
    ) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style64SingleItemChildBinding>(
        context,
        list
    ) {
        /**
         * Fills one album row from its DetailListBean: cover, title, description, play count and
         * episode total.
         */
        override fun onBindingData(
            holder: BaseHolder<Style64SingleItemChildBinding>,
            entity: RecommendBean.ConBean.DetailListBean,
            position: Int
        ) {
            with(holder.vb) {
                YPic.with(context)
                    .into(ivCover)
                    .placeHolder(R.drawable.default_play_square)
                    .load(entity.logo)
                tvTitle.text=entity.name
                tvDes.text=entity.descriptions

                tvPlayCount.text=entity.clickCount.toString()
                // The 集 suffix is appended to the converted count, so a count of 12 shows as
                // "12集".
                tvTotalCount.text=entity.count.toString()+"集"
            }
        }

        override fun onBindingView(viewGroup: ViewGroup): Style64SingleItemChildBinding {
            return Style64SingleItemChildBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        }
    }
}
