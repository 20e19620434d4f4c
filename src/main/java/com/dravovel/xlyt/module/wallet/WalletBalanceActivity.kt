/*
 * Shows the signed-in user's cash balance and cash record list, and lets them withdraw or open a
 * menu of related pages. init wires up the views and calls initData. initData's callback writes
 * the server balance into UserInfo, fills the adapter's list and stores withdrawminCash.
 * setWithdrawBtnState and onClick both read that shared balance and minimum, so what they decide
 * depends on whether a fetch has finished. onResume re-reads UserInfo each time the page is shown
 * again.
 */
package com.dravovel.xlyt.module.wallet

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import com.solvitor.sdk.util.toast
import com.solvitor.sdk.util.YToast
import com.dravovel.xlyt.Api.wallet.CashRecordBean
import com.dravovel.xlyt.Api.wallet.WalletApi
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.components.webinfo.ClickType
import com.dravovel.xlyt.components.webinfo.WebPopupWinManager
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.WalletBalanceMainBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.user.findpassword.FindPasswordStep1Activity
import com.dravovel.xlyt.util.FormatUtil
import com.dravovel.xlyt.util.ViewUtil

import java.util.ArrayList

class WalletBalanceActivity : AppKActivity<WalletBalanceMainBinding>(), View.OnClickListener {
    /**
     * Backing list handed to the adapter; the fetch callback changes it only through
     * adapter!!.list.
     */
    private val dataList = ArrayList<CashRecordBean.CashListBean>()
    var adapter: WalletBalanceRecordAdapter? = null
    /**
     * Set to false when a request starts and back to true in onNull and onResultOk; nothing else
     * in this class reads it.
     */
    var loadComplete = true
    /**
     * Not sent with the request. At 0 the next result replaces the list instead of being appended,
     * and each non-empty result adds one.
     */
    var pageIndex = 0
    /**
     * Stays 0.0 until the first successful result, so before that any positive balance passes the
     * minimum check in onClick.
     */
    var withdrawminCash = 0.0
    override fun init() {
        super.init()
        initHeader("现金")
        rightImg.visibility = View.VISIBLE
        rightImg.setOnClickListener(this)
        if (shouldWhiteTheme()) {
            rightImg.setImageDrawable(ViewUtil.tintBrown(resources.getDrawable(R.drawable.play_song_more)))
        } else {
            rightImg.setImageResource(R.drawable.play_song_more)
        }
        vb.withdrawBtn.setOnClickListener(this)
        adapter = WalletBalanceRecordAdapter(this, dataList)
        vb.listView.adapter = adapter
        // Pull-to-refresh resets the page so the new records replace the list, rather than being
        // appended to it.
        vb.swipeLayout.setOnRefreshListener {
            pageIndex = 0
            initData()
        }
        vb.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }
        })
        // Users for whom UserInfo.isExpert() is true, or whose base role is 1, get no withdraw
        // button.
        if (UserInfo.isExpert() || UserInfo.getBase().role == 1) {
            vb.withdrawBtn.visibility = View.GONE
        } else {
            vb.withdrawBtn.visibility = View.VISIBLE
        }
        // Only onResultOk makes the button clickable again, so a fetch that ends in onNull leaves
        // it disabled.
        vb.withdrawBtn.isClickable = false
        initData()
    }

    override fun onResume() {
        super.onResume()
        vb.moneyTxt.text = FormatUtil.getFormatMoney(UserInfo.getBalance())
        setWithdrawBtnState()
    }

    fun setWithdrawBtnState() {
        // Only the background changes; onClick repeats both checks itself. Example: a balance of
        // 5.0 with a minimum of 10.0 is gray, and a balance of exactly 10.0 is primary.
        if (UserInfo.getBalance() <= 0 || UserInfo.getBalance() < withdrawminCash) {
            vb.withdrawBtn.setBackgroundResource(R.drawable.shape_corner_round_gray)
        } else {
            vb.withdrawBtn.setBackgroundResource(R.drawable.shape_corner_round_primary)
        }
    }

    private fun initData() {
        loadComplete = false
        val api = WalletApi()
        api.getCashRecord(
            this, UserInfo.getAnchorId(),
            UserInfo.getBase().appUserId,
            object : AppCallBack<CashRecordBean>(this) {
                // Stops the spinner and marks the load done, but leaves the list, balance and
                // minimum unchanged.
                override fun onNull() {
                    super.onNull()
                    vb.swipeLayout.isRefreshing = false
                    loadComplete = true
                }

                override fun onResultOk(result: CashRecordBean) {
                    super.onResultOk(result)
                    vb.swipeLayout.isRefreshing = false
                    vb.withdrawBtn.isClickable = true
                    // The server's withdrawable cash becomes the shared balance that onResume,
                    // setWithdrawBtnState and onClick read.
                    UserInfo.setBalance(result.getWithdrawCash())
                    vb.moneyTxt.text = FormatUtil.getFormatMoney(UserInfo.getBalance())
                    if (result.cashList != null) {
                        if (pageIndex == 0) {
                            adapter!!.list.clear()
                        }
                        adapter!!.list.addAll(result.cashList)
                        adapter!!.notifyDataSetChanged()
                        // An empty page after the first one shows a "no more" toast. An empty
                        // first page shows no toast, and the list has already been cleared.
                        if (result.cashList.size > 0) {
                            pageIndex++
                        } else {
                            if (pageIndex > 0) YToast.shortToast(
                                this@WalletBalanceActivity,
                                getString(R.string.no_more_date_to_load)
                            )
                        }
                    }
                    loadComplete = true
                    // The minimum is stored before the button state is recomputed, so the colour
                    // uses the new balance and the new minimum together.
                    withdrawminCash = result.getWithdrawMinCash()
                    setWithdrawBtnState()
                }
            })
    }

    private fun initPopUpWindow() {
        WebPopupWinManager.showBalanceMenu(this, rightImg){
            if (it == ClickType.BALANCE_RECOD) {
                startActivity(WalletWithDrawRecordActivity::class.java)
            } else if (it == ClickType.BALANCE_PWD) {
                // Without a pay password, the user is sent to FindPasswordStep1Activity with
                // TYPE_NEW_PWD to create one.
                if (UserInfo.hasPayPwd())
                    startActivity(WalletPwdMainActivity::class.java)
                else startActivity(Intent(this, FindPasswordStep1Activity::class.java).putExtra(
                    "PwdType", "TYPE_NEW_PWD"
                ))
            } else if (it == ClickType.BALANCE_ACCOUNT) {
                // With an account and a withdrawal password, this opens WalletAddAlipayActivity
                // with type 0. With an account but no password, it goes to password creation. With
                // no account, it opens the plain add screen.
                if (UserInfo.getInfo().getAlipayInfo() != null) {
                    if (!TextUtils.isEmpty(UserInfo.getInfo().getAlipayInfo().getAlipayAccount())) {
                        if (!TextUtils.isEmpty(UserInfo.getInfo().getAlipayInfo().getWithdrawalPass())) {
                            startActivity(Intent(this, WalletAddAlipayActivity::class.java).putExtra("type", 0));
                        } else {
                            startActivity(Intent(this, FindPasswordStep1Activity::class.java).putExtra(
                                "PwdType", "TYPE_NEW_PWD"
                            ));
                        }

                    } else {
                        startActivity(WalletAddAlipayActivity::class.java)
                    }
                } else {
                    startActivity(WalletAddAlipayActivity::class.java)
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v === vb.withdrawBtn) {
            //点击提现按钮
            if (UserInfo.getBalance() <= 0) {
                return
            }
            if (UserInfo.getBalance() < withdrawminCash) {
                toast("小于最小提现金额" + withdrawminCash + "元")
                return
            }
            // Same routing as the account menu item, except that a ready account goes to
            // WalletWithDrawActivity with the minimum passed as "min".
            if (UserInfo.getInfo() != null && UserInfo.getInfo().getAlipayInfo() != null) {
                if (!TextUtils.isEmpty(UserInfo.getInfo().getAlipayInfo().getAlipayAccount())) {
                    if (!TextUtils.isEmpty(UserInfo.getInfo().getAlipayInfo().getWithdrawalPass())) {
                        startActivity(
                            Intent(this, WalletWithDrawActivity::class.java)
                                .putExtra("min", withdrawminCash)
                        )
                    } else {
                        startActivity(Intent(this, FindPasswordStep1Activity::class.java).putExtra(
                            "PwdType", "TYPE_NEW_PWD"
                        ));
                    }
                } else {
                    startActivity(Intent(this, WalletAddAlipayActivity::class.java))
                }
            } else {
                startActivity(Intent(this, WalletAddAlipayActivity::class.java))
            }
        } else if (v == rightImg) {
            initPopUpWindow()
        }
    }
}
