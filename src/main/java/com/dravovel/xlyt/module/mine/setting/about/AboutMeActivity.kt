/*
 * Shows the about screen and routes its rows to help, privacy, user agreement, contact and
 * update-check actions. loadFram fills the version label from the package versionName and
 * registers this activity as click listener for every row and the logo. onClick compares the
 * clicked view against the binding's views and dispatches from there. The update row runs
 * sendVersionReq only when NetWorkUtil reports a network. It shows a wait dialog and hands the
 * server result, together with the local version, to UpdateUtil.compareToVersion.
 */
package com.dravovel.xlyt.module.mine.setting.about

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View

import com.solvitor.sdk.util.SPUtils
import com.solvitor.sdk.util.YLog
import com.solvitor.sdk.util.toast
import com.dravovel.xlyt.Api.service.ServiceApi
import com.dravovel.xlyt.Api.service.UpdateBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.databinding.AboutmeBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.homepage.CntCenteApp
import com.dravovel.xlyt.util.DialogUtils
import com.dravovel.xlyt.util.JumpUtil
import com.dravovel.xlyt.util.NetWorkUtil
import com.dravovel.xlyt.util.SharePreferenceDataUtil
import com.dravovel.xlyt.util.UpdateUtil

/****
 * 关于我的
 */
class AboutMeActivity : AppKActivity<AboutmeBinding>(), View.OnClickListener {
    private var info: PackageInfo? = null
    /**
     * Filled in loadFram and later read by sendVersionReq, so loadFram must have run before an
     * update check.
     */
    var version: String? = null

    override fun loadFram() {
        initHeader("关于喜欢听")
        // 获取packagemanager的实例
        info = packageManager.getPackageInfo(packageName, 0)
        // versionName serves both as the displayed label and as the local version compared with
        // the server's.
        version = info!!.versionName
        vb.tvAbout.text = "喜欢听 V" + version
        vb.tvCompany.text = getString(R.string.company)


        vb.rlHelp.setOnClickListener(this)
        vb.rlUpdate.setOnClickListener(this)
        vb.rlPrivacy.setOnClickListener(this)
        vb.rlContactMe.setOnClickListener(this)
        vb.rlUserProtocol.setOnClickListener(this)//用户服务协议
        vb.ivLogo.setOnClickListener(this)

        // The contact row and its divider line are shown or hidden together, depending on whether
        // contact info exists.
        if (CntCenteApp.getContactInfo() != null) {
            vb.rlContactMe.visibility = View.VISIBLE
            vb.lineContactMe.visibility = View.VISIBLE
        } else {
            vb.rlContactMe.visibility = View.GONE
            vb.lineContactMe.visibility = View.GONE
        }

        // A long press sets YLog level 2 and stores it under "YLogLevel"; returning false leaves
        // the event unconsumed.
        vb.ivLogo.setOnLongClickListener {
            YLog.setLevel(2)
            SPUtils.getInstance(this).putInt("YLogLevel", 2)
            return@setOnLongClickListener false
        }

    }

    /**
     * 版本更新
     */
    fun sendVersionReq() {
        // Resets the stored "ignoreVersion" and "versionFlag" values before every manual check.
        SharePreferenceDataUtil.setSharedStringData(this, "ignoreVersion", "")
        DialogUtils.showWaitDialog(this, "加载中...")
        SharePreferenceDataUtil.setSharedBooleanData(this, "versionFlag", false)
        ServiceApi.getInstance().getUpdateInfo(this, object : AppCallBack<UpdateBean>(this) {
            override fun onResultOk(result: UpdateBean) {
                super.onResultOk(result)
                // The wait dialog is dismissed on both the result and onNull paths; onNull shows
                // the already-latest toast instead of comparing versions.
                DialogUtils.dismissDialog()
                UpdateUtil.compareToVersion(
                    this@AboutMeActivity,
                    version,
                    true,
                    true,
                    result.obj
                )
            }

            override fun onNull() {
                super.onNull()
                DialogUtils.dismissDialog()
                this@AboutMeActivity.toast("已是最新版本")

            }
        })
    }

    override fun onClick(v: View?) {
        // Views without a branch here, such as ivLogo, fall through and do nothing on click.
        when (v) {
            vb.rlUpdate -> { //版本更新按钮被点击
                if (NetWorkUtil.hasNet(this)) {
                    sendVersionReq()
                } else {
                    toast("网络异常!")
                }
            }
            // Help and user agreement both open HelpActivity, passing the page through the "url"
            // and "title" extras.
            vb.rlHelp -> {//使用帮助
                val intent = Intent(this, HelpActivity::class.java)
                intent.putExtra("url", "http://www.help-portal.example/help/xlyt/andr/")
                intent.putExtra("title", "使用帮助")
                startActivity(intent)
            }
            vb.rlPrivacy -> {//隐私协议
                JumpUtil.jumpPrivacy(this, 0)
            }
            vb.rlUserProtocol -> {//用户服务协议
                val intent = Intent(this, HelpActivity::class.java)
                intent.putExtra("url", Constants.userProtocolUrl)
                intent.putExtra("title", "用户服务协议")
                startActivity(intent)
            }
            vb.rlContactMe -> {//联系我们
                startActivity(Intent(this, ContactMeActivity::class.java))
            }
        }
    }
}
