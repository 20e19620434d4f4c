/*
 * Receives one page of paid songs for PaidSongFragment, stops both spinners and merges the page
 * into the fragment's adapter based on its current pageIndex.
 */
package com.dravovel.xlyt.module.mine.shoppingCar

import android.app.Activity
import com.solvitor.sdk.util.YToast
import com.dravovel.xlyt.Api.song.SongPaidListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.model.AppCallBack

class PaidSongListCallback(private val songFragment: PaidSongFragment, activity: Activity) :
    AppCallBack<SongPaidListBean>(activity) {
    override fun onNull() {
        super.onNull()
        val refreshLayout = songFragment.vb.listLayout.refreshLayout
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
    }

    override fun onResultOk(result: SongPaidListBean?) {
        super.onResultOk(result)
        // The spinners are stopped before the null check, so they stop even when result is null.
        val refreshLayout = songFragment.vb.listLayout.refreshLayout
        refreshLayout.finishRefreshing()
        refreshLayout.finishLoadmore()
        // Because the clear runs before the null check, page 0 drops the old rows even when result
        // is null.
        if (songFragment.pageIndex == 0) {
            songFragment.songListAdapter.list.clear()
        }
        if (result == null) {
            return
        }
        if (!result.con.isNullOrEmpty()) {
            // The non-empty check above guarantees con is not null here.
            songFragment.songListAdapter.list.addAll(result.con!!)
        }
        // An empty page after the first one triggers a no-more-data toast.
        if (result.con.isNullOrEmpty() && songFragment.pageIndex> 0) {
            YToast.shortToast(context, songFragment.getString(R.string.no_more_date_to_load))
        }
        songFragment.songListAdapter.notifyDataSetChanged()
    }
}
