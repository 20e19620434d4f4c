/*
 * Binds recommendation detail entries into list rows with a cropped square cover, the name, a
 * prefixed line built from descriptions, a host line from userNames, and a formatted listen count
 * beside a headphone icon. onBindingView inflates each row, and onBindingData fills it for each
 * entry.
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
import com.dravovel.xlyt.databinding.Style17ListItemBinding
import com.dravovel.xlyt.util.FormatUtil

class Style_17_ListAdapter(context: Context?, data: MutableList<RecommendBean.ConBean.DetailListBean>?) : BaseRecyclerAdapter<RecommendBean.ConBean.DetailListBean, Style17ListItemBinding>(context, data) {
    override fun onBindingData(holder: BaseHolder<Style17ListItemBinding>, bean: RecommendBean.ConBean.DetailListBean, position: Int) {
        val vb = holder.vb
        // Width and height read the same dimension, so the cover is square. CENTER_CROP then fills
        // that square without stretching the image.
        val width = context.resources.getDimension(R.dimen.template_single_square_size).toInt()
        val height = context.resources.getDimension(R.dimen.template_single_square_size).toInt()
        YPic.with(context).into(vb.ivCover)
            .resize(width, height, false)
            .placeHolder(R.drawable.default_play)
            .scaleType(YPic.Scale.CENTER_CROP)
            .load(bean.logo)
        vb.tvTitle.text = bean.name
        // Only a null descriptions falls back to the fixed text. An empty string is kept as it is,
        // unlike the host line below.
        val descriptions: String = if (bean.descriptions != null) bean.descriptions else "暂无节目单"
        vb.tvDes.text = "正在直播：$descriptions"
        // TextUtils.isEmpty is true for both null and empty userNames, so either case gives the
        // fallback nickname.
        val nick: String = if (!TextUtils.isEmpty(bean.userNames)) bean.userNames else "暂无"
        vb.tvSubDes.text = "主播" + context.getString(R.string.colon) + nick
        // listenNum is shown in the compact form that FormatUtil.getTenThousandNum produces.
        vb.tv1.text = FormatUtil.getTenThousandNum(bean.listenNum)
        vb.iv1.setImageResource(R.drawable.ic_template_headphone)
    }

    override fun onBindingView(viewGroup: ViewGroup): Style17ListItemBinding {
        return Style17ListItemBinding.inflate(LayoutInflater.from(context),viewGroup,false)
    }
}
