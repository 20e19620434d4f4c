/*
 * Remembers the small-video feed of each menu (or collection) between its pages: the videos loaded
 * so far, the page index reached and the video the user was on, so the full-screen player and the
 * grid open where the other left off. Kept in its own preferences file, which the app clears at
 * each start.
 */
package com.dravovel.xlyt.util

import android.content.Context
import android.content.SharedPreferences
import com.dravovel.xlyt.Api.video.bean.VideosBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SpApp {

    private const val FILE = "sp_app_video_small"
    private val gson = Gson()

    private fun sp(context: Context?): SharedPreferences? =
        context?.applicationContext?.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun putVideoSmallList(context: Context?, id: String?, list: List<VideosBean>?) {
        sp(context)?.edit()?.putString("list_$id", gson.toJson(list ?: emptyList<VideosBean>()))?.apply()
    }

    fun getVideoSmallList(context: Context?, id: String?): MutableList<VideosBean> {
        val json = sp(context)?.getString("list_$id", null) ?: return ArrayList()
        return gson.fromJson(json, object : TypeToken<ArrayList<VideosBean>>() {}.type) ?: ArrayList()
    }

    fun putVideoSmallPos(context: Context?, id: String?, position: Int) {
        sp(context)?.edit()?.putInt("pos_$id", position)?.apply()
    }

    fun getVideoSmallPos(context: Context?, id: String?): Int = sp(context)?.getInt("pos_$id", 0) ?: 0

    fun putVideoSmallPageIndex(context: Context?, id: String?, pageIndex: Int) {
        sp(context)?.edit()?.putInt("page_$id", pageIndex)?.apply()
    }

    fun getVideoSmallPageIndex(context: Context?, id: String?): Int = sp(context)?.getInt("page_$id", 0) ?: 0

    fun clearVideoSmall(context: Context?) {
        sp(context)?.edit()?.clear()?.apply()
    }
}
