/*
 * Receives one page of paid albums for PaidAlbumFragment, stops both spinners and merges the page
 * into the fragment's adapter based on its current pageIndex.
 */
package com.dravovel.xlyt.module.mine.shoppingCar

import android.app.Activity
import com.solvitor.sdk.util.YToast
import com.dravovel.xlyt.Api.album.AlbumPayedListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.model.AppCallBack

class PaidAlbumListCallback(private val albumFragment: PaidAlbumFragment, activity: Activity) :
    AppCallBack<AlbumPayedListBean>(activity) {
    override fun onNull() {
        super.onNull()
        // Both spinners are stopped, since this callback serves both pull and load-more requests.
        val refreshLayout = albumFragment.vb.listLayout.refreshLayout
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
    }

    override fun onResultOk(result: AlbumPayedListBean?) {
        super.onResultOk(result)
        // A null result returns before the spinners are stopped or the list is touched.
        if (result == null) {
            return
        }
        val refreshLayout = albumFragment.vb.listLayout.refreshLayout
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
        // Page 0 drops the old rows so a refresh starts from scratch.
        if (albumFragment.pageIndex == 0) {
            albumFragment.albumListAdapter.list.clear()
        }
        if (!result.con.isNullOrEmpty()) {
            albumFragment.albumListAdapter.list.addAll(result.con)
        }
        // An empty page after the first one triggers a no-more-data toast; an empty page 0 shows
        // the empty view instead.
        if (result.con.isNullOrEmpty() && albumFragment.pageIndex> 0) {
            YToast.shortToast(context, albumFragment.getString(R.string.no_more_date_to_load))
        }
        albumFragment.albumListAdapter.notifyDataSetChanged()
    }
}
