/*
 * Shows one menu's short videos in a two-column staggered grid and loads them page by page through
 * SmallVideoApi. initData is the one loading path. It runs right after the view is built when
 * asActivity is set, from fetchData, and from the pull-to-refresh and load-more callbacks, which
 * first set isRefresh and pageIndex. A successful page replaces or extends dataList, which the
 * adapter shares, and the list and current page are written to SpApp under smallVideoMenuId.
 * onResume reads that saved list back along with the position the adapter stored on a click,
 * restoring the grid and scroll place.
 */
package com.dravovel.xlyt.module.video.port

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solvitor.sdk.util.YLog
import com.solvitor.sdk.util.YToast
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.dravovel.xlyt.Api.smallVideo.SmallVideoApi
import com.dravovel.xlyt.Api.smallVideo.SmallVideoBean
import com.dravovel.xlyt.Api.video.bean.VideosBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppLazyFragment
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.util.SpApp
import com.dravovel.xlyt.util.Util
import com.dravovel.xlyt.view.GridSpacingItemDecoration
import com.dravovel.xlyt.view.refresh.RefreshLayout

// 功能描述： 小视频Frament
class SmallVideoFragment() : AppLazyFragment() {
    // The values go into the arguments, so a fragment the system re-creates reads them again.
    constructor(asActivityF: Boolean, smallVideoMenuIdF: String, indexTypeF: Int, isFromTurnF: Boolean) : this() {
        arguments = Bundle().apply {
            putBoolean("asActivity", asActivityF)
            putString("smallVideoMenuId", smallVideoMenuIdF)
            putInt("indexType", indexTypeF)
            putBoolean("isFromTurn", isFromTurnF)
        }
    }

