/*
 * Shows a paged list of content items for one section and opens the matching screen when an item
 * is tapped. onCreate reads the launch extras and passes the number from getMoreRvStyleNumber to a
 * when block. That block picks one adapter, layout manager and spacing decoration, and every
 * adapter is built over the same dataList. getDataList fetches a page through
 * RecommendApi.getClickMore. Its callback either replaces or appends to dataList, depending on
 * isRefresh, and moves pageIndex forward. The refresh listener sets both of those fields before
 * each request. Taps go to dealWithRvItemClickEvent, which chooses a destination from the item's
 * own uniqueType.
 */
package com.dravovel.xlyt.module.homepage.more

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvitor.sdk.util.YToast
import com.solvitor.sdk.util.gone
import com.solvitor.sdk.util.visible
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.dravovel.xlyt.Api.recommend.ClickMoreBean
import com.dravovel.xlyt.Api.recommend.RecommendApi
import com.dravovel.xlyt.Api.recommend.RecommendBean.ConBean.DetailListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppKActivity
import com.dravovel.xlyt.components.useraction.AppUserRecord
import com.dravovel.xlyt.constant.HttpClentLinkNet
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.ActivityMultipleContentMoreBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.homepage.style.Style_10_11_GridTwoAdapter
import com.dravovel.xlyt.module.homepage.style.Style_12_13_GridTwoAdapter
import com.dravovel.xlyt.module.homepage.style.Style_14_GridTwoAdapter
import com.dravovel.xlyt.module.homepage.style.Style_16_ListAdapter
import com.dravovel.xlyt.module.homepage.style.Style_17_ListAdapter
import com.dravovel.xlyt.module.homepage.style.Style_18_ListAdapter
import com.dravovel.xlyt.module.homepage.style.Style_19_ListAdapter
import com.dravovel.xlyt.module.homepage.style.Style_36_ListAdapter
import com.dravovel.xlyt.module.homepage.style.Style_37_ListAdapter
import com.dravovel.xlyt.module.homepage.style.Style_39_GridAdapter
import com.dravovel.xlyt.module.homepage.style.Style_43_PicAdapter
import com.dravovel.xlyt.module.homepage.style.Style_53_ListAdapter
import com.dravovel.xlyt.module.homepage.style.Style_54_GridAdapter
import com.dravovel.xlyt.module.homepage.style.Style_55_GridAdapter
import com.dravovel.xlyt.module.homepage.style.Style_56_GridAdapter
import com.dravovel.xlyt.module.homepage.style.Style_58_GridAdapter
import com.dravovel.xlyt.module.homepage.style.Style_61_GridAdapter
import com.dravovel.xlyt.module.single.GirdItemDecoration
import com.dravovel.xlyt.module.single.VerItemDecoration
import com.dravovel.xlyt.util.DialogUtils
import com.dravovel.xlyt.util.JumpUtil
import com.dravovel.xlyt.util.TimerUtils
import com.dravovel.xlyt.util.Util

class MultipleContentMoreActivity : AppKActivity<ActivityMultipleContentMoreBinding>() {

    /**
     * Filled from the intent in onCreate. categoryId, sectionId, type and fromType are sent with
     * every getClickMore request.
     */
    var categoryId = ""
    var sectionId = ""
    /**
     * Used only with uniqueType to choose the list layout. It is not sent with the request.
     */
    var style: Int = 0
    var type: String = ""
    var fromType: Int = 0
    /**
     * Defaults to "0" when the extra is absent. onCreate calls toInt() on it, so a non-numeric
     * extra throws NumberFormatException before any list is set up.
     */
    var uniqueType = ""

    /**
     * Zero-based page number sent with each request. Pull-to-refresh sets it back to 0, and the
     * success callback raises it by one. For example: the first load sends 0 and then sets it to
     * 1, a load-more sends 1 and then sets it to 2, and a refresh starts again from 0.
     */
    var pageIndex = 0
    /**
     * Read by the success callback to choose between replacing and appending. It starts true, so
     * the first getDataList from onCreate replaces the empty list.
     */
    var isRefresh = true
    @JvmField
    val dataList = mutableListOf<DetailListBean>()

