/*
 * Binds recommendation detail entries into list rows with a rectangular cover, a VIP badge, a
 * title, a host name, and a time text converted from createTime by TimerUtils.YMDHmsToYMD.
 * onBindingView inflates each row, and onBindingData fills it.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitor.sdk.pic.YPic
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.databinding.Style18ListItemBinding
import com.dravovel.xlyt.module.play.PlayerUtil
import com.dravovel.xlyt.util.TimerUtils

class Style_18_ListAdapter(context: Context?, data: MutableList<RecommendBean.ConBean.DetailListBean>?) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style18ListItemBinding>(context, data) {
    override fun onBindingData(holder: BaseHolder<Style18ListItemBinding>, bean: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
        // Width and height come from two separate dimension resources, each truncated to Int
        // pixels, so this cover is not forced square the way the Style_17 list cover is.
        YPic.with(context).into(vb.ivCover).resize(context.resources.getDimension(R.dimen.template_single_retangle_width).toInt(), context.resources.getDimension(R.dimen.template_single_retangle_height).toInt(), false).placeHolder(R.drawable.default_play).load(bean.logo)
        PlayerUtil.showVIP(vb.tvVipStatus, bean.vipStatus)
        vb.tvTitle.text = bean.name
        var nick = "";
        // TextUtils.isEmpty is true for both null and empty userNames, and in either case the
        // fixed fallback text is shown instead of a blank host field.
        if (!TextUtils.isEmpty(bean.userNames)){
            nick = bean.userNames
        }else{
            nick = "暂无"
        }
        vb.compere.text = nick
        vb.tvDuration.text = TimerUtils.YMDHmsToYMD(bean.createTime)
    }

    override fun onBindingView(viewGroup: ViewGroup): Style18ListItemBinding {
        return Style18ListItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
