/*
 * Binds VideosBean items into cards whose cover height follows the cover's aspect ratio within
 * fixed limits. The fragment replaces the whole list with setData or reports appended items with
 * addData. Each card click saves its position under menuId in SpApp before calling
 * JumpUtil.jumpVideoPort, and the fragment's onResume reads that position back to scroll to it.
 */
package com.dravovel.xlyt.module.video.port

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.sdk.constant.Screen
import com.solvitor.sdk.pic.RoundCornerTransform
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.video.bean.VideosBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.util.JumpUtil
import com.dravovel.xlyt.util.SpApp
import com.dravovel.xlyt.util.Util

class SmallVideoRecyclerAdapter(private var context: Context, private var dataList: List<VideosBean>, private var menuId: String, private var isFromTurn: Boolean) :
        androidx.recyclerview.widget.RecyclerView.Adapter<SmallVideoRecyclerAdapter.ViewHolder>() {
    /**
     * Column width in the units of the height limits: screen width minus three gaps, halved, then
     * divided by Screen.density. With a width of 1080, a gap of 24 and density 3 this is (1080 −
     * 72) / 2 / 3 = 168.
     */
    private var ITEM_WIDTH: Int = ((Screen.width - Util.dip2px(context, 8f) * 3) / 2 / Screen.density).toInt()
    /**
     * Height limits share ITEM_WIDTH's units; onBindViewHolder multiplies by Screen.density only
     * when setting layout params.
     */
    private val ITEM_MAX_HEIGHT: Int = 248
    private val ITEM_MIN_HEIGHT: Int = 92

    fun getMenuId(): String {
        return menuId
    }

    fun isFromTurn(): Boolean {
        return isFromTurn
    }

    fun setFromTurn(fromTurn: Boolean) {
        isFromTurn = fromTurn
    }

    fun setMenuId(menuId: String) {
        this.menuId = menuId
    }

    fun getITEM_WIDTH(): Int {
        return ITEM_WIDTH
    }

    fun setITEM_WIDTH(ITEM_WIDTH: Int) {
        this.ITEM_WIDTH = ITEM_WIDTH
    }

    fun getITEM_MAX_HEIGHT(): Int {
        return ITEM_MAX_HEIGHT
    }

    fun getITEM_MIN_HEIGHT(): Int {
        return ITEM_MIN_HEIGHT
    }

    fun setData(videosList: List<VideosBean>) {
        dataList = videosList
        notifyDataSetChanged()
    }

    fun addData(videosList: List<VideosBean>, itemCount: Int) {
        // itemCount must be the size before the new items were added; the notified range runs from
        // there to the end of videosList.
        dataList = videosList
        // 通知新追加的全部条目
        notifyItemRangeInserted(itemCount, videosList.size - itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.recycler_small_video_item, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = dataList[position]
        holder.tvTitle.text = bean.videoTitle
        val coverLayoutParams = holder.ivCover.layoutParams
        val constraintLayoutParams: ConstraintLayout.LayoutParams = coverLayoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.width = (ITEM_WIDTH * Screen.density).toInt()
        var height = ITEM_MIN_HEIGHT
        // A zero width or height would divide by zero, so such covers keep the minimum height.
        if (bean.coverWidth != 0 && bean.coverHeight != 0) {
            height = ITEM_WIDTH * bean.coverHeight / bean.coverWidth
            // Limits are compared as ratios × 100 in integer math. With ITEM_WIDTH 168, a
            // 1080×1920 cover gives 298 and ratio 177, above the cap's 147, so 248; a 1920×1080
            // cover gives 94 with ratio 56, above the floor's 54, so 94 stays.
            if (bean.coverHeight * 100 / bean.coverWidth > (ITEM_MAX_HEIGHT * 100 / ITEM_WIDTH)) {
                height = ITEM_MAX_HEIGHT
            } else if (bean.coverHeight * 100 / bean.coverWidth < (ITEM_MIN_HEIGHT * 100 / ITEM_WIDTH)) {
                height = ITEM_MIN_HEIGHT
            }
        }
        // With density 3, a height of 248 becomes 744 in the layout params.
        constraintLayoutParams.height = (height * Screen.density).toInt()
        holder.ivCover.layoutParams = constraintLayoutParams
        // The loader receives the unscaled ITEM_WIDTH and height, not the scaled layout-param
        // values.
        YPic.with(context).resize(ITEM_WIDTH, height).shape(YPic.Shape.ROUND_CORNER).cornerType(RoundCornerTransform.CornerType.ALL)
                .into(holder.ivCover)
                .placeHolder(R.drawable.default_play_square)
                .load(bean.videoIcon)
        holder.itemView.setOnClickListener {
            // 点击跳转
            SpApp.putVideoSmallPos(context, menuId, position)
            JumpUtil.jumpVideoPort(context, 16, menuId, 2, isFromTurn)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var ivCover: ImageView
        lateinit var tvTitle: TextView

        init {
            ivCover = itemView.findViewById<ImageView>(R.id.ivCover)!!
            tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
        }
    }
}