    /**
     * Lazy, so each decoration is created only if the chosen branch in onCreate uses it. The 15 dp
     * vertical gap is converted to pixels with Util.dip2px.
     */
    private val verItemDecoration15: VerItemDecoration by lazy {
        VerItemDecoration(Util.dip2px(this, 15f))
    }

    /**
     * The first argument is the column count, and it matches the span of 2 in the
     * GridLayoutManager it is paired with. The spacing is the base_item_edge_8 dimension,
     * truncated to whole pixels.
     */
    private val grid2Decoration8: GirdItemDecoration by lazy {
        GirdItemDecoration(2, resources.getDimension(R.dimen.base_item_edge_8).toInt(), false)
    }

    /**
     * Paired only with the three-span grid of branch 54.
     */
    private val grid3Decoration8: GirdItemDecoration by lazy {
        GirdItemDecoration(3, resources.getDimension(R.dimen.base_item_edge_8).toInt(), false)
    }

    /**
     * Paired only with the four-span grid of branch 39.
     */
    private val grid4Decoration8: GirdItemDecoration by lazy {
        GirdItemDecoration(4, resources.getDimension(R.dimen.base_item_edge_8).toInt(), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.let {
            categoryId = it.getStringExtra("categoryId") ?: ""
            sectionId = it.getStringExtra("sectionId") ?: ""
            style = it.getIntExtra("style", 0)
            type = it.getStringExtra("type") ?: ""
            fromType = it.getIntExtra("fromType", 0)
            // A missing extra becomes "0", so getMoreRvStyleNumber then receives 0 together with
            // the style.
            uniqueType= it.getStringExtra("uniqueType") ?: "0"
            // The titleName extra may be null; it is passed to initHeader as it is.
            initHeader(it.getStringExtra("titleName"))
        }
        //适配更多页面的样式
        when (getMoreRvStyleNumber(uniqueType.toInt(),style)) {
            // Each branch installs an adapter over dataList, a click listener that looks up the
            // tapped item by position and passes it to dealWithRvItemClickEvent, a layout manager
            // and a decoration. Numbers 10–14, 55, 56, 58 and 61 get a two-column grid, 54 gets
            // three columns, 39 gets four, and the rest get a vertical list with a 15 dp gap.
            10, 11 -> vb.rvContent.run {
                adapter = Style_10_11_GridTwoAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                // The span count must match the column count of the decoration added next, or the
                // spacing will not line up with the columns.
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(grid2Decoration8)
            }
            12, 13 -> vb.rvContent.run {
                adapter = Style_12_13_GridTwoAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(grid2Decoration8)
            }
            14 -> vb.rvContent.run {
                adapter = Style_14_GridTwoAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(grid2Decoration8)
            }
            16 -> vb.rvContent.run {
                adapter = Style_16_ListAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
            17 -> vb.rvContent.run {
                adapter = Style_17_ListAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
            18 -> vb.rvContent.run {
                adapter = Style_18_ListAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
            19 -> vb.rvContent.run {
                adapter = Style_19_ListAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
            36 -> vb.rvContent.run {
                adapter = Style_36_ListAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
            37 -> vb.rvContent.run {
                adapter = Style_37_ListAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
            39 -> vb.rvContent.run {
                adapter = Style_39_GridAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = GridLayoutManager(context, 4)
                addItemDecoration(grid4Decoration8)
            }
            // Despite the adapter's name, this branch uses a plain vertical list with the 15 dp
            // gap.
            43 -> vb.rvContent.run {
                adapter = Style_43_PicAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
            53 -> vb.rvContent.run {
                adapter = Style_53_ListAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
            54 -> vb.rvContent.run {
                adapter = Style_54_GridAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(grid3Decoration8)
            }
            55 -> vb.rvContent.run {
                adapter = Style_55_GridAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(grid2Decoration8)
            }
            56 -> vb.rvContent.run {
                adapter = Style_56_GridAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(grid2Decoration8)
            }
            58 -> vb.rvContent.run {
                adapter = Style_58_GridAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(grid2Decoration8)
            }
            61 -> vb.rvContent.run {
                adapter = Style_61_GridAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(grid2Decoration8)
            }
            else -> vb.rvContent.run {
                // Any number not matched above falls back to the same setup as branch 16.
                adapter = Style_16_ListAdapter(context, dataList).apply {
                    setOnItemClickListener { _, position ->
                        this.dataList[position].run {
                            dealWithRvItemClickEvent(this)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(verItemDecoration15)
            }
        }

        // The failure text doubles as a retry button. startRefresh on the layout leads to the
        // onRefresh set in prepareRefreshLayout, which resets pageIndex before fetching.
        vb.tvLoadFail.setOnClickListener { vb.refreshLayout.startRefresh() }
        // The listener is installed before the first fetch, so later pulls and load-mores use the
        // same request path.
        prepareRefreshLayout()
        // The wait dialog is closed by both onResultOk and onNull in getDataList's callback.
        DialogUtils.showWaitDialog(this, "正在加载...")
        getDataList()
    }

    /**
     * Connects pull-to-refresh and load-more gestures to getDataList, setting the paging state
     * first.
     */
    private fun prepareRefreshLayout() {
        vb.refreshLayout.run {
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    super.onRefresh(refreshLayout)
                    // Both fields must be set before the request, because the callback reads them
                    // when the response arrives. Resetting pageIndex to 0 makes the result replace
                    // the list.
                    isRefresh = true
                    pageIndex = 0
                    getDataList()
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    super.onLoadMore(refreshLayout)
                    // pageIndex is left alone here because the last successful response already
                    // moved it to the next page.
                    isRefresh = false
                    getDataList()
                }
            })

        }
    }

    /**
     * Opens a screen chosen by the item's uniqueType, parsed with toInt(), so a non-numeric value
     * throws. Values with no branch do nothing. The arguments each destination needs are read from
     * the bean.
     */
    private fun dealWithRvItemClickEvent(bean: DetailListBean) {
        when (bean.uniqueType.toInt()) {
            3 -> {//跳转专辑详情页
                JumpUtil.jumpAlbum(this, bean.albumId, bean.providerCode, false)
            }
            4 -> JumpUtil.jumpSong(this, bean.id)
            -6 -> {//图文
                JumpUtil.jumpImgNews(
                    this,
                    bean.linkUrl,
                    bean.name,
                    bean.id,
                    bean.logo,
                    bean.createTime, -6
                )
            }
            6 -> {//图文
                val linkUrl = HttpClentLinkNet.BaseAddr + bean.linkUrl
                JumpUtil.jumpImgNews(
                    this,
                    linkUrl,
                    bean.name,
                    bean.id,
                    bean.logo,
                    bean.createTime,
                    6
                )
            }
            7 -> {//电台
                // linkType is converted to a String for this call. The same holds in the 98
                // branch.
                JumpUtil.jumpBroadcast(
                    this,
                    bean.linkType.toString(),
                    bean.interactiveModelType,
                    bean.id,
                    bean.name,
                    bean.playUrl,
                    bean.radioId,
                    bean.logo
                )
            }

            8 -> {//根据type跳转直播间
                JumpUtil.jumpColumnLive(this, bean.albumId)
            }

            98 -> {//电视电台
                JumpUtil.jumpTVBroadcast(
                    this,
                    bean.linkType.toString(),
                    bean.id,
                    bean.name,
                    bean.playUrl,
                    bean.radioId,
                    bean.logo
                )
            }

            10, 11, 33 -> {
                // showType 0 opens jumpVideo, and any other showType opens jumpVideoPort, both
                // with the item's videoType and id.
                if (bean.showType == 0) {
                    if (11 == bean.videoType) {
                        TimerUtils.isDuringTime(bean.startTime, bean.endTime)
                    }
                    JumpUtil.jumpVideo(
                        this, bean.videoType, bean.id
                    )
                } else {
                    JumpUtil.jumpVideoPort(this, bean.videoType, bean.id)
                }
            }
            61 -> JumpUtil.jumpUGC(this, bean.albumId, bean.id)
            78 -> { //跳转到运营模块-第三方跳转
                // Opens the web app with the item's link, logo and webAppId. It then records a
                // LOOK action on an APPLY_LINK object for the item id, under code "312".
                JumpUtil.jumpWebApp(
                    MultipleContentMoreActivity@ this, bean.linkTitle, bean.linkUrl, bean.logo, "",
                    bean.webAppId, "3"
                )
                AppUserRecord.record(
                    MultipleContentMoreActivity@ this, "312",
                    AppUserRecord.ActionType.LOOK, bean.id, "", "",
                    AppUserRecord.ObjType.APPLY_LINK
                )
            }
            90 -> JumpUtil.jumpThemeDetailById(this, bean.id)
            12 ->  JumpUtil.jumpAnchorDetail(this, bean.id, "")
            13 ->  JumpUtil.jumpAnchorDynamicDetail(this, bean.id,bean.radioId)
            99-> JumpUtil.jumpTVColumn(this,bean.playUrl,bean.clickCount)

            // goodsType is parsed with toInt(), so it must hold a number for the goods detail
            // jump.
            70,71 ->{
             //不同商品不同跳转
                JumpUtil.jumpGoodsDetail(this, bean.goodsType.toInt(), bean.id)

            }
        }
    }

    /**
     * Requests the page in pageIndex using the intent parameters and the current app user id, with
     * fromType sent as a String. The callback decides from isRefresh whether the result replaces
     * or extends dataList.
     */
    fun getDataList() {
         RecommendApi().getClickMore(this,categoryId,pageIndex,sectionId
             ,type, UserInfo.getBase().getAppUserId(),fromType.toString(),object :
                AppCallBack<ClickMoreBean>(this@MultipleContentMoreActivity){
                override fun onResultOk(result: ClickMoreBean?) {
                    super.onResultOk(result)
                    // Both finishRefreshing and finishLoadmore are called because either gesture,
                    // or the first load, may have started this request. The list is shown and the
                    // failure text hidden even if the page is empty.
                    DialogUtils.dismissDialog()
                    vb.rvContent.visible()
                    vb.tvLoadFail.gone()

                    vb.refreshLayout.apply {
                        finishRefreshing()
                        finishLoadmore()
                    }
                    result?.run {
                        // con is handled as the page's list of items. Inside this block, `this` is
                        // that list, not the activity.
                        result?.con?.run {
                            if (isRefresh) {

                                // On refresh, clearing before addAll drops stale items, and
                                // notifyDataSetChanged redraws everything.
                                dataList.clear()
                                dataList.addAll(this)
                                vb.rvContent.adapter?.notifyDataSetChanged()

                            } else {
                                // The size before appending is the index of the first new item.
                                // For example, with 20 items shown and 10 arriving, this calls
                                // notifyItemRangeInserted(20, 10).
                                val position = dataList.size
                                dataList.addAll(this)
                                vb.rvContent.adapter?.notifyItemRangeInserted(position, this.size)
                            }
                        }
                    }
                    // A null result leaves pageIndex unchanged. A load-more that returns a null or
                    // empty con shows the "no more data" toast and keeps pageIndex, so the next
                    // load-more asks for the same page again. Every other non-null result,
                    // including an empty refresh, raises pageIndex by one.
                    if (result != null) {
                        if (!isRefresh &&
                            (result.con == null || result.con!!.isEmpty())) {
                            YToast.shortToast(
                                this@MultipleContentMoreActivity,
                                resources.getString(R.string.no_more_date_to_load)
                            )
                        } else {
                            pageIndex++
                        }
                    }

                }
                 // Closes the dialog and stops both gestures, then hides the list and shows the
                 // retry text. dataList and pageIndex are not changed, so a retry through
                 // tvLoadFail starts again from page 0.
                 override fun onNull() {
                     super.onNull()
                     DialogUtils.dismissDialog()
                     vb.refreshLayout.apply {
                         finishRefreshing()
                         finishLoadmore()
                     }
                     vb.rvContent.gone()
                     vb.tvLoadFail.visible()
                 }
            })
    }
}
