/*
 * Binds one feed post per row of a RecyclerView list: author avatar and name, praise and comment
 * counts, a three-line description, a formatted time, and either an image grid or a link card.
 * BaseRecyclerAdapter calls onBindingView to inflate the Style19ListItemBinding and onBindingData
 * to fill it for each bean, so every bind rewrites views that a recycled holder may still carry
 * from another post. The linkType field picks the bottom section: 0 shows a grid of the imgList
 * pictures, and 1 shows a link card that opens MusicHtmlActivity.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.common.PicMatchWidthGridAdapter
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity
import com.dravovel.xlyt.databinding.Style19ListItemBinding
import com.dravovel.xlyt.util.JumpUtil
import com.dravovel.xlyt.util.TimerUtils

class Style_19_ListAdapter(
    context: Context,
    data: List<RecommendBean.ConBean.DetailListBean>
) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style19ListItemBinding>(
    context, data
) {
    override fun onBindingView(viewGroup: ViewGroup): Style19ListItemBinding {
        return Style19ListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onBindingData(
        holder: BaseHolder<Style19ListItemBinding>,
        bean: RecommendBean.ConBean.DetailListBean,
        position: Int
    ) {
        holder.vb.run {
            // An empty or null logo falls back to the default round head resource, so a recycled
            // row never keeps the previous author's avatar.
            if (!TextUtils.isEmpty(bean.logo)) {
                YPic.with(context)
                    .shape(YPic.Shape.CIRCLE)
                    .into(ivIcon)
                    .resize(33, 33)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(bean.logo)
            } else {
                ivIcon.setImageResource(R.drawable.icon_default_head_circle)
            }
            tvName.text = bean.userNames
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_host_logo, 0)
            // setCompoundDrawables draws with the drawable's own bounds, unlike the
            // WithIntrinsicBounds call above, so bounds must be set first; here they shrink to two
            // thirds, e.g. a 48 by 48 icon becomes 32 by 32 (integer division).
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_praise_gray)
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth * 2 / 3,
                drawable.intrinsicHeight * 2 / 3
            )
            tvPraiseNum.setCompoundDrawables(drawable, null, null, null)
            // A zero count shows a fixed label instead of "0"; any other count is turned into text
            // by string concatenation, and comments below follow the same rule.
            if (bean.clickCount == 0) tvPraiseNum.text = "点赞"
            else tvPraiseNum.text = "" + bean.clickCount

            if (bean.commentCount == 0) tvCommentNum.text = "评论"
            else tvCommentNum.text = "" + bean.commentCount

            tvContent.setShowAll(false)
            tvContent.text = bean.descriptions
            tvContent.replaceText(3)
            tvContent.maxLines = 3

            tvTime.text = TimerUtils.getFormatTime(bean.createTime)

            // Tapping the avatar opens the anchor detail for the post's radioId, passing an empty
            // string as the second argument.
            ivIcon.setOnClickListener {
                JumpUtil.jumpAnchorDetail(context, bean.radioId, "")
            }
            if (bean.linkType == 0) {
                rlLink.visibility = View.GONE
                if (null != bean.imgList) {
                    gridView.visibility = View.VISIBLE
                    // A new grid adapter is built on every bind from this bean's imgList, so the
                    // grid always reflects the current post.
                    val imgAdapter = PicMatchWidthGridAdapter(context, bean.imgList)
                    gridView.adapter = imgAdapter
                    gridView.setOnTouchInvalidPositionListener { false }
                } else {
                    gridView.visibility = View.GONE
                }
            } else if (bean.linkType == 1) {
                rlLink.visibility = View.VISIBLE
                gridView.visibility = View.GONE
                tvLinkTitle.text = bean.name
                if (!TextUtils.isEmpty(bean.videoLogo)) {
                    YPic.with(context)
                        .into(ivLinkIcon)
                        .shape(YPic.Shape.SQUARE)
                        .resize(100, 100)
                        .load(bean.videoLogo)
                } else {
                    ivLinkIcon.setImageDrawable(null)
                }

                // The listener captures this bean, so the page opened gets the link URL and
                // description of the row as it was bound, passed as the htmlurl and htmltitle
                // extras.
                rlLink.setOnClickListener {
                    val intent = Intent(context, MusicHtmlActivity::class.java)
                    intent.putExtra("htmlurl", bean.linkUrl)
                    intent.putExtra("htmltitle", bean.descriptions)
                    context.startActivity(intent)
                }
            }
        }
    }
}
