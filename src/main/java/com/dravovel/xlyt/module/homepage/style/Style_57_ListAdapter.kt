/*
 * Binds rows of a live-program list. Each row gets a cover, play count, a start~end time range, an
 * optional title, a name, a colour-tinted bottom strip, a horizontal strip of hosts and one status
 * tag. The host strip is a nested RecyclerView whose adapter, the inner
 * Style_57_ListAdapter_child, is built fresh on every bind from the row's anchorpersonList;
 * tapping a host opens that anchor's detail page by id. Each optional part is wrapped in its own
 * try/catch, so a bad field affects only that part of the row.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.StringUtils
import com.solvitor.sdk.util.YLog
import com.solvitor.sdk.util.drawable
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.inVisible
import com.solvitor.sdk.util.visible
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style57ListItemBinding
import com.dravovel.xlyt.databinding.Style57ListItemChildBinding
import com.dravovel.xlyt.model.AnchorpersonListEntity
import com.dravovel.xlyt.util.JumpUtil
import com.dravovel.xlyt.util.TimerUtils

/**
 * 直播列表  列表
 * @property list List<RecommendBean.ConBean.DetailListBean>
 */
class Style_57_ListAdapter(context: Context, val list: List<RecommendBean.ConBean.DetailListBean>) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style57ListItemBinding>(context, list) {

    override fun onBindingData(
        holder: BaseHolder<Style57ListItemBinding>,
        entity: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.apply {
            YPic.with(context).into(ivCover).placeHolder(R.drawable.default_play_square)
                .load(entity.logo)
            // clickCount is shown as its raw number, so 1200 becomes "1200", with no unit
            // formatting.
            tvPlayCount.text=entity.clickCount.toString()
            try {
                // ":00" is appended to startTime and endTime before conversion, and the two
                // results are joined with "~". If either conversion throws, tvTime is made
                // invisible rather than gone, so the row keeps its layout.
                tvTime.text = TimerUtils.YMDHmsToHm(entity.startTime + ":00") + "~" + TimerUtils.YMDHmsToHm(entity.endTime + ":00")
                tvTime.visible()
            } catch (e: Exception) {
                e.printStackTrace()
                tvTime.inVisible()
            }
            // A null, empty or whitespace-only title collapses tvTitle; otherwise tvTitle is shown
            // with the title text.
            if (entity.title.isNullOrBlank()) {
                tvTitle.gone()
            } else {
                tvTitle.visible()
                tvTitle.text = entity.title
            }

            tvName.text = entity.name
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on
                // anything else. SRC_ATOP paints that colour over the drawable's opaque pixels,
                // tinting the strip to the item's backColor. A colour that fails to parse is only
                // logged.
                ivBottomPureColor.drawable.setColorFilter(
                    Color.parseColor(entity.backColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                ivBottomPureColor.drawable.setColorFilter(
                    Color.parseColor(entity.backColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // The child adapter gets the row's own anchorpersonList, and the click handler
                // reads the same list at index i, so the tapped position maps directly to that
                // host's anchorpersonId.
                rvHost.adapter = Style_57_ListAdapter_child(context, entity.anchorpersonList).apply {
                    this.setOnItemClickListener { view, i ->
                        YLog.d("57 跳转到主播个人页面  position is ${i}")
                        JumpUtil.jumpAnchorDetail(this.context, entity.anchorpersonList.get(i).anchorpersonId, "")
                    }
                }
                // A horizontal, non-reversed layout places hosts left to right.
                rvHost.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            } catch (e: Exception) {
                //需要的字段异常未显示
            }

            val videoType = entity.videoType
            // Tags are cleared before one is chosen because holders are reused across rows.
            tvTagLive.gone()
            tvTagForshow.gone()
            tvTagLiveVideo.gone()
            tvTagReplay.gone()
            tvTagReplayVideo.gone()
            llLiveStatus.background = null
            when (videoType) {
                0 -> {
                    //普通
                    if (StringUtils.isNotEmpty(entity.hisVideoUrl)) {
                        tvTagReplayVideo.visible()
                    } else {
                        tvTagReplay.visible()
                    }
                }

                1 -> {
                    // 直播
                    if (entity.videoLiveStatus == 1) {
                        tvTagLiveVideo.visible()
                    } else {
                        tvTagLive.visible()
                    }
                }

                2 -> {
                    //回播
                    if (StringUtils.isNotEmpty(entity.hisVideoUrl)) {
                        tvTagReplayVideo.visible()
                    } else {
                        tvTagReplay.visible()
                    }
                }

                // Preview rows show tvTagForshow and set the llLiveStatus background to
                // shape_corner_black_trans20.
                3 -> {
                    //预告
                    tvTagForshow.visible()
                    llLiveStatus.background = context.drawable(R.drawable.shape_corner_black_trans20)
                }
            }
        }


    }

    override fun onBindingView(viewGroup: ViewGroup): Style57ListItemBinding {
        return Style57ListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }



    /**
     * Adapter for the host strip: each cell loads anchorpersonPic clipped to a circle, with
     * default_play_square as placeholder, and shows anchorpersonName. Being an inner class, it is
     * tied to an instance of the outer adapter.
     */
    inner class Style_57_ListAdapter_child (context: Context, val list: List<AnchorpersonListEntity>) :
        BaseRecyclerAdapter<AnchorpersonListEntity, Style57ListItemChildBinding>(context, list) {

        override fun onBindingData(
            holder: BaseHolder<Style57ListItemChildBinding>,
            entity: AnchorpersonListEntity,
            position: Int
        ) {
            holder.vb.apply {
               YPic.with(context).into(ivHead).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.default_play_square).load(entity.anchorpersonPic)
                tvName.text = entity.anchorpersonName
            }
        }

        override fun onBindingView(viewGroup: ViewGroup): Style57ListItemChildBinding {
            return Style57ListItemChildBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        }
    }

}
