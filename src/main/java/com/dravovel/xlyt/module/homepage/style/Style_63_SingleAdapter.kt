/*
 * Renders the Style63 recommend template. Each row shows a square cover loaded from the
 * adapter-wide backImage, opens an album collection when the cover is tapped, and hosts a
 * horizontal RecyclerView of album cards. Every bind creates a new inner
 * Style_63_ListAdapter_child and a new layout manager, so a recycled row always gets a fresh
 * nested list and click handler. The nested list is built from the first outer entry's subList. A
 * tap on an inner card looks up the item in the child adapter's own interlist and jumps to that
 * album using the first outer entry's providerCode.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.YLog
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style63ListItemBinding
import com.dravovel.xlyt.databinding.Style63ListItemChildBinding
import com.dravovel.xlyt.util.JumpUtil

/**
 * Description: 推荐模板 Style63
 */
class Style_63_SingleAdapter(
    context: Context,
    val list: List<RecommendBean.ConBean.DetailListBean>,
    val backImage: String?, val id: String
) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style63ListItemBinding>(context, list) {

    /**
     * Binds one outer row. The cover comes from backImage, not from entity, so every row loads the
     * same image. When backImage is null, no image load starts.
     */
    override fun onBindingData(
        holder: BaseHolder<Style63ListItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        with(holder.vb) {
            backImage?.let {
                YPic.with(context)
                    .into(ivCover)
                    .shape(YPic.Shape.SQUARE)
                    .placeHolder(R.drawable.default_play_square)
                    .load(it)
            }
            // The listener captures the bound position and reads list[position] when tapped,
            // passing that entry's id and linkType.
            ivCover.setOnClickListener {
                JumpUtil.jumpAlbumCollection(context,list[position].id,list[position].linkType )
            }

            //内部专辑集合
            list[0].subList?.let { interlist ->
                Style_63_ListAdapter_child(context, interlist)
                    .also { adapter ->
                        adapter.setOnItemClickListener { view, position ->
                            YLog.d("专辑跳转 position is $position")
                            // This position is the inner listener's parameter, which shadows the
                            // outer row position, so it indexes the child's interlist.
                            adapter.interlist[position].let {
                                JumpUtil.jumpAlbum(
                                    adapter.context,
                                    it.subId,
                                    list[0].providerCode,
                                    false
                                )
                            }
                        }
                        //用adapter初始化列表
                        rv.adapter = adapter
                        // A new horizontal LinearLayoutManager goes with each new adapter, because
                        // a RecyclerView lays out nothing without one.
                        rv.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                    }
            }

        }

    }

    /**
     * Inflates without attaching to viewGroup, because the RecyclerView attaches the row itself.
     */
    override fun onBindingView(viewGroup: ViewGroup): Style63ListItemBinding {
        return Style63ListItemBinding.inflate(
            LayoutInflater.from(context),
            viewGroup,
            false
        )
    }

    /**
     * 内部横向滑动item adapter
     */
    inner class Style_63_ListAdapter_child(
        context: Context,
        val interlist: List<RecommendBean.ConBean.DetailListBean.Items>
    ) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean.Items, Style63ListItemChildBinding>(
        context,
        interlist
    ) {
        /**
         * Loads the child's logo with the same placeholder but no square shape, unlike the outer
         * cover, and shows its name as the title.
         */
        override fun onBindingData(
            holder: BaseHolder<Style63ListItemChildBinding>,
            entity: RecommendBean.ConBean.DetailListBean.Items,
            position: Int
        ) {
            with(holder.vb) {
                YPic.with(context)
                    .into(ivCover)
                    .placeHolder(R.drawable.default_play_square)
                    .load(entity.logo)
                tvTitle.text=entity.name

            }
        }

        override fun onBindingView(viewGroup: ViewGroup): Style63ListItemChildBinding {
            return Style63ListItemChildBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        }
    }
}
