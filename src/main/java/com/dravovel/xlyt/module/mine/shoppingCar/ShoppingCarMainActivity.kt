/*
 * Hosts two tabs of paid audio, albums and songs, inside a ViewPager. The tab titles and the
 * fragment list are matched by position.
 */
package com.dravovel.xlyt.module.mine.shoppingCar

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dravovel.xlyt.common.AppBaseFragment
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.databinding.LayoutShoppingcarBinding
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter

class ShoppingCarMainActivity : AppKActivity<LayoutShoppingcarBinding>() {
    //定义标签数据
    private var tabTagList = mutableListOf("专辑", "单曲")

    /**
     * The order must match tabTagList: index 0 is albums and index 1 is songs.
     */
    private val fragmentList: MutableList<AppBaseFragment<out ViewBinding>> by lazy {
        mutableListOf(PaidAlbumFragment(), PaidSongFragment())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader("付费音频")
        vb.myPaidViewPager.adapter =
            TabsPagerAdapter(supportFragmentManager, tabTagList, fragmentList.toList())
        vb.myPaidTabLayout.run {
            // 链接 tabLayout 和 viewpager
            setupWithViewPager(vb.myPaidViewPager)
            tabMode = 1
            setTabCustomView(vb.myPaidTabLayout, vb.myPaidViewPager, tabTagList, 0)
        }
    }
}
