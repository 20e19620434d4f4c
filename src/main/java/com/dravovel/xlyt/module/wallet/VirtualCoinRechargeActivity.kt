/*
 * Lets the user pick a virtual-coin package from a two-column grid, choose Alipay or WeChat, and
 * pay for it. Packages load from WalletApi while the view is built. Tapping a cell stores its
 * index in pos, and confirmPay later reads that package's price and id to create a server order.
 * pay hands the returned order to the matching SDK: Alipay runs on a worker thread and reports
 * back through mHandler on the main looper, while WeChat is started with a PayReq. After an Alipay
 * "9000" status, or a WXPayEvent of type 0, the account is fetched again and the balance label is
 * redrawn.
 */
package com.dravovel.xlyt.module.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.solvitor.sdk.util.YLog
import com.solvitor.sdk.util.YToast
import com.solvitor.sdk.util.toast
import com.dravovel.xlyt.BuildConfig
import com.dravovel.xlyt.Api.User.UserApi
import com.dravovel.xlyt.Api.User.account.UserAccountBean
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean
import com.dravovel.xlyt.Api.wallet.VirtualCoinPackageBean
import com.dravovel.xlyt.Api.wallet.WalletApi
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.components.gift.PayResult
import com.dravovel.xlyt.components.webinfo.RechargeProtocolActivity
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.ActivityWalletVirtualCoinBinding
import com.dravovel.xlyt.events.WXPayEvent
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.util.DialogUtils
import com.dravovel.xlyt.util.FormatUtil
import com.dravovel.xlyt.view.FullyGridLayoutManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe

