/*
 * Hosts the TV home screen with the header title "电视" and lets a fullscreen Jzvd player take the
 * back press before the activity does.
 */
package com.dravovel.xlyt.module.tv.main

import android.os.Bundle

import cn.jzvd.Jzvd

import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.databinding.ActivityTvMainBinding

/**
 * <p>
 * 电视 首页
 */
class TvMainActivity : AppKActivity<ActivityTvMainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader("电视")
    }


    override fun onBackPressed() {
        // While a player is fullscreen, back only leaves fullscreen; otherwise the activity
        // handles back as usual.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.backPress()
        } else super.onBackPressed()
    }
}
