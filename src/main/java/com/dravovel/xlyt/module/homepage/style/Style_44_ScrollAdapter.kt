/*
 * Renders a scrolling homepage block in which each row holds a group of detail entries, not a
 * single entry. On every bind, the outer adapter builds a new child adapter over that row's group.
 * It attaches the child adapter to the row's nested list with a vertical LinearLayoutManager. The
 * child adapter fills in the cover, title, description, listen count and duration for each entry.
 * Tapping a child opens the song by that entry's id.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style44ScrollItemBinding
import com.dravovel.xlyt.databinding.Style44ScrollItemChildBinding
import com.dravovel.xlyt.util.FormatUtil
import com.dravovel.xlyt.util.JumpUtil

class Style_44_ScrollAdapter(context: Context, val list: List<List<RecommendBean.ConBean.DetailListBean>>) :
    BaseRecyclerAdapter<List<RecommendBean.ConBean.DetailListBean>, Style44ScrollItemBinding>(context, list) {


    override fun onBindingView(viewGroup: ViewGroup): Style44ScrollItemBinding {
        return Style44ScrollItemBinding.inflate(
            LayoutInflater.from(
                context
            ), viewGroup, false
        )
    }

    /**
     * The nested list gets a new adapter and layout manager on every bind, so a recycled row never
     * shows the previous group. Here entity is the whole group for this outer position.
     */
    override fun onBindingData(holder: BaseHolder<Style44ScrollItemBinding>, entity: List<RecommendBean.ConBean.DetailListBean>, position: Int) {
        with(holder.vb){
            val adapter_child = Style_44_ScrollAdapter_child(rv.context, entity)
            // The lambda's position is the tapped index inside the child list and shadows the
            // outer row position. So with a group of 4 entries, tapping the third opens
            // entity[2].id.
            adapter_child.setOnItemClickListener { view, position -> JumpUtil.jumpSong(adapter_child.context,entity[position].id) }
            rv.adapter = adapter_child
            rv.layoutManager = LinearLayoutManager(rv.context)
        }
    }

    inner class Style_44_ScrollAdapter_child :
        BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style44ScrollItemChildBinding> {

        constructor(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) : super(context, list)


        override fun onBindingData(
            holder: BaseHolder<Style44ScrollItemChildBinding>,
            entity: RecommendBean.ConBean.DetailListBean,
            position: Int
        ) {
            // Fills each child row from its own entry; the listen count goes through
            // FormatUtil.getTenThousandNum before display.
            with(holder.vb){
                YPic.with(context).into(ivCover).placeHolder(R.drawable.default_play_square).load(entity.logo)
                tvTitle.text = entity.name
                tvName.text = entity.descriptions
                tvClickCount.text = FormatUtil.getTenThousandNum(entity.listenNum)
                tvDuration.text = entity.duration
            }
        }

        override fun onBindingView(viewGroup: ViewGroup): Style44ScrollItemChildBinding {
            return Style44ScrollItemChildBinding.inflate(
                LayoutInflater.from(context), viewGroup, false
            )
        }

    }
}
