/*
 * Wallet hub that shows the balance, score and virtual coin count held in UserInfo. Each of its
 * rows opens the page for that value. onCreate fetches the account once, and its callback stores
 * the result in UserInfo before updating the three numbers. onResume re-reads UserInfo every time
 * the page is shown, so values changed on other pages appear on return without a new fetch.
 */
package com.dravovel.xlyt.module.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.dravovel.xlyt.Api.User.UserApi
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.WalletMainBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.mine.score.MyScoreActivity
import com.dravovel.xlyt.Api.User.account.UserAccountBean
import com.dravovel.xlyt.util.FormatUtil
import com.dravovel.xlyt.util.ImmersiveUtil
import com.dravovel.xlyt.util.Util

/**
 * 我的钱包界面
 */
class WalletMainActivityK : AppKActivity<WalletMainBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取余额等数据
        val appUserId = UserInfo.getBase().getAppUserId()
        // The request is sent before initView runs. Its callback reaches the views through vb.
        getUserAccount(appUserId)
        initView()
    }

    private fun initView() {
        if (Util.hasCommunity()) {
            // The header title depends on Util.hasCommunity(); the header colour is the same red
            // in either case.
            initHeader("我的积分", true)
        } else {
            initHeader("我的钱包", true)
        }
        ImmersiveUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.recharge_red))
        headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.recharge_red))
        vb.rlPoint.setOnClickListener(this)
        vb.rlRedPack.setOnClickListener(this)
        vb.rlVirtualCoin.setOnClickListener(this)
        if ("xl" == "ft" || "xl" == "ly") {
            vb.rlVirtualCoin.visibility = View.GONE
            vb.rlRedPack.visibility = View.GONE
        } else {
            vb.rlVirtualCoin.visibility = View.VISIBLE
            vb.rlRedPack.visibility = View.VISIBLE
        }
    }

    override
    fun onResume() {
        super.onResume()
        vb.tvRedPackNum.text = FormatUtil.getFormatMoney(UserInfo.getBalance())
        vb.tvPointNum.text = UserInfo.getScore().toString()
        // The labels come from Constants.scoreName and Constants.xnbName, so they follow whatever
        // those hold when the page is resumed.
        vb.tvPoint.text = Constants.scoreName
        vb.tvVirtualCoin.text = Constants.xnbName
        vb.tvVirtualCoinNum.text = UserInfo.getMoney().toString()
    }

    override fun onClick(v: View?) {
        if (v == vb.rlRedPack) {
            startActivity(Intent(this, WalletBalanceActivity::class.java))
        } else if (v == vb.rlPoint) {
            startActivity(Intent(this, MyScoreActivity::class.java))
        } else if (v == vb.rlVirtualCoin) {
            startActivity(Intent(this, VirtualCoinRechargeActivity::class.java))
        }
    }

    /**
     * 获取用户金额等信息
     */
    private fun getUserAccount(userId: String) {
        val userApi = UserApi()
        userApi.getUserAccount(this, userId, object : AppCallBack<UserAccountBean>(this, true) {
            override fun onResultOk(result: UserAccountBean) {
                super.onResultOk(result)
                // When con is null nothing is stored, and the screen keeps the values that
                // onResume last set.
                if (result.getCon() != null) {
                    UserInfo.setUserAccount(result)
                    // These lines repeat what onResume does, because the response can arrive after
                    // onResume has already shown the older UserInfo values.
                    vb.tvRedPackNum.text = FormatUtil.getFormatMoney(UserInfo.getBalance())
                    vb.tvPointNum.text = UserInfo.getScore().toString()
                    vb.tvVirtualCoinNum.text = UserInfo.getMoney().toString()
                }
            }
        })
    }
}
