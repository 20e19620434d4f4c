/*
 * Binds each plate entry to a row holding a Jzvd player, a poster, a title and a play count. The
 * entry's type picks the source of both the play URL and the count. Type 11 reads them from
 * videoInfo, and type 12 from videoExpand. Any other type gets no setUp call and shows an empty
 * count. The poster, title and hidden top container are set the same way for every type.
 */
package com.dravovel.xlyt.module.tv.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.video.bean.VideoHomeListBean
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.ItemTvBottomLayoutBinding
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk
import com.dravovel.xlyt.util.ConvertUtils

class TvMainBottomAdapter(context: Context, val list: List<VideoHomeListBean.VideoPlateListBean>) :
        BaseRecyclerAdapter<VideoHomeListBean.VideoPlateListBean, ItemTvBottomLayoutBinding>(context, list) {
    override fun onBindingData(holder: BaseHolder<ItemTvBottomLayoutBinding>, bean: VideoHomeListBean.VideoPlateListBean, position: Int) {
        val vb = holder.vb
        // The empty second argument to setUp is passed as the player's title.
        when (bean.type) {
            //视频
            11 -> vb.jzvdTvBottom.setUp(bean.videoInfo.broadcastUrl, "")
            //专辑
            12 -> vb.jzvdTvBottom.setUp(bean.videoExpand.videoUrl, "")
        }
        vb.jzvdTvBottom.setMediaInterface(JZMediaIjk::class.java)
        // The cover image is drawn square into the player's own poster view, which stays on screen
        // until playback starts.
        YPic.with(context)
                .into(vb.jzvdTvBottom.posterImageView)
                .shape(YPic.Shape.SQUARE)
                .load(bean.cover)
        vb.tvTvBottom.text = bean.title
        when(bean.type){
            // The numeric count is turned into a string before ConvertUtils formats it for
            // display.
            11 ->vb.tvPlayCountTvBottom.text =  ConvertUtils.getFormatNumString(bean.videoInfo.broadcastPv.toString())
            12 ->{
                vb.tvPlayCountTvBottom.text =
                    ConvertUtils.getFormatNumString(bean.videoExpand.videoPv.toString())
            }
            else -> vb.tvPlayCountTvBottom.text = ""
        }
        // This is set on every bind, so each recycled row hides the player's top container again.
        vb.jzvdTvBottom.topContainer.visibility = View.GONE
    }

    override fun onBindingView(viewGroup: ViewGroup): ItemTvBottomLayoutBinding = ItemTvBottomLayoutBinding.inflate(LayoutInflater.from(context),viewGroup,false)
}
