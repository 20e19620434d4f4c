/*
 * Builds a goods section as nested lists. The outer adapter gives each bound row a vertical child
 * RecyclerView. The child adapter draws a header with the section name, a "more" link, a tinted
 * background and three fixed goods images. Because the child is an inner class, it reads the outer
 * constructor values (typeName, type, modelId, backColor, conBean) directly. Every child row shows
 * the same three items, list[0][0] to list[0][2], whatever its position.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style52MultiItemBinding
import com.dravovel.xlyt.databinding.Style52MultiItemChildBinding
import com.dravovel.xlyt.module.homepage.more.MultipleContentMoreActivity
import com.dravovel.xlyt.util.JumpUtil

class Style_52_MultiAdapter(
    context: Context,
    private val list: List<List<RecommendBean.ConBean.DetailListBean>>,
    private val typeName: String,
    private val type: Int,
    private val modelId: String,
    private val backColor: String?,
    private val conBean: RecommendBean.ConBean
) :
    BaseRecyclerAdapter<List<RecommendBean.ConBean.DetailListBean>, Style52MultiItemBinding>(
        context,
        list
    ) {
    override fun onBindingData(
        holder: BaseHolder<Style52MultiItemBinding>,
        entity: List<RecommendBean.ConBean.DetailListBean>,
        position: Int
    ) {
        val vb = holder.vb
        val rv = vb.rv;
        // A new child adapter and layout manager are set on every bind, and the child adapter gets
        // the whole outer list rather than only the bound entity.
        rv.adapter = Style_52_MultiAdapter_child(rv.context, list)
        rv.layoutManager = LinearLayoutManager(rv.context)
    }

    override fun onBindingView(viewGroup: ViewGroup): Style52MultiItemBinding {
        return Style52MultiItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    inner class Style_52_MultiAdapter_child(
        context: Context,
        private val list: List<List<RecommendBean.ConBean.DetailListBean>>
    ) :
        BaseRecyclerAdapter<List<RecommendBean.ConBean.DetailListBean>, Style52MultiItemChildBinding>(
            context,
            list
        ) {
        override fun onBindingData(
            holder: BaseHolder<Style52MultiItemChildBinding>,
            entity: List<RecommendBean.ConBean.DetailListBean>,
            position: Int
        ) {
            val vb = holder.vb
            // The header text comes from the outer typeName, not from the row data.
            vb.tvType.text = typeName
            // Opens the full listing. The "type" and "uniqueType" extras both carry
            // conBean.uniqueType, "fromType" carries the outer type, and "sectionId" carries
            // modelId.
            vb.choiceMore.setOnClickListener {
                val intent = Intent(context, MultipleContentMoreActivity::class.java)
                intent.putExtra("sectionId", modelId)
                intent.putExtra("categoryId", conBean.categoryId)
                intent.putExtra("type", conBean.uniqueType)
                intent.putExtra("titleName", typeName)
                intent.putExtra("style", conBean.style)
                intent.putExtra("fromType", type)
                intent.putExtra("uniqueType", conBean.uniqueType)
                context.startActivity(intent)
            }



            // SRC_ATOP paints backColor over the opaque pixels of the background drawable. If
            // backColor is null or can't be parsed, parseColor throws, and the catch leaves the
            // background untinted.
            try {
                vb.ivBg.drawable.setColorFilter(
                    Color.parseColor(backColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Each slot has its own try block, so when list[0] has fewer than three items the
            // index error skips only the missing slots. For example, with two items, ivA and ivB
            // load and ivC is left as it was.
            try {
                YPic.with(context)
                    .into(vb.ivA)
                    .load(list[0][0].logo)
                vb.ivA.setOnClickListener {
                    // goodsType is parsed with toInt() when the image is tapped, not when the row
                    // is bound.
                    JumpUtil.jumpGoodsDetail(
                        context,
                        list[0][0].goodsType.toInt(),
                        list[0][0].id
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                YPic.with(context)
                    .into(vb.ivB)
                    .load(list[0][1].logo)
                vb.ivB.setOnClickListener {
                    JumpUtil.jumpGoodsDetail(
                        context,
                        list[0][1].goodsType.toInt(),
                        list[0][1].id
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                YPic.with(context)
                    .into(vb.ivC)
                    .load(list[0][2].logo)
                vb.ivC.setOnClickListener {
                    JumpUtil.jumpGoodsDetail(
                        context,
                        list[0][2].goodsType.toInt(),
                        list[0][2].id
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onBindingView(viewGroup: ViewGroup): Style52MultiItemChildBinding {
            return Style52MultiItemChildBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        }
    }
}
