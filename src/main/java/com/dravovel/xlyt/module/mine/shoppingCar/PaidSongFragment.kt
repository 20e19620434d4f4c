/*
 * Shows paid songs in a pull-to-refresh list, one page per request. Pulling resets pageIndex and
 * loading more advances it, and each change is followed by initData. The request's
 * PaidSongListCallback reads pageIndex to decide whether to replace or append rows in
 * songListAdapter.
 */
package com.dravovel.xlyt.module.mine.shoppingCar

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.dravovel.xlyt.Api.song.SongApi
import com.dravovel.xlyt.common.AppBaseFragment
import com.dravovel.xlyt.databinding.FragmentPaidSongBinding

class PaidSongFragment : AppBaseFragment<FragmentPaidSongBinding>() {
    /**
     * Zero-based page, sent as a string; at 0 the callback replaces the list, and at any higher
     * value it appends to it.
     */
    internal var pageIndex = 0
    /**
     * Built lazily over an empty mutable list, which the callback fills in place.
     */
    internal val songListAdapter by lazy {
        PaidSongAdapter(context, mutableListOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        val layout = vb.listLayout
        layout.listView.adapter = songListAdapter
        layout.refreshLayout.setOnRefreshListener(object :RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Reset before the request so the callback clears old rows; for example, after
                // pages 0 and 1, a pull gives page 0 and a fresh list.
                pageIndex = 0
                initData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Incremented before initData, so the request asks for the next page.
                pageIndex++
                initData()
            }
        })
        // The ListView shows this empty-data layout whenever the adapter has no rows.
        layout.listView.emptyView = layout.layoutEmptyData.root
    }

    private fun initData() {
        // Logs the page being requested on every call.
        Log.d("测试", "initData: mark $pageIndex")
        // The second argument is fixed at "9", so only the page changes between requests; the cast
        // requires an Activity host.
        SongApi().getPaidSongList(context,"9",pageIndex.toString(),
            PaidSongListCallback(this, context as Activity))
    }

    companion object {
        fun newInstance(): PaidSongFragment {
            val args = Bundle()
            val fragment = PaidSongFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