class VirtualCoinRechargeActivity : AppKActivity<ActivityWalletVirtualCoinBinding>(), View.OnClickListener {
    /**
     * Message.what tag that the Alipay worker thread sets and mHandler checks, so only messages
     * posted from pay are read as payment results.
     */
    val SDK_PAY_FLAG: Int = 1
    /**
     * Backs the grid and supplies the price and id at payment time; it stays empty until the
     * package request succeeds, and confirmPay refuses to order while it is empty.
     */
    val virtualCoinRechargeList = ArrayList<VirtualCoinPackageBean.ConBean>()
    /**
     * Index into virtualCoinRechargeList of the selected package; it starts at 0, so the first
     * package is used until a cell is tapped.
     */
    var pos: Int = 0
    var adapter: VirtualCoinRechargeAdapter? = null
    /**
     * Payment channel, 1 for Alipay and 2 for WeChat; it is passed as a string to toRecharge and
     * to pay, which branches on "1" and "2".
     */
    var charegeType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it governs the views inflated there;
        // BUILDTYPE "xl" selects purple and any other value selects red.
        setTheme(if (BuildConfig.BUILDTYPE == "xl") R.style.purple_wallet_bg else R.style.red_wallet_bg)
        setKeepStatusBarColor(true)
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        initHeader(Constants.xnbName, true)
        // Uses the same BUILDTYPE split as onCreate to color the header, the top bar and the
        // submit button.
        if (BuildConfig.BUILDTYPE == "xl") {
            setTheme(R.style.purple_wallet_bg)
            headerLayout.setBackgroundColor(color(R.color.purple_recharge_bg))
            vb.topLl.background = ContextCompat.getDrawable(this, R.drawable.wallet_bar_bg_purple)
            vb.submitBtn.background = ContextCompat.getDrawable(this, R.drawable.shape_guard_btn_round_purple);
        } else {
            setTheme(R.style.red_wallet_bg)
            headerLayout.setBackgroundColor(color(R.color.recharge_red))
            vb.topLl.background = ContextCompat.getDrawable(this, R.drawable.wallet_bar_bg)
            vb.submitBtn.background = ContextCompat.getDrawable(this, R.drawable.shape_btn_red)
        }
        rightTxt.visibility = View.VISIBLE
        rightTxt.text = "明细"
        rightTxt.setOnClickListener {
            startActivity(VirtualCoinDetailsActivity::class.java)
        }
        vb.userNameTv.text = "账号：" + UserInfo.getBase().nickName
        vb.submitBtn.text = "确认支付"
        vb.virtualCountTv.text = UserInfo.getMoney().toString()
        // The agreement label is built as HTML with the colored protocol title; tapping anywhere
        // on the label opens RechargeProtocolActivity through onClick.
        var protocolTxt = "点击充值，即代表同意<font color='" + color(R.color.agree_txt_color) + "'>《充值协议》</font>"
        vb.protocolTv.setRichText(protocolTxt)
        vb.protocolTv.setOnClickListener(this)
        vb.alipayLL.setOnClickListener(this)
        vb.wechatLL.setOnClickListener(this)
        vb.submitBtn.setOnClickListener(this)
        vb.virtualCountTv.isFocusable = true
        vb.virtualCountTv.isFocusableInTouchMode = true
        vb.virtualCountTv.requestFocus()
        // Vertical grid with two columns for the package cells.
        val gl = FullyGridLayoutManager(this, 2)
        gl.orientation = RecyclerView.VERTICAL
        gl.isSmoothScrollbarEnabled = true
        vb.recyclerView.layoutManager = gl
        vb.recyclerView.itemAnimator = DefaultItemAnimator()
        vb.recyclerView.setHasFixedSize(true)
        vb.recyclerView.isNestedScrollingEnabled = false
        adapter = VirtualCoinRechargeAdapter(this)
        vb.recyclerView.adapter = adapter
        // Marks the tapped cell as checked, stores its index in pos and appends the price to the
        // button. For example, tapping the second cell sets pos to 1, and the button then shows
        // "确认支付" followed by FormatUtil's rendering of that package's meatMoney.
        adapter!!.setOnItemClickListener { view, pos ->
            adapter!!.check(pos)
            this.pos = pos
            if(virtualCoinRechargeList.size > 0){
                vb.submitBtn.text = "确认支付"+FormatUtil.getFormatMoney(virtualCoinRechargeList[this.pos].meatMoney)
            }else{
                vb.submitBtn.text = "确认支付"
            }
        }
        initData()
    }

    private fun initData() {
        // Requests packages with the argument "0". A non-empty result replaces the list, relabels
        // the button and refreshes the adapter. A null or empty con keeps the old list and shows a
        // toast instead.
        WalletApi().getRechargePackageList(
            this@VirtualCoinRechargeActivity,
            "0",
            object : AppCallBack<VirtualCoinPackageBean>(
                this@VirtualCoinRechargeActivity
            ) {
                override fun onResultOk(result: VirtualCoinPackageBean) {
                    super.onResultOk(result)
                    if (result.con != null && result.con.size > 0) {
                        virtualCoinRechargeList.clear()
                        virtualCoinRechargeList.addAll(result.con)
                        // Reads the price at the current pos, which is 0 on the first load.
                        vb.submitBtn.text = "确认支付"+FormatUtil.getFormatMoney(virtualCoinRechargeList[pos].meatMoney)
                        adapter!!.setData(virtualCoinRechargeList)
                    } else {
                        YToast.shortToast(
                            this@VirtualCoinRechargeActivity,
                            "没有可选择的套餐"
                        )
                    }
                }
            })
    }

    /**
     * EventBus subscriber; only events with type 0 reload the account and update the balance
     * label, and all other types are ignored.
     */
    @Subscribe
    fun onEvent(event: WXPayEvent) {
        if (event.type == 0) {
            UserApi().getUserAccount(this, UserInfo.getBase().appUserId, object : AppCallBack<UserAccountBean>(this, true) {
                override fun onResultOk(result: UserAccountBean) {
                    super.onResultOk(result)
                    UserInfo.setUserAccount(result)
                    vb.virtualCountTv.text = UserInfo.getMoney().toString()
                }
            })
        }
    }

    /**
     * Dispatches on view identity. Each channel row sets charegeType and swaps the two check
     * icons, so exactly one channel appears checked.
     */
    override fun onClick(view: View) {
        if (view == vb.protocolTv) {
            startActivity(Intent(this, RechargeProtocolActivity::class.java))
        } else if (view == vb.submitBtn) {
            showPayDialog()
        } else if (view == vb.alipayLL) {
            charegeType = 1
            vb.alipayCheckIv.setImageDrawable(ContextCompat.getDrawable(this@VirtualCoinRechargeActivity, R.drawable.icon_checked_green))
            vb.wechatCheckIv.setImageDrawable(ContextCompat.getDrawable(this@VirtualCoinRechargeActivity, R.drawable.icon_unchecked))
        } else if (view == vb.wechatLL) {
            charegeType = 2
            vb.wechatCheckIv.setImageDrawable(ContextCompat.getDrawable(this@VirtualCoinRechargeActivity, R.drawable.icon_checked_green))
            vb.alipayCheckIv.setImageDrawable(ContextCompat.getDrawable(this@VirtualCoinRechargeActivity, R.drawable.icon_unchecked))
        }
    }

    private fun showPayDialog() {
        confirmPay()
    }

    private fun confirmPay() {
        // With no packages loaded, a toast is shown and no order is created.
        if (virtualCoinRechargeList.size > 0){
            // The formatted price and the package's meatId become the amount and coin arguments to
            // toRecharge, sent together with adminId, appUserId and the channel.
            var money = FormatUtil.getFormatMoney(virtualCoinRechargeList[pos].meatMoney)
            var coins = virtualCoinRechargeList[pos].meatId.toString()
            // The wait dialog is dismissed in both onResultOk and onNull, so it closes whether or
            // not an order comes back.
            DialogUtils.showWaitDialog(this, "正在努力加载中")
            WalletApi().toRecharge(this, UserInfo.getBase().adminId, UserInfo.getBase().appUserId, charegeType.toString(), money, coins, object : AppCallBack<AlipayOrderBean>(this@VirtualCoinRechargeActivity, true) {
                override fun onResultOk(result: AlipayOrderBean) {
                    super.onResultOk(result)
                    DialogUtils.dismissDialog()
                    // charegeType is read when the callback runs, so the channel is the one
                    // selected at that moment.
                    pay(charegeType.toString(), result)
                }

                override fun onNull() {
                    super.onNull()
                    DialogUtils.dismissDialog()
                }
            })
        }else {
            toast("当前没有可充值套餐")
        }
    }

    /**
     * Routes the order to the SDK matching type; any value other than "1" or "2" does nothing.
     */
    fun pay(type: String, bean: AlipayOrderBean) {
        alipayOrderBean = bean
        if ("1" == type) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
            // map goes to the main thread through mHandler.
            Thread {
                val alipay = PayTask(this@VirtualCoinRechargeActivity)
                val result = alipay.payV2(bean.alipayOrderNo, true)
                YLog.i(result.toString())
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }.start()
        } else if ("2" == type) {
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            api.registerApp("YOUR_WECHAT_APP_ID")
            // Fills the request from the order's wetChat fields, with packageValue fixed to
            // "Sign=WXPay" as the WeChat app-payment request expects.
            val req = PayReq()
            req.appId = bean.wetChat.appId
            req.partnerId = bean.wetChat.partnerId
            req.prepayId = bean.wetChat.prepayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = bean.wetChat.nonceStr
            req.timeStamp = bean.wetChat.timeStamp
            req.sign = bean.wetChat.paySign
            // No result is handled here; the balance refresh for WeChat happens when onEvent
            // receives a WXPayEvent.
            api.sendReq(req)
        }
    }

    private var alipayOrderBean: AlipayOrderBean? = null
    /**
     * Bound to the main looper, so handleMessage can update views with the result posted by the
     * worker thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj holds the map returned by payV2, wrapped in PayResult so that
                // resultStatus can be read.
                val payResult = PayResult(msg.obj as Map<String, String>)
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                YLog.i(payResult.toString())
                // Any other status is only logged. A match reloads the account, stores it in
                // UserInfo and redraws the coin balance.
                if (TextUtils.equals(resultStatus, "9000")) {
                    UserApi().getUserAccount(this@VirtualCoinRechargeActivity, UserInfo.getBase().appUserId, object : AppCallBack<UserAccountBean>(this@VirtualCoinRechargeActivity, true) {
                        override fun onResultOk(result: UserAccountBean) {
                            super.onResultOk(result)
                            UserInfo.setUserAccount(result)
                            vb.virtualCountTv.text = UserInfo.getMoney().toString()
                        }
                    })
                }
            }
        }
    }
}
