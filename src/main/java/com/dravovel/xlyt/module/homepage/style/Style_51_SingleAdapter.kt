/*
 * Builds a titled image carousel for each bound row. The carousel images and the title come from
 * list[0], while a tap looks up the tapped item in the bound entity by page index. Each tap
 * resolves a link and opens the image-news screen, and each page change updates the title to match
 * the page shown.
 */
package com.dravovel.xlyt.module.homepage.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.common.BaseRecyclerAdapter
import com.dravovel.xlyt.constant.HttpClentLinkNet
import com.dravovel.xlyt.databinding.Style51SingleItemBinding
import com.dravovel.xlyt.module.banner.BannerIndicator
import com.dravovel.xlyt.module.banner.BannerStyle
import com.dravovel.xlyt.module.banner.BannerUtil
import com.dravovel.xlyt.util.JumpUtil
import com.youth.banner.listener.OnPageChangeListener

class Style_51_SingleAdapter(context: Context, private val list: List<List<RecommendBean.ConBean.DetailListBean>>) :
    BaseRecyclerAdapter<List<RecommendBean.ConBean.DetailListBean>, Style51SingleItemBinding>(
        context,
        list
    ) {
    override fun onBindingData(
        holder: BaseHolder<Style51SingleItemBinding>,
        entity: List<RecommendBean.ConBean.DetailListBean>,
        position: Int
    ) {
        val vb = holder.vb
        // Shows the first item's name before any page change fires; onPageSelected replaces it as
        // the carousel moves.
        vb.tvTitle.text = list[0][0].name

        val banner = vb.banner
        // Only the logo is copied into each BannerListBean, so there is one image per item in list
        // order, and a page index maps back to an item.
        val images = mutableListOf<RecommendBean.BannerListBean>();
        for (detailListBean in list[0]) {
            val bannerListBean = RecommendBean.BannerListBean()
            bannerListBean.url = detailListBean.logo
            images.add(bannerListBean)
        }
        BannerUtil.handleImageLoader(vb.banner, images, BannerStyle.ROUND_CORNER, true) //默认圆角的样式

        val indicator = BannerIndicator(banner.context)
        banner.setIndicator(indicator) //添加指示器

        // uniqueType 6 puts HttpClentLinkNet.BaseAddr in front of the link, so linkUrl "a/b"
        // becomes BaseAddr + "a/b". With -6 or any other value, linkUrl is used unchanged.
        // uniqueType is parsed with toInt() when the image is tapped.
        banner.setOnBannerListener { data, position ->
            //点击事件
            var jumpUrl = entity[position].linkUrl
            //类型 6：拼接基础地址
            if (entity[position].uniqueType.toInt() == 6) {
                jumpUrl = HttpClentLinkNet.BaseAddr + entity[position].linkUrl
            }
            //类型 -6：直接使用原链接
            if (entity[position].uniqueType.toInt() == -6) {
                jumpUrl = entity[position].linkUrl
            }
            JumpUtil.jumpImgNews(
                banner.context, jumpUrl,
                entity[position].name,
                entity[position].id,
                entity[position].logo,
                entity[position].createTime,
                entity[position].uniqueType.toInt()
            )
        }

        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                vb.tvTitle.text = list[0][position].name
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        // Starts the carousel only after the images, indicator and listeners are all in place.
        banner.start()
    }

    override fun onBindingView(viewGroup: ViewGroup): Style51SingleItemBinding {
        return Style51SingleItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
