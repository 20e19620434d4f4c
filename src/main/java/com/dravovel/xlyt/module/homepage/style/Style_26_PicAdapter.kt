/*
 * Binds one recommendation detail entry into a card with a cover, up to two anchor avatars with
 * names, a description, a start–end time range, a click count and one status tag. onBindingData
 * first resets visibility and the cover's click listener, so state left in a reused holder by an
 * earlier item does not carry over. It then fills anchors, text and cover, and finally chooses the
 * layout. A uniqueType of "61" overrides most of the earlier work, and any other value lets
 * videoType pick the tag. onBindingView supplies the binding that each holder wraps.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvitor.sdk.pic.RoundCornerTransform
import com.solvitor.sdk.pic.YPic
import com.solvitor.sdk.util.drawable
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.solvitor.sdk.util.StringUtils
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style26PicItemBinding
import com.dravovel.xlyt.model.AnchorpersonListEntity
import com.dravovel.xlyt.util.JumpUtil
import com.dravovel.xlyt.util.TimerUtils

class Style_26_PicAdapter(context: Context?, data: MutableList<RecommendBean.ConBean.DetailListBean>?) :
    BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style26PicItemBinding>(
        context,
        data
    ) {

    /**
     * Order matters: the defaults set first are selectively overwritten by the anchor block, then
     * by the tag branch at the end, so moving the reset below either would leave stale visibility.
     */
    override fun onBindingData(
        holder: BaseHolder<Style26PicItemBinding>,
        bean: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        val vb = holder.vb
        val iconSize = context.resources.getDimension(R.dimen.new_live_image_height).toInt()
        vb.run {
            // Anchor views start hidden and only become visible when the list has enough entries;
            // the resource name, bottom bar and time are shown by default because the "61" branch
            // hides them.
            imgIcon1.visibility = View.GONE
            tvAnchorName1.visibility = View.GONE
            imgIcon2.visibility = View.GONE
            tvAnchorName2.visibility = View.GONE
            tvResourceName.visibility = View.VISIBLE
            bottomLayout.visibility = View.VISIBLE
            tvTime.visibility = View.VISIBLE
            // Clearing the cover listener and clickability means only the "61" branch makes the
            // cover tappable; every other item gets a non-clickable cover.
            imgCover.setOnClickListener(null)
            imgCover.isClickable = false
            val anchorpersonList = bean.anchorpersonList
            if (anchorpersonList != null) {
                // A null or empty anchor list leaves both anchor slots hidden; entries beyond
                // index 1 are never shown.
                if (anchorpersonList.size > 0) {
                    imgIcon1.visibility = View.VISIBLE
                    tvAnchorName1.visibility = View.VISIBLE
                    tvAnchorName1.text = anchorpersonList[0].anchorpersonName
                    YPic.with(context).into(imgIcon1).resize(24, 24).shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(anchorpersonList[0].anchorpersonPic)
                    // The avatar and the name both open the same anchor detail, passing the
                    // anchor's id and an empty string as the second argument.
                    imgIcon1.setOnClickListener {
                        JumpUtil.jumpAnchorDetail(
                            context,
                            anchorpersonList[0].anchorpersonId, ""
                        )
                    }
                    tvAnchorName1.setOnClickListener {
                        JumpUtil.jumpAnchorDetail(
                            context,
                            anchorpersonList[0].anchorpersonId, ""
                        )
                    }
                }
                // The second slot is filled only when there are at least two anchors, so a
                // one-anchor list shows slot 1 alone.
                if (anchorpersonList.size > 1) {
                    imgIcon2.visibility = View.VISIBLE
                    tvAnchorName2.visibility = View.VISIBLE
                    tvAnchorName2.text = anchorpersonList[1].anchorpersonName
                    YPic.with(context).into(imgIcon2).resize(24, 24).shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(anchorpersonList[1].anchorpersonPic)
                    imgIcon2.setOnClickListener {
                        JumpUtil.jumpAnchorDetail(
                            context,
                            anchorpersonList[1].anchorpersonId, ""
                        )
                    }
                    tvAnchorName2.setOnClickListener {
                        JumpUtil.jumpAnchorDetail(
                            context,
                            anchorpersonList[1].anchorpersonId, ""
                        )
                    }

                }
            }
            // An empty description hides the title row rather than showing blank text; the "61"
            // branch may later re-show it with the name instead.
            if (StringUtils.isNotEmpty(bean.descriptions)) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = bean.descriptions
            } else {
                tvTitle.visibility = View.GONE
            }

            // Each timestamp is formatted separately by TimerUtils.getHoursMinutes and the two
            // results are joined with " - " into one label.
            val startTime = bean.startTime
            val startTimeStr = TimerUtils.getHoursMinutes(startTime)
            val endTime = bean.endTime
            val endTimeStr = TimerUtils.getHoursMinutes(endTime)
            val times = "$startTimeStr - $endTimeStr"
            tvTime.text = times

            val title = bean.name
            tvResourceName.text = title

            // The cover is loaded at 331 by 186 with only its top corners rounded, and
            // default_play is shown until the logo arrives.
            YPic.with(context).into(imgCover).cornerType(RoundCornerTransform.CornerType.TOP)
                .resize(331, 186)
                .placeHolder(R.drawable.default_play)
                .load(bean.logo)
            // All five tags are hidden and the status background is cleared, so at most one tag
            // ends up visible after the branch below.
            tvTagLive.gone()
            tvTagForshow.gone()
            tvTagLiveVideo.gone()
            tvTagReplay.gone()
            tvTagReplayVideo.gone()
            llLiveStatus.background = null
            // A "61" item becomes a title-only card. The title shows the name instead of the
            // description, and every anchor, time, count and bottom view is hidden, whatever was
            // set above.
            if ("61" == bean.uniqueType) {
                tvTagLiveVideo.visible()
                tvTitle.text = bean.name
                tvTime.visibility = View.GONE
                imgIcon1.visibility = View.GONE
                tvAnchorName1.visibility = View.GONE
                imgIcon2.visibility = View.GONE
                tvResourceName.visibility = View.GONE
                tvAnchorName2.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvClickNum.visibility = View.GONE
                bottomLayout.visibility = View.GONE
                llLiveStatus.background = null

                // Only this branch installs a cover click, opening the UGC page with the item's
                // albumId and id.
                imgCover.setOnClickListener {
                    JumpUtil.jumpUGC(context, bean.albumId, bean.id)
                }
            } else {
                // Types 0 and 2 behave identically, showing the replay-video tag when hisVideoUrl
                // is non-empty and the plain replay tag otherwise. Type 3 shows the forshow tag.
                // Any other value shows no tag.
                when (bean.videoType) {
                    0 -> {
                        if (StringUtils.isNotEmpty(bean.hisVideoUrl)) {
                            tvTagReplayVideo.visible()
                        } else {
                            tvTagReplay.visible()
                        }
                        tvClickNum.gone()
                    }
                    2 -> {
                        if (StringUtils.isNotEmpty(bean.hisVideoUrl)) {
                            tvTagReplayVideo.visible()
                        } else {
                            tvTagReplay.visible()
                        }
                        tvClickNum.gone()
                    }
                    3 -> {
                        tvTagForshow.visible()
                        tvClickNum.gone()
                    }
                    1 -> {
                        val userNames = bean.userNames
                        val nowClickNum: Int
                        // userNames must parse as a decimal Int; for example "120" with clickCount
                        // 30 displays 150.
                        nowClickNum = userNames.toInt() + bean.clickCount
                        tvClickNum.visible()
                        tvClickNum.text = nowClickNum.toString()
                        // A videoLiveStatus of 1 selects the live-video tag; any other value falls
                        // back to the plain live tag.
                        if (bean.videoLiveStatus == 1) {
                            tvTagLiveVideo.visible()
                        } else {
                            tvTagLive.visible()
                        }
                        // Only type 1 gets the translucent black rounded background behind the
                        // status tag; every other path leaves it null.
                        llLiveStatus.background =
                            context.drawable(R.drawable.shape_corner_black_trans20)
                    }
                }
            }
        }
    }


    /**
     * The layout is inflated against the parent for its layout params but not attached, since the
     * adapter attaches the view itself.
     */
    override fun onBindingView(viewGroup: ViewGroup): Style26PicItemBinding {
        return Style26PicItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
