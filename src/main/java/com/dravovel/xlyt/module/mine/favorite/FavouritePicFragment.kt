/*
 * Shows a vertical list backed by dataList and fills it from the favourite song list request for
 * the current user. On success, initData replaces dataList with the returned rows and posts a
 * FavouriteEvent tagged SONG whose isShowEditSong says whether any rows came back. The request
 * runs only when initData is called; onViewCreated only sets the layout manager.
 */
package com.dravovel.xlyt.module.mine.favorite

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dravovel.xlyt.Api.favourite.FavouriteApi
import com.dravovel.xlyt.Api.favourite.FavouriteSongListBean
import com.dravovel.xlyt.common.AppBaseFragment
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.FragmentFavouritePicBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.homepage.style.Style_18_ListAdapter

import org.greenrobot.eventbus.EventBus

class FavouritePicFragment : AppBaseFragment<FragmentFavouritePicBinding>() {

    companion object {
        @JvmStatic
        fun getInstance(): FavouritePicFragment {
            val fragment = FavouritePicFragment()
            return fragment
        }
    }
    lateinit var favouritePicAdapter: Style_18_ListAdapter

    /**
     * initData clears and refills this list in place rather than replacing it, so any holder of
     * this same list sees the new rows.
     */
    val dataList = mutableListOf<FavouriteSongListBean.SongBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.rvPic.layoutManager = LinearLayoutManager(vb.rvPic.context)
        val adapter = vb.rvPic.adapter
    }

    fun initData() {
        FavouriteApi().getFavouriteSongList(context, UserInfo.getBase().appUserId,"",object: AppCallBack<FavouriteSongListBean>(context){
            override fun onResultOk(result: FavouriteSongListBean) {
                // A null or empty result leaves dataList and the adapter as they were; only the
                // event below changes. favouritePicAdapter is told of the new rows only once it has been set.
                if (result.con != null && result.con.size > 0) {
                    dataList.clear()
                    dataList.addAll(result.con)
                    if (::favouritePicAdapter.isInitialized) favouritePicAdapter.notifyDataSetChanged()

                    // Every OK result posts exactly one event: this branch posts true when rows
                    // arrived, and the else branch posts false with the same tag.
                    EventBus.getDefault().post(FavouriteEvent().apply {
                        this.isShowEditSong = true
                        this.tag = FavouriteTag.SONG
                    })
                } else {
                    EventBus.getDefault().post(FavouriteEvent().apply {
                        this.isShowEditSong = false
                        this.tag = FavouriteTag.SONG
                    })
                }
            }
        })
    }
}
