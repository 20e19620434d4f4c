/*
 * Shows and changes which outside accounts (phone, WeChat, QQ, Weibo, Alipay) are tied to the
 * signed-in user. Each row button carries an Int tag that encodes its state: a value from 0 to 4
 * means that account type is bound, and 10 plus the type means it is not. onClick reads that tag
 * to start phone binding, a third-party login or a confirm-unbind dialog. The login result arrives
 * in the callback set in loadFram, which reads the same tag again to choose between accountUnbind
 * and accountBind. Both calls refetch the user info, and then showBindInfo rewrites the texts and
 * tags from UserInfo's bind list.
 */
package com.dravovel.xlyt.module.mine.setting

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.dravovel.xlyt.Api.User.UserApi
import com.dravovel.xlyt.Api.User.bean.LoginBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.AccountBindBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.play.reply.MyRectangleView
import com.dravovel.xlyt.module.user.login.BindPhoneActivity
import com.dravovel.xlyt.util.InputMethodUtils
import com.dravovel.xlyt.util.ShareUtil
import com.dravovel.xlyt.util.SharePreferenceDataUtil
import com.dravovel.xlyt.util.Util
import com.dravovel.xlyt.util.alipay_auth.AlipayAuthUtil
import com.dravovel.xlyt.view.dialog.DialogShow
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.Subscribe

import skin.support.content.res.SkinCompatResources

/**
 * 账号绑定
 */
