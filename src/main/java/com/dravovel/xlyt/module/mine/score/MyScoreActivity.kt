/*
 * Shows the user's score total and a paged list of score records loaded from AccountApi. onCreate
 * sets up in a fixed order: title, list and refresh listeners, header row, then the first load.
 * fId is the paging cursor shared by the refresh callbacks and initData. It is "0" for the first
 * page and afterwards holds the id of the last record loaded, so load-more continues after that
 * record.
 */
package com.dravovel.xlyt.module.mine.score

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.dravovel.xlyt.Api.User.account.AccountApi
import com.dravovel.xlyt.Api.User.account.IntegralListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.MineScoreHeaderBinding
import com.dravovel.xlyt.databinding.MineScoreLayoutBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.fans.RuleActivity
import com.dravovel.xlyt.module.mall.score.MallScoreActivity
import com.dravovel.xlyt.module.mine.myaccount.IntegralListAdapter
import com.dravovel.xlyt.util.ViewUtil

import com.solvitor.sdk.util.toast

/**
 * 我的积分
 */
class MyScoreActivity : AppKActivity<MineScoreLayoutBinding>(), View.OnClickListener {
    private var adapter: IntegralListAdapter? = null
    private lateinit var headerBinding: MineScoreHeaderBinding

    /**
     * When fId is "0", initData replaces dataList with the response; otherwise it appends the
     * response to dataList.
     */
    private var fId: String = "0"
    private val dataList = ArrayList<IntegralListBean.Integral>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader("我的${Constants.scoreName}")
        initView()
        // This runs before initData because the response handler writes to headerBinding, a
        // lateinit field that would throw if it were still unset.
        initHeaderView()
        initData()
    }

    private fun initView() {
        rightImg.visibility = View.VISIBLE
        rightImg.setOnClickListener(this)
        this.rightImg.setImageResource(R.drawable.icon_question)
        if (ViewUtil.isWhiteTheme()){
            rightImg.setImageResource(R.drawable.icon_question_black)
        } else {
            rightImg.setImageResource(R.drawable.icon_question)
        }

        adapter = IntegralListAdapter(this, dataList)
        val listView = vb.include.listView
        listView.divider = null
        listView.dividerHeight = 0
        listView.adapter = adapter
        listView.setEmptyView(vb.include.emptyLayout.emptyCommonLayout)
        vb.include.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Pull-to-refresh restarts from the first page, while load-more keeps the current
                // fId and continues after the last record.
                fId = "0"
                initData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                initData()
            }
        })
    }

    private fun initHeaderView() {
        headerBinding = MineScoreHeaderBinding.inflate(layoutInflater)
        vb.include.listView.addHeaderView(headerBinding.root)
        headerBinding.tvMall.visibility = if (Constants.switchIntegralMall) View.VISIBLE else View.GONE
        headerBinding.tvMall.setOnClickListener {
            startActivity(Intent(this, MallScoreActivity::class.java))
        }
        headerBinding.tvScoreName.text = "我的${Constants.scoreName}"
        // Shows the locally stored score at once; each successful load then overwrites it with the
        // server total.
        headerBinding.tvScore.text = "${UserInfo.getScore()}"
    }

    private fun initData() {
        AccountApi().getIntegralList(this, UserInfo.getBase().appUserId, fId, object : AppCallBack<IntegralListBean>(this) {
            override fun onResultOk(result: IntegralListBean) {
                // Both indicators are stopped on every OK result, since this callback does not
                // know whether a refresh or a load-more started it.
                vb.include.refreshLayout.finishRefreshing()
                vb.include.refreshLayout.finishLoadmore()
                if (result.totalIntegral.isNotEmpty()) {
                    // totalIntegral arrives as a string and is parsed with toLong before being
                    // stored and shown.
                    UserInfo.setScore(result.totalIntegral.toLong())
                    headerBinding.tvScore.text = "${UserInfo.getScore()}"
                }

                if (null != result.integralList) {
                    // Example: a refresh sets fId to "0", so the page replaces the list, and fId
                    // becomes the last record's id, say "57". The next load-more sends "57", and
                    // its page is appended.
                    if ("0" == fId)
                        dataList.clear()
                    dataList.addAll(result.integralList)
                    if (result.integralList.size > 0) {
                        fId = result.integralList[result.integralList.size - 1].id
                    } else {
                        // An empty page on a load-more shows the no-more-data toast, but an empty
                        // first page shows none.
                        if ("0" != fId) {
                            this@MyScoreActivity.toast(getString(R.string.no_more_date_to_load))
                        }
                    }
                }

                if (dataList.size == 0)
                    vb.include.listView.dividerHeight = 0
                else
                    vb.include.listView.dividerHeight = 1

                adapter!!.notifyDataSetChanged()
            }

            // On a null response the list and cursor stay unchanged; only the two indicators are
            // closed.
            override fun onNull() {
                super.onNull()
                vb.include.refreshLayout.finishRefreshing()
                vb.include.refreshLayout.finishLoadmore()
            }
        })
    }

    override fun onClick(view: View) {
        // Only a click on rightImg, the question icon set up in initView, is handled; it opens
        // RuleActivity with an empty ruleType.
        when (view) {
            this.rightImg -> {
                startActivity(Intent(this, RuleActivity::class.java)
                        .putExtra("ruleType", ""))
            }
        }
    }
}
