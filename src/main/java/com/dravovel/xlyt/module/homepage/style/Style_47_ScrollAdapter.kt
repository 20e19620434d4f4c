/*
 * Shows each detail entry as an album card with a nested three-column grid of its sub-items. The
 * outer bind loads a blurred background from the entry's logo, fills in the title and description,
 * and builds a child adapter over subList when one is present. Tapping a grid cell opens the song
 * by that sub-item's subId. The child adapter only loads each sub-item's cover and name.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.solvitor.sdk.pic.RoundCornerTransform
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style47ScrollItemChildBinding
import com.dravovel.xlyt.databinding.Style47ScrollItemChildChildBinding
import com.dravovel.xlyt.util.JumpUtil

class Style_47_ScrollAdapter(context: Context, val list: List<RecommendBean.ConBean.DetailListBean>) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style47ScrollItemChildBinding>(context, list) {

    override fun onBindingView(viewGroup: ViewGroup): Style47ScrollItemChildBinding {
        return Style47ScrollItemChildBinding.inflate(LayoutInflater.from(this.context), viewGroup, false)
    }

    override fun onBindingData(holder: BaseHolder<Style47ScrollItemChildBinding>, entity: RecommendBean.ConBean.DetailListBean, position: Int) {

        with(holder.vb) {
            // The same logo feeds the background image, blurred and rounded only on the top
            // corners through CornerType.TOP.
            YPic.with(context).into(ivTopBg).blur().cornerType(RoundCornerTransform.CornerType.TOP).placeHolder(R.drawable.default_play_square).load(entity.logo)
            tvAlbumTitle.text = entity.name
            tvAlbumDes.text = entity.descriptions
            rvSong.run {
                // subList may be null. The child adapter is then cleared, but the grid layout
                // below is still applied.
                if (null != entity.subList) {
                    // Inside rvSong.run, context resolves to the RecyclerView's own context, not
                    // the outer adapter's.
                    val adapter_child = Style_47_ScrollAdapter_child(context, entity.subList)
                    // position is the index tapped within the grid, so with a subList of 5 items,
                    // tapping the fourth opens subList[3].subId.
                    adapter_child.setOnItemClickListener { view, position -> JumpUtil.jumpSong(adapter_child.context,entity.subList[position].subId) }
                    adapter = adapter_child
                } else {
                    adapter = null
                }
                // A new three-column grid is set on every bind, so 7 sub-items lay out as rows of
                // 3, 3 and 1.
                layoutManager = GridLayoutManager(context,3)
            }
        }
    }

    inner class Style_47_ScrollAdapter_child(context: Context, val list: List<RecommendBean.ConBean.DetailListBean.Items>)
        : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean.Items, Style47ScrollItemChildChildBinding>(context, list) {

        override fun onBindingView(viewGroup: ViewGroup): Style47ScrollItemChildChildBinding {
            return Style47ScrollItemChildChildBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        }

        override fun onBindingData(holder: BaseHolder<Style47ScrollItemChildChildBinding>, entity: RecommendBean.ConBean.DetailListBean.Items, position: Int) {
            with(holder.vb) {
                YPic.with(context).into(ivCover).placeHolder(R.drawable.default_play_square).load(entity.logo)
                tvTitle.text = entity.name
            }
        }

    }

}
