/*
 * Shows a titled section that lists items, with a control that swaps in a fresh set from the
 * server. outList is a mutable copy of list[0] shared by every outer row. Each bind builds a child
 * adapter over that same list, and item taps read from it to build the jump target. A successful
 * change request replaces its contents in place and then notifies the child adapter. The
 * constructor reads list[0], so the list it receives must not be empty.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvitor.sdk.util.inVisible
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.home.HomeApi
import com.dravovel.xlyt.Api.home.SectionChangeBean
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.constant.HttpClentLinkNet
import com.dravovel.xlyt.databinding.Style50ListItemBinding
import com.dravovel.xlyt.databinding.Style50ListItemChlidBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.util.JumpUtil
import okhttp3.Response

class Style_50_ListAdapter(
    context: Context,
    val list: List<List<DetailListBean>>,
    val typeName: String,
    val type: Int,
    val sectionId:String
) : BaseRecyclerAdapter<List<DetailListBean>, Style50ListItemBinding>(context, list) {

    val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    /**
     * The child adapter receives this same object as interList, so clearing and refilling it after
     * a change request reaches the child without a new adapter.
     */
    val outList: MutableList<DetailListBean> = list[0].toMutableList()

    override fun onBindingData(
        holder: BaseHolder<Style50ListItemBinding>,
        entity: List<DetailListBean>,
        position: Int
    ) {
        val vb = holder.vb


        // The entity for this row is not read; every row lists outList.
        val adapter_item = Style_50_ListAdapter_item(context, outList)
        adapter_item?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {

                var url = outList[position].linkUrl
                val uniqueType = outList[position].uniqueType
                // Example: with uniqueType 6 and linkUrl "a/b", the target becomes
                // HttpClentLinkNet.BaseAddr followed by "a/b"; with -6 or any other value, linkUrl
                // is used as is.
                if (uniqueType.toInt() == 6) url = HttpClentLinkNet.BaseAddr + outList[position].linkUrl
                if (uniqueType.toInt() == -6) url = outList[position].linkUrl

                JumpUtil.jumpImgNews(context, url, outList[position].name, outList[position].id,
                    outList[position].logo ,outList[position].createTime ,outList[position].uniqueType.toInt())
            }

        })
        vb.tvType.text = typeName
        vb.tvChange.setOnClickListener {
            // Requests a replacement set for sectionId, passing "4". The null, error and HTTP
            // callbacks only defer to the base handling, so a failed request leaves the list
            // unchanged.
            HomeApi().changeSectionList50(context, sectionId, "4",object:AppCallBack<SectionChangeBean>(context){
                override fun onNull() {
                    super.onNull()
                }

                override fun onResultOk(result: SectionChangeBean) {
                    super.onResultOk(result)
                    // A missing or empty result keeps the current items, so the list does not go
                    // blank after a change.
                    if (result?.con != null && result.con.size > 0){
                        outList.clear()
                        outList.addAll(result.con)
                        adapter_item.notifyDataSetChanged()
                    }
                }

                override fun onResultError(result: SectionChangeBean?) {
                    super.onResultError(result)
                }

                override fun onHttpError(errorCode: Int, response: Response?) {
                    super.onHttpError(errorCode, response)
                }
            }

            )
        }

        // With fewer than four items the change controls are hidden, and this method never makes
        // them visible again.
        if (outList.size < 4){
            vb.ivChange.inVisible()
            vb.tvChange.inVisible()
        }


        vb.rv.adapter = adapter_item
        vb.rv.layoutManager = LinearLayoutManager(vb.rv.context)
    }

    override fun onBindingView(viewGroup: ViewGroup): Style50ListItemBinding {
        return Style50ListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }


    inner class Style_50_ListAdapter_item(
        context: Context,
        val interList: MutableList<DetailListBean>
    ) :
        BaseRecyclerAdapter<DetailListBean, Style50ListItemChlidBinding>(context, interList) {
        override fun onBindingData(
            holder: BaseHolder<Style50ListItemChlidBinding>,
            entity: DetailListBean,
            position: Int
        ) {
            val vb = holder.vb
            vb.tvType.text = entity.categoryName
            vb.tvTitle.text = entity.name

            // The divider is hidden only under the item at interList.size - 1. Because the size is
            // read from the shared list at bind time, a refill of a different length moves the
            // hidden divider to the new last item when the rows are bound again.
            if (position == interList.size - 1) {
                vb.viewLine.inVisible()
            } else {
                vb.viewLine.visible()
            }

        }

        override fun onBindingView(viewGroup: ViewGroup): Style50ListItemChlidBinding {
            return Style50ListItemChlidBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        }

    }

}