class AccountBindActivity : AppKActivity<AccountBindBinding>(), View.OnClickListener{
    override fun loadFram() {
        vb.btn2.setOnClickListener(this)
        vb.btn3.setOnClickListener(this)
        vb.btn4.setOnClickListener(this)
        vb.btn5.setOnClickListener(this)

        // The buttons take the skin's current primary color for both outline and text, so they
        // follow the active skin.
        vb.btn2.setRectangleColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
        vb.btn2.settextColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
        vb.btn3.setRectangleColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
        vb.btn3.settextColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
        vb.btn4.setRectangleColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
        vb.btn4.settextColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
        vb.btn5.setRectangleColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
        vb.btn5.settextColor(SkinCompatResources.getColor(this, R.color.colorPrimary))


        // The top row shows how the current account logged in: base type 0 is phone, 1 QQ, 2
        // WeChat, 3 Weibo and 4 Alipay. Any other value leaves the layout's defaults in place.
        if (UserInfo.getBase().type == 0) {
            vb.iv1.setImageResource(R.drawable.account_bind_mobile)
            vb.tvType1.text = "手机号"
            vb.tvName1.text = UserInfo.getPhone()
        } else if (UserInfo.getBase().type == 1) {
            vb.iv1.setImageResource(R.drawable.account_bind_qq)
            vb.tvType1.text = "QQ"
            vb.tvName1.text = "昵称：" + UserInfo.getBase().nickName
        } else if (UserInfo.getBase().type == 2) {
            vb.iv1.setImageResource(R.drawable.account_bind_weixin)
            vb.tvType1.text = "微信"
            vb.tvName1.text = "昵称：" + UserInfo.getBase().nickName
        } else if (UserInfo.getBase().type == 3) {
            vb.iv1.setImageResource(R.drawable.account_bind_sina)
            vb.tvType1.text = "微博"
            vb.tvName1.text = "昵称：" + UserInfo.getBase().nickName
        } else if (UserInfo.getBase().type == 4) {
            vb.iv1.setImageResource(R.drawable.account_bind_alipay)
            vb.tvType1.text = "支付宝"
            vb.tvName1.text = "昵称：" + UserInfo.getBase().nickName
        }

        //支付宝绑定入口关闭
        if ("1" == "0"){
            vb.alipayRl.visibility = View.VISIBLE
            vb.alipayLine.visibility = View.VISIBLE
        }else{
            vb.alipayRl.visibility = View.GONE
            vb.alipayLine.visibility = View.GONE
        }
        // Each check compares fixed strings, so the Alipay row always stays hidden, while the
        // Weibo and WeChat rows and the other-way label always show.
        if ("1" == "1"){
            vb.sinaRl.visibility = View.VISIBLE
            vb.sinaLine.visibility = View.VISIBLE
        }else{
            vb.sinaRl.visibility = View.GONE
            vb.sinaLine.visibility = View.GONE
        }
        // Only Util.hasCommunity() decides this one: the QQ row shows when it returns false.
        if ("1" == "1" && !Util.hasCommunity()){
            vb.qqRl.visibility = View.VISIBLE
            vb.qqLine.visibility = View.VISIBLE
        }else{
            vb.qqRl.visibility = View.GONE
            vb.qqLine.visibility = View.GONE
        }
        if ("1" == "1"){
            vb.weixinRl.visibility = View.VISIBLE
            vb.weixinLine.visibility = View.VISIBLE
        }else{
            vb.weixinRl.visibility = View.GONE
            vb.weixinLine.visibility = View.GONE
        }
        if ("1" == "1" || "1" == "1" || "1" == "1"){
            vb.otherWayTv.visibility = View.VISIBLE
        }else{
            vb.otherWayTv.visibility = View.GONE
        }

        // Handles third-party login results. A bound row's tag equals its type, so a QQ login that
        // returns while the QQ button has tag 1 means the user confirmed unbinding, and the openId
        // goes to accountUnbind. Tag 11 means binding, and the openId, avatar and nickname go to
        // accountBind. Failed logins and other platforms are ignored.
        ShareUtil.getInstance(this).setCurResult { success, media, openId, nickname, head ->
                if (success) {
                    if (media == SHARE_MEDIA.QQ){
                        // The cast expects showBindInfo to have stored an Int tag already, which
                        // onResume does before the screen takes taps.
                        val tag = vb.btn3.tag as Int
                        if (tag == 1){
                            //取消绑定
                            accountUnbind(openId, 1)
                        }else{
                            accountBind(openId, head, nickname, 1)
                        }
                    }else if (media == SHARE_MEDIA.WEIXIN){
                        val tag = vb.btn2.tag as Int
                        if (tag == 2){
                            //取消绑定
                            accountUnbind(openId, 2)
                        }else{
                            accountBind(openId, head, nickname, 2)
                        }
                    }else if (media == SHARE_MEDIA.SINA){
                        val tag = vb.btn4.tag as Int
                        if (tag == 3){
                            //取消绑定
                            accountUnbind(openId, 3)
                        }else{
                            accountBind(openId, head, nickname, 3)
                        }
                    }
                }

                if ("1" == "0") {
                    AlipayAuthUtil.getInstance(this@AccountBindActivity).setCallback { authSuccess, alipayOpenId, _ ->
                            if (authSuccess) {
                                val tag = vb.btn5.tag as Int
                                if (tag == 4){
                                    //取消绑定
                                    accountUnbind(alipayOpenId, 4)
                                }else{
                                    accountBind(alipayOpenId, "", "", 4)
                                }
                            }
                        }
                }
            }
    }

    override fun initAppView() {
        initHeader("账号绑定设置")
    }

    /**
     * Redraws before super.onResume so the rows reflect binds made in BindPhoneActivity or
     * MobileBindActivity once the user returns.
     */
    override fun onResume() {
        showBindInfo()
        super.onResume()
    }

    /**
     * Redraws the rows whenever a BindEvent is delivered through EventBus.
     */
    @Subscribe
    public fun onEvent(event: BindEvent) {
        showBindInfo()
    }



