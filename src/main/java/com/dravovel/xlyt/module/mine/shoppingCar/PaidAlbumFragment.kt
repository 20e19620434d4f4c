/*
 * Shows the signed-in user's paid albums in a pull-to-refresh list, one page per request. The
 * refresh listener changes pageIndex and then calls initData to send a request. Its
 * PaidAlbumListCallback reads that same pageIndex to decide whether to replace or append rows in
 * albumListAdapter.
 */
package com.dravovel.xlyt.module.mine.shoppingCar

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.dravovel.xlyt.Api.album.AlbumApi
import com.dravovel.xlyt.common.AppBaseFragment
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.FragmentPaidAlbumBinding

class PaidAlbumFragment : AppBaseFragment<FragmentPaidAlbumBinding>() {
    /**
     * Zero-based page, sent as a string; at 0 the callback replaces the list, and at any higher
     * value it appends to it.
     */
    internal var pageIndex = 0
    /**
     * Built lazily over an empty mutable list, which the callback fills in place.
     */
    internal val albumListAdapter by lazy {
        PaidAlbumAdapter(context, mutableListOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        val layout = vb.listLayout
        layout.listView.adapter = albumListAdapter
        layout.refreshLayout.setOnRefreshListener(object :RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Reset before the request so the callback, seeing 0, clears old rows; for
                // example, after pages 0, 1 and 2 have loaded, a pull asks for page 0 and rebuilds
                // the list.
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
        // The cast requires the fragment to be hosted by an Activity.
        AlbumApi().getPayedAlbumList(context,UserInfo.getBase().appUserId,pageIndex.toString(),
            PaidAlbumListCallback(this, context as Activity))
    }

    companion object {
        fun newInstance(): PaidAlbumFragment {
            val args = Bundle()
            val fragment = PaidAlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
