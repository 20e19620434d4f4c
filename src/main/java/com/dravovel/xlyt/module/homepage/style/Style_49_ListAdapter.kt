/*
 * Renders a feed of DetailListBean rows in three layouts, chosen by how many images each row
 * carries: none, one, or a group. getViewType turns the image count into a type code,
 * onBindingView inflates the matching binding, and onBindingData computes the same code again to
 * cast the binding and fill it. Group rows hold a nested three-column grid adapter, and tapping a
 * thumbnail opens a full-image preview.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.YLog
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseMultiRecyclerAdapter
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.components.preview.PreviewImageUtil
import com.dravovel.xlyt.databinding.Style49ListTypeABinding
import com.dravovel.xlyt.databinding.Style49ListTypeAItemPicBinding
import com.dravovel.xlyt.databinding.Style49ListTypeBBinding
import com.dravovel.xlyt.databinding.Style49ListTypeCBinding
import com.dravovel.xlyt.model.ImgListBean

class Style_49_ListAdapter(context: Context, val data: MutableList<DetailListBean>) :
    BaseMultiRecyclerAdapter<DetailListBean>(context, data) {
    /**
     * The codes only need to be distinct, since every layout choice switches on them; TYPE_A being
     * 3 rather than 2 does not change the mapping.
     */
    companion object{
        const val TYPE_C = 0 //无图
        const val TYPE_B = 1 //小图
        const val TYPE_A = 3 //组图
    }

    /**
     * Example: an item with 1 image gives TYPE_B and one with 3 images gives TYPE_A. With 4 or
     * more images the else branch also returns TYPE_A, so such rows use the group layout.
     */
    override fun getViewType(position: Int): Int {
        var picNum = 0
        // If reading imgList throws, for example on a null list, picNum stays 0 and the row falls
        // back to the text-only layout instead of failing the bind.
        try {
            picNum = data[position].imgList.size
        }catch (e : Exception){
            e.printStackTrace()
            YLog.e("picNum exception")
        }
        return when (picNum) {
            0 -> TYPE_C
            1 -> TYPE_B
            2, 3 -> TYPE_A
            else -> TYPE_A
        }
    }

    override fun onBindingView(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            TYPE_A -> Style49ListTypeABinding.inflate(LayoutInflater.from(context),parent,false)
            TYPE_B -> Style49ListTypeBBinding.inflate(LayoutInflater.from(context),parent,false)
            TYPE_C -> Style49ListTypeCBinding.inflate(LayoutInflater.from(context),parent,false)
            else -> Style49ListTypeCBinding.inflate(LayoutInflater.from(context),parent,false)
        }
    }

    override fun onBindingData(vb: ViewBinding, bean: DetailListBean, position: Int) {
        // The type is derived again from the position, not read from the binding, so the casts
        // below hold only because this gives the same code getViewType gave when the binding was
        // inflated.
        val viewType = getViewType(position)
        when (viewType) {
            TYPE_A -> {
                vb as Style49ListTypeABinding
                vb.tvTitle.text = bean.name
                vb.tvFrom.text = bean.userNames
                vb.tvTime.text = bean.createTime ?: ""
                // A new layout manager and inner adapter are created on every bind, so a recycled
                // row never keeps the previous item's thumbnails.
                vb.rvPic.layoutManager = GridLayoutManager(context,3)
                val adapter_item = Style_49_ListAdapter_typeA_pic(context, bean.imgList)
                adapter_item.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
                    override fun onItemClick(view: View?, position: Int) {
                        // Here position is the thumbnail index inside the grid, so the preview
                        // opens the whole image list at the tapped picture.
                        PreviewImageUtil.startActivity(context,bean.imgList,position)
                    }
                })
                vb.rvPic.adapter = adapter_item
            }
            TYPE_B -> {
                vb as Style49ListTypeBBinding
                vb.tvTitle.text = bean.name
                vb.tvFrom.text = bean.userNames
                vb.tvTime.text = bean.createTime ?: ""
                // A single-image row shows bean.logo as its cover, not the entry in imgList.
                YPic.with(context).into(vb.ivCover).load(bean.logo)
            }
            TYPE_C -> {
                vb as Style49ListTypeCBinding
                vb.tvTitle.text = bean.name
                vb.tvFrom.text = bean.userNames
                vb.tvTime.text = bean.createTime ?: ""
            }
        }
    }


    inner class Style_49_ListAdapter_typeA_pic(context: Context, list: List<ImgListBean>) :
        BaseRecyclerAdapter<ImgListBean, Style49ListTypeAItemPicBinding>(context, list) {
        override fun onBindingData(
            holder: BaseHolder<Style49ListTypeAItemPicBinding>,
            entity: ImgListBean,
            position: Int
        ) {
            val vb = holder.vb
            // Thumbnails load from entity.url, with default_play_square set as the placeholder.
            YPic.with(context).into(vb.ivCover).placeHolder(R.drawable.default_play_square).load(entity.url)
        }

        override fun onBindingView(viewGroup: ViewGroup): Style49ListTypeAItemPicBinding {
            return Style49ListTypeAItemPicBinding.inflate(LayoutInflater.from(context),viewGroup,false)
        }

    }

}