    /**
     * Page number sent with the next request; reset to "0" on refresh and replaced by
     * result.currentPage after each response that has content.
     */
    private var pageIndex = "0"
    private lateinit var refreshLayout: RefreshLayout
    internal lateinit var context: Context
    private lateinit var empty_common_layout: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private var adapter: SmallVideoRecyclerAdapter? = null
    /**
     * True for a refresh or first load, so the response replaces the list; false for load-more, so
     * it is appended. It is read only when the response arrives.
     */
    private var isRefresh = true
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * The same list object is handed to the adapter in initView, so items appended here are the
     * ones addData announces; onResume can swap in the saved list instead.
     */
    private var dataList: ArrayList<VideosBean> = ArrayList()
    /**
     * Each of these is read from the arguments on first use; the !! throws if the bundle has no
     * menu id.
     */
    private val smallVideoMenuId: String by lazy { requireArguments().getString("smallVideoMenuId")!! }
    private val asActivity: Boolean by lazy { requireArguments().getBoolean("asActivity") }
    private val indexType: Int by lazy { requireArguments().getInt("indexType") }
    private val isFromTurn: Boolean by lazy { requireArguments().getBoolean("isFromTurn") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_small_video, null)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initView, initData and onResume all use this context, so they depend on attach having
        // happened first.
        this.context = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        YLog.e("asActivity = ${asActivity}")
        // Without asActivity, the first load waits for fetchData.
        if (asActivity) {
            initData()
        }
    }

    /**
     * Refresh and load-more are switched in opposite directions: true allows refresh and
     * overscroll but blocks load-more, false does the reverse.
     */
    override fun enableRefresh(enable: Boolean) {
        refreshLayout.setEnableRefresh(enable)
        refreshLayout.setEnableLoadmore(!enable)
        refreshLayout.setEnableOverScroll(enable)
    }

    private fun initView(view: View) {
        empty_common_layout = view.findViewById<LinearLayout>(R.id.empty_common_layout)!!
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        refreshLayout = view.findViewById<RefreshLayout>(R.id.refresh_layout)!!
        empty_common_layout.visibility = View.GONE
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)
        val spanCount = 2
        // The same 8f gap the adapter subtracts three times when it sizes each column.
        val spacing = Util.dip2px(context, 8f)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing))
        recyclerView.setHasFixedSize(true)
        adapter = SmallVideoRecyclerAdapter(context, dataList, smallVideoMenuId, isFromTurn)
        recyclerView.adapter = adapter
        // 下拉刷新 上拉加载
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                isRefresh = true
                // A refresh always asks for page "0" and replaces the whole list.
                pageIndex = "0"
                initData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                isRefresh = false
                // Load-more sends the page last saved from a successful response for this menu id,
                // so paging continues from what SpApp holds rather than from this field.
                pageIndex = SpApp.getVideoSmallPageIndex(context, smallVideoMenuId).toString()
                initData()
            }
        })
    }

    private fun initData() {
        // Every callback stops both the refresh and load-more indicators, since either gesture may
        // have started this request.
        SmallVideoApi().getSmallVideoList(isFromTurn, context, smallVideoMenuId, indexType.toString(), pageIndex, UserInfo.getBase().appUserId, object : AppCallBack<SmallVideoBean>(context) {
            override fun onResultOk(result: SmallVideoBean) {
                super.onResultOk(result)
                // 停止刷新或加载
                refreshLayout.finishRefreshing()
                refreshLayout.finishLoadmore()
                // A null con leaves the list untouched; only a load-more tells the user there is
                // nothing more.
                if (result.con != null) {
                    pageIndex = result.currentPage.toString()
                    SpApp.putVideoSmallPageIndex(context, smallVideoMenuId, pageIndex.toInt())
                    if (isRefresh) {
                        dataList.clear()
                        dataList.addAll(result.con)
                        adapter?.setData(dataList)
                    } else if (isRefresh.not()) {
                        result.con?.let {
                            // Taken before addAll, so it is the old count: with 20 items shown and
                            // 10 arriving, addData reports 10 inserted at position 20.
                            val positionStart = adapter?.itemCount
                            dataList.addAll(it)
                            positionStart?.let { start ->
                                adapter?.addData(dataList, start)
                            }
                        }
                    }
                    // This saved list is what onResume restores.
                    SpApp.putVideoSmallList(context, smallVideoMenuId, dataList)
                } else {
                    if (isRefresh.not()) {
                        YToast.shortToast(context, "暂无更多")
                    }
                }
                // The empty view follows dataList's size, so a refresh with no content keeps
                // earlier items and the view stays hidden.
                showEmptyView()
            }

            override fun onResultError(result: SmallVideoBean) {
                super.onResultError(result)
                refreshLayout.finishRefreshing()
                refreshLayout.finishLoadmore()
                // Errors show the response's des text and leave the list and empty view as they
                // were.
                YToast.shortToast(context, result.des)
            }

            override fun onNull() {
                super.onNull()
                refreshLayout.finishRefreshing()
                refreshLayout.finishLoadmore()
                showEmptyView()
            }

            override fun onNetError() {
                super.onNetError()
                refreshLayout.finishRefreshing()
                // A network failure only stops the indicators; the list and empty view stay as
                // they were.
                refreshLayout.finishLoadmore()
            }
        })
    }


    fun showEmptyView() {
        val size = dataList.size
        if (size > 0) {
            empty_common_layout.visibility = View.GONE
        } else {
            empty_common_layout.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // pos is the index the adapter saved when an item was clicked.
        val pos = SpApp.getVideoSmallPos(context, smallVideoMenuId)
        val videoSmallList = SpApp.getVideoSmallList(context, smallVideoMenuId)
        // With nothing saved for this menu, the current list and scroll position are left alone.
        if (videoSmallList.isNotEmpty()) {
            dataList = videoSmallList as ArrayList<VideosBean>
            adapter?.setData(videoSmallList)
            recyclerView.layoutManager?.scrollToPosition(pos)
        }
    }

    override fun fetchData() {
        // Runs the request with whatever pageIndex and isRefresh currently hold.
        initData()
    }

    /**
     * A smooth scroller that aligns the target item with the start edge on both axes instead of
     * the nearest edge.
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

    }
}