    /**
     * Only the four row buttons are handled. Tag 10 opens BindPhoneActivity without the skip
     * option, 11 to 13 start QQ, WeChat or Weibo login, and 14 starts Alipay auth. Tags 0 to 4
     * mean the account is bound, so the user is first asked to confirm.
     */
    override fun onClick(v: View) {
        if (v == vb.btn2 || v == vb.btn3 || v == vb.btn4 || v == vb.btn5){
            val intValue  = v.tag as Int
            when(intValue){
                10->{
                    val intent = Intent(this, BindPhoneActivity::class.java)
                    intent.putExtra("showskip", false)
                    startActivity(intent)
                }
                11->{
                    ShareUtil.getInstance(this).thirdPartLogin(SHARE_MEDIA.QQ)
                }
                12->{
                    ShareUtil.getInstance(this).thirdPartLogin(SHARE_MEDIA.WEIXIN)
                }
                13->{
                    ShareUtil.getInstance(this).thirdPartLogin(SHARE_MEDIA.SINA)
                }
                14 -> {
                    AlipayAuthUtil.getInstance(this).authLogin()
                }
                else->{
                    DialogShow.dialogShow(
                        this, getString(R.string.confirm_unbind), null,
                        getString(R.string.confirm_unbind_btn),
                        getString(R.string.confirm_cancel_btn),
                        object : DialogShow.ICallBack {
                            override fun onOkClick() {
                                // For the phone, the unbind goes through MobileBindActivity with
                                // the bound number. For the other platforms the login is repeated,
                                // and the result handler in loadFram sees the bound tag and calls
                                // accountUnbind.
                                if (intValue == 0){
                                    val intent = Intent(this@AccountBindActivity, MobileBindActivity::class.java)
                                    intent.putExtra("phone", bBind(0))
                                    startActivity(intent)
                                }else if (intValue == 1){
                                    ShareUtil.getInstance(this@AccountBindActivity).thirdPartLogin(SHARE_MEDIA.QQ)
                                }else if (intValue == 2) {
                                    ShareUtil.getInstance(this@AccountBindActivity).thirdPartLogin(SHARE_MEDIA.WEIXIN)
                                }else if (intValue == 3){
                                    ShareUtil.getInstance(this@AccountBindActivity).thirdPartLogin(SHARE_MEDIA.SINA)
                                }else if (intValue == 4){
                                    AlipayAuthUtil.getInstance(this@AccountBindActivity).authLogin()
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }
        }
    }

    /**
     * Returns data from the first entry in UserInfo's bind list whose type matches. For the phone
     * (type 0) it returns the account number; for the others it returns the nickname, or an empty
     * string when that is null. A missing list, an empty list or no match also gives an empty
     * string, which showBindInfo treats as unbound. Example: a list with one type-2 entry
     * nicknamed "abc" gives bBind(2) = "abc" and bBind(1) = "".
     */
    fun bBind(type: Int): String {
        if (UserInfo.getBindList() != null && UserInfo.getBindList().size != 0) {
            val size = UserInfo.getBindList().size
            var i = 0
            while (i < size) {
                if (type == UserInfo.getBindList()[i].type) {
                    return if (type == 0) {
                        UserInfo.getBindList()[i].accountNumber
                    } else {
                        if (UserInfo.getBindList()[i].nickName != null) UserInfo.getBindList()[i].nickName else ""
                    }
                }
                i++
            }
        }
        return ""
    }

    /**
     * Sends a bind request for the platform id, with the remaining fields sent as empty strings.
     * On success it refetches the user by result.id and redraws in that request's callback, so the
     * new bind shows only after the second request returns.
     */
    private fun accountBind(accountNumber: String?, icon: String?, nickName: String?, type: Int){
         UserApi().userBind(
           this,"",
            accountNumber,
            icon,
            nickName,
            "",
            type,
            UserInfo.getBase().appUserId,
            "",
            object : AppCallBack<LoginBean>(this, true) {
                override fun onResultError(result: LoginBean) {
                    super.onResultError(result)
                    Toast.makeText(this@AccountBindActivity, result.des, Toast.LENGTH_LONG).show()
                }

                override fun onNetError() {
                    super.onNetError()
                    Toast.makeText(this@AccountBindActivity, "登录失败，请重试...", Toast.LENGTH_LONG).show()
                }

                override fun onResultOk(result: LoginBean) {
                    super.onResultOk(result)
                    Toast.makeText(this@AccountBindActivity, "绑定成功", Toast.LENGTH_LONG).show()
                    //刷新数据
                    UserInfo.getUserInfo(this@AccountBindActivity, result.id
                    ) { showBindInfo() }
                }
            })
    }

    /**
     * On success this also stores the returned level info. It clears the saved "openId" preference
     * only when that preference equals the id just unbound. Then it refetches the user and
     * redraws, like accountBind.
     */
    private fun accountUnbind(accountNumber: String, type: Int){
        UserApi().userUnbind(
            this,
            accountNumber,
            type,
            UserInfo.getBase().appUserId,
            object : AppCallBack<LoginBean>(this, true) {
                override fun onResultError(result: LoginBean) {
                    super.onResultError(result)
                    Toast.makeText(this@AccountBindActivity, result.des, Toast.LENGTH_LONG).show()
                }

                override fun onNetError() {
                    super.onNetError()
                    Toast.makeText(this@AccountBindActivity, "登录失败，请重试...", Toast.LENGTH_LONG).show()
                }

                override fun onResultOk(result: LoginBean) {
                    super.onResultOk(result)
                    Toast.makeText(this@AccountBindActivity, "解除绑定成功", Toast.LENGTH_LONG).show()

                    UserInfo.setLevelInfo(result.userLevelInfo)
                    if (SharePreferenceDataUtil.getSharedStringData(this@AccountBindActivity, "openId") == accountNumber){
                        SharePreferenceDataUtil.setSharedStringData(this@AccountBindActivity, "openId", "")
                    }
                    //刷新数据
                    UserInfo.getUserInfo(this@AccountBindActivity, result.id
                    ) { showBindInfo() }
                }
            })
    }

    /**
     * Fills one row. If the user logged in with this row's platform, the row shows the phone
     * number instead: a mobile icon, tag 0 when bBind(0) finds a number and tag 10 otherwise. If
     * not, it shows the platform's icon and label, with tag1 (the bound type) when a nickname
     * exists or tag2 (type plus 10) when it is empty. Example: a WeChat login with no phone makes
     * the WeChat row read 绑定 with tag 10, so a tap opens BindPhoneActivity.
     */
    private fun showBindInfo(type: Int, iv: ImageView, tvType: TextView, curNickName: String, btn: MyRectangleView, tvName: TextView, typeStr:String,tag1: Int, tag2:Int,res:Int ) {
        if (UserInfo.getBase().type == type) {
            iv.setImageResource(R.drawable.account_bind_mobile)
            tvType.text = "手机号"
            val phone = bBind(0)
            if (phone.isNotEmpty()) {
                btn.settextStr("已绑定")
                btn.tag = 0
                tvName.visibility = View.VISIBLE
                tvName.text = phone
            } else {
                btn.settextStr("绑定")
                btn.tag =10
                tvName.visibility = View.GONE
            }
        } else {
            iv.setImageResource(res)
            tvType.text = typeStr
            if (curNickName.isNotEmpty()) {
                btn.settextStr("已绑定")
                btn.tag = tag1
                tvName.visibility = View.VISIBLE
                tvName.text = curNickName
            } else {
                btn.settextStr("绑定")
                btn.tag = tag2
                tvName.visibility = View.GONE
            }
        }
    }

    /**
     * Each call pairs a row's views with its type, a bound tag equal to that type and an unbound
     * tag of type plus 10. The bBind result passed in decides the row's state.
     */
    fun showBindInfo() {
        showBindInfo(
            2,
            vb.iv2,
            vb.tvType2,
            bBind(2),
            vb.btn2,
            vb.tvName2,"微信",
            2,
            12,
            R.drawable.account_bind_weixin
        )
        showBindInfo(
            1,
            vb.iv3,
            vb.tvType3,
            bBind(1),
            vb.btn3,
            vb.tvName3,"QQ",
            1,
            11,
            R.drawable.account_bind_qq
        )
        showBindInfo(
            3,
            vb.iv4,
            vb.tvType4,
            bBind(3),
            vb.btn4,
            vb.tvName4,"微博",
            3,
            13,
            R.drawable.account_bind_sina
        )
        showBindInfo(
            4,
            vb.iv5,
            vb.tvType5,
            bBind(4),
            vb.btn5,
            vb.tvName5,"支付宝",
            4,
            14,
            R.drawable.account_bind_alipay
        )

        // Asks each custom button to redraw now that its text and tag may have changed.
        vb.btn2.invalidate()
        vb.btn3.invalidate()
        vb.btn4.invalidate()
        vb.btn5.invalidate()
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    /**
     * Hides the soft keyboard after finishing; onDestroy also goes through this method.
     */
    override fun finish() {
        super.finish()
        InputMethodUtils.hide(this)
    }
}
