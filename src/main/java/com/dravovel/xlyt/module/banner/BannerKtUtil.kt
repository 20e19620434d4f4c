/*
 * Uses reflection to set the isScrolled flag of a Banner's private page-change callback to true.
 */
package com.dravovel.xlyt.module.banner

import com.youth.banner.Banner

object BannerKtUtil {

    // 让第一个banner不用滚动才会触发onPageSelected回调
    fun enableFirstOnPageSelected(banner: Banner<Any,BannerImageLoader>) {
        val bannerClass : Class<Banner<Any, BannerImageLoader>> = banner.javaClass
        val mPageChangeCallback = bannerClass.getDeclaredField("mPageChangeCallback")
        mPageChangeCallback.isAccessible = true
        val mPageChangeCallbackObject =  mPageChangeCallback.get(banner)
        // The callback's class is found among Banner's nested classes by canonical name, since
        // isScrolled is declared there; if no name matches, nothing is set.
        val classes = bannerClass.declaredClasses
        for (innerClass in classes) {
            if (innerClass.canonicalName == mPageChangeCallbackObject.javaClass.canonicalName) {
                val isScrolled = innerClass.getDeclaredField("isScrolled")
                isScrolled.isAccessible = true
                isScrolled.setBoolean(mPageChangeCallbackObject, true)
            }
        }
    }
}
