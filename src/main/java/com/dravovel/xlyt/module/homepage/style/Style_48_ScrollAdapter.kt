/*
 * Renders a scrolling homepage block whose rows each hold a group of entries, shown as a vertical
 * list of titles. On every bind, the outer adapter gives the row's nested list a
 * LinearLayoutManager and a new child adapter over the group. A tap resolves the tapped entry's
 * link from its uniqueType. It then opens the link through JumpUtil.jumpImgNews, passing the
 * entry's name, id, logo, creation time and type.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.constant.HttpClentLinkNet
import com.dravovel.xlyt.databinding.Style48ScrollItemBinding
import com.dravovel.xlyt.databinding.Style48ScrollItemChildBinding
import com.dravovel.xlyt.util.JumpUtil

class Style_48_ScrollAdapter(context: Context, list: List<List<RecommendBean.ConBean.DetailListBean>>) : BaseRecyclerAdapter<List<RecommendBean.ConBean.DetailListBean>, Style48ScrollItemBinding>(context, list) {

    override fun onBindingView(viewGroup: ViewGroup): Style48ScrollItemBinding {
        return Style48ScrollItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
    override fun onBindingData(holder: BaseHolder<Style48ScrollItemBinding>, entity: List<RecommendBean.ConBean.DetailListBean>, position: Int) {
        with(holder.vb) {
            rv.run {
                layoutManager = LinearLayoutManager(context)
                // Inside run, this is the child adapter, so this.context and adapter = this refer
                // to it rather than to the outer adapter.
                Style_48_ScrollAdapter_Child(context, entity).run {
                    setOnItemClickListener { view, position ->
                        // uniqueType 6 carries a link relative to the base address
                        var linkUrl = entity[position].linkUrl
                        // Only type 6 gets the prefix; -6 and every other type keep linkUrl as
                        // given. For example, with linkUrl x and type 6, the jump receives
                        // BaseAddr followed by x.
                        linkUrl = if (entity[position].uniqueType.toInt()==6) HttpClentLinkNet.BaseAddr + entity[position].linkUrl else linkUrl
                        linkUrl = if (entity[position].uniqueType.toInt()==-6) entity[position].linkUrl else linkUrl
                        JumpUtil.jumpImgNews(this.context, linkUrl, entity[position].name,entity[position].id,entity[position].logo,entity[position].createTime,entity[position].uniqueType.toInt())
                    }
                    adapter = this
                }
            }
        }
    }

    inner class Style_48_ScrollAdapter_Child(context: Context, list: List<RecommendBean.ConBean.DetailListBean>) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style48ScrollItemChildBinding>(context, list) {

        override fun onBindingView(viewGroup: ViewGroup): Style48ScrollItemChildBinding {
            return Style48ScrollItemChildBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        }

        /**
         * Child rows show only the entry name; the link fields are read only by the click handler
         * in the outer bind.
         */
        override fun onBindingData(holder: BaseHolder<Style48ScrollItemChildBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {
            with(holder.vb){
                tvTitle.text = entity.name
            }
        }

    }

}
