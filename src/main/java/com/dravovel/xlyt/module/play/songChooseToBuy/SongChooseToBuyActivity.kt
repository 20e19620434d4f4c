/*
 * Lets the user pick songs of an album to buy, one page of 20 at a time, and pays for the ones
 * picked. initData loads the album's songs into totalSongList and shows the first page in
 * songList, and onEvent swaps in another page when an AlbumChildEvent names it. Every checkbox or
 * select-all change ends in changeTotalPriceAndSoOn, which recounts price and count from songList
 * and keeps the select-all box in step, using interceptSelectAllEvent so its listener does not
 * undo selections. The pay button sends the selected ids with that price and expireMonth, then
 * posts a SongRefreshEvent and closes.
 */
package com.dravovel.xlyt.module.play.songChooseToBuy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvitor.sdk.util.YLog
import com.solvitor.sdk.util.YToast
import com.dravovel.xlyt.Api.song.SongApi
import com.dravovel.xlyt.Api.song.SongBuyResultBean
import com.dravovel.xlyt.Api.song.SongLiteListBean
import com.dravovel.xlyt.R
import com.dravovel.xlyt.common.AppActivity
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.ActivitySongChooseToBuyBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.play.SongRefreshEvent
import com.dravovel.xlyt.module.single.AlbumChildActivity
import com.dravovel.xlyt.module.single.AlbumChildEvent
import com.dravovel.xlyt.util.ImmersiveUtil
import com.dravovel.xlyt.util.ViewUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SongChooseToBuyActivity : AppActivity() {
    private lateinit var binding: ActivitySongChooseToBuyBinding

    /**
     * Every song kept by the filter in initData, in the order received; each page is a slice of
     * this list.
     */
    val totalSongList = mutableListOf<SongSelectBean>()

    private val songListPages = mutableListOf<List<SongSelectBean>>()

    /**
     * Zero-based index of the last page. It is computed as size / 20 only when there are more than
     * 20 songs, and stays 0 otherwise; 45 songs give 2.
     */
    var pagerTotalIndex: Int = 0
    /**
     * Songs on the page now shown. The adapter holds its own reference, so each reassignment is
     * followed by songAdapter.data = songList.
     */
    var songList = mutableListOf<SongSelectBean>()
    private val songAdapter by lazy { SctbAdapter(songList) }

    /**
     * Zero-based page now shown; the range label and the index extra sent to AlbumChildActivity
     * are derived from it.
     */
    private var pageIndex = 0
    /**
     * Sum of the prices of selected, selectable songs on the current page, recomputed by
     * changeTotalPriceAndSoOn and sent with the purchase.
     */
    private var totalPrice = 0

    // Set before unchecking "select all" in code so its listener keeps the item selections
    private var interceptSelectAllEvent = false

    /**
     * Read from the intent extra (0 when absent) and passed unchanged to buySongs.
     */
    private var expireMonth:Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySongChooseToBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dealWithTheme()


        binding.sctbRvSongSelect.layoutManager = LinearLayoutManager(this)

        songAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_cb_songCheck -> {
                    // The CheckBox toggles itself on click, so only the bean is flipped here and
                    // the list is not redrawn. The position indexes songList, which is the
                    // adapter's data.
                    songList[position].selectState = !songList[position].selectState

                    changeTotalPriceAndSoOn()
                }
            }
        }
        binding.sctbRvSongSelect.adapter = songAdapter

        binding.sctbImgFinish.setOnClickListener {
            finish()
        }

        binding.sctbTvChoseAll.setOnClickListener {
            // Toggling the box fires its change listener below, so the label and the box share one
            // code path.
            binding.sctbCbChoseAll.isChecked = !binding.sctbCbChoseAll.isChecked
        }
        binding.sctbCbChoseAll.setOnCheckedChangeListener { _, isChecked ->
            if (interceptSelectAllEvent) {
                // The flag is consumed by this one callback, so the next user toggle acts
                // normally.
                interceptSelectAllEvent = false
                return@setOnCheckedChangeListener
            }
            // Applies to the current page only, unselectable songs included; the price count and
            // the purchase ignore those.
            songList.forEach {
                it.selectState = isChecked
            }

            songAdapter.notifyDataSetChanged()

            changeTotalPriceAndSoOn()
        }

        binding.sctbTvCurrentRange.setOnClickListener {
            startActivity(Intent(this, AlbumChildActivity::class.java).apply {
                putExtra("count", totalSongList.size)
                putExtra("sort", 1)
                // One-based position of the page's first song, e.g. 21 when pageIndex is 1.
                putExtra("index", pageIndex * 20 + 1)
            })
        }

        binding.sctbTvPayForChoose.setOnClickListener {


            // The count label is written by changeTotalPriceAndSoOn, so a zero count in its text
            // means no selectable song is selected.
            if (binding.sctbTvSelectedNum.text == "已选0集") {
                YToast.shortToast(this, "请先选择单曲")
                return@setOnClickListener
            }

            // Builds a comma-separated id list ending in a comma, which the substring below drops.
            var payForChooseSongIds = ""
            songList.forEach {
                if (it.selectAble && it.selectState) {
                    payForChooseSongIds += "${it.songId},"
                }
            }

            SongApi().buySongs(
                this,
                payForChooseSongIds.substring(0, payForChooseSongIds.length - 1),
                totalPrice,expireMonth ,
                object : AppCallBack<SongBuyResultBean>(this) {

                    override fun onResultError(result: SongBuyResultBean?) {
                        super.onResultError(result)
                        result?.des?.apply {
                            YToast.shortToast(this@SongChooseToBuyActivity, this)
                        }
                    }

                    override fun onResultOk(result: SongBuyResultBean?) {

                        Log.d(TAG, "result:自己选 购买单曲 $result ")


                        result?.des?.apply {
                            YToast.shortToast(this@SongChooseToBuyActivity, this)
                        }

                        super.onResultOk(result)

                        // Posts the refresh event for other subscribers, then closes this screen.
                        val songRefreshEvent = SongRefreshEvent()
                        EventBus.getDefault().post(songRefreshEvent)
                        finish()
                    }
                })
        }

// Any exception from reading extras or starting the load is only printed, and the screen stays
// open.
try {
    val albumId = intent.getStringExtra("albumId")
    expireMonth = intent.getIntExtra("expireMonth", 0)

    initData(albumId)
} catch (e: Exception) {
    e.printStackTrace()
}

    }


    @Subscribe
    fun onEvent(event: AlbumChildEvent?) {

        event?.apply {
            // A repeat of the current page is ignored, so its selections are kept.
            if (pageIndex == event.page) return

            pageIndex = event.page

            // Selections on the page being left are cleared, because the price and the purchase
            // cover songList only.
            songList.forEach {
                it.selectState = false
            }

            // Pages hold 20 songs each
            val currentList = mutableListOf<SongSelectBean>()
            // Keeps indices in [pageIndex*20, pageIndex*20+20); for page 2 of 45 songs that is 40
            // to 44.
            totalSongList.forEachIndexed { index, songSelectBean ->
                if (index >= pageIndex * 20 && index < (pageIndex + 1) * 20) {
                    currentList.add(songSelectBean)
                }
            }

            songList = currentList.toMutableList()

            // With 45 songs, page 1 shows 21-40 and page 2, the last, shows 41-45.
            binding.sctbTvCurrentRange.text = if (pagerTotalIndex == 0) {
                "选集(1-${totalSongList.size})"
            } else {
                if (pageIndex == pagerTotalIndex) {
                    "选集(${pageIndex * 20 + 1}-${totalSongList.size})"
                } else {
                    "选集(${pageIndex * 20 + 1}-${(pageIndex + 1) * 20})"
                }
            }

            songAdapter.data = songList
            songAdapter.notifyDataSetChanged()
            changeTotalPriceAndSoOn()


        }
    }


    /**
     * Fetches the album's songs, fills totalSongList and shows the first page. It appends to
     * totalSongList without clearing it first.
     */
    fun initData(albumId: String?) {
        SongApi().getAllSong(this, albumId, 1, object : AppCallBack<SongLiteListBean>(this) {
            override fun onResultOk(result: SongLiteListBean?) {
                super.onResultOk(result)
                Log.d(TAG, "onResultOk:自己选 ${result}")

                result?.apply {
                   `object`.toMutableList().forEach {
                        // Drops only songs whose isAudition and listen_set are both 1. A song is
                        // selectable when isExpired is not 1, and its price is vip_price for VIP
                        // users, else original_price.
                        if (it.isAudition != 1 ||it.listen_set!=1){
                            totalSongList.add(
                                SongSelectBean(it.songId, it.songName, false,
                                    it.isExpired != 1,
                                    if (UserInfo.isVip()) {
                                        it.vip_price
                                    } else {
                                        it.original_price
                                    }
                                )
                            )
                        }
                    }

                    binding.sctbTvTotalNum.text = "共${totalSongList.size}集"




                    if (totalSongList.size <= 20) {
                        // With 20 or fewer songs, songList is the same list object as
                        // totalSongList, not a copy.
                        songList = totalSongList
                        songAdapter.data = songList

                        binding.sctbTvCurrentRange.text = "选集(1-${totalSongList.size})"
                    } else {
                        // Integer division: 45 songs give 2, so the pages are 0, 1 and 2.
                        pagerTotalIndex = totalSongList.size / 20

                        val currentList = mutableListOf<SongSelectBean>()
                        totalSongList.forEachIndexed { index, songSelectBean ->
                            if (index < 20) {
                                currentList.add(songSelectBean)
                            }
                        }
                        songList = currentList.toMutableList()

                        YLog.d("自己选 songList $songList")
                        songAdapter.data = songList
                        binding.sctbTvCurrentRange.text = "选集(1-20)"
                    }






                    songAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Counts only the selectable songs of the current page. When all of them are selected, it
     * checks select-all; the listener then selects them again and recounts, which changes nothing.
     * Otherwise, if the box is checked, it sets the intercept flag first so that unchecking keeps
     * the remaining selections. A page with no selectable songs leaves the box as it is.
     */
    private fun changeTotalPriceAndSoOn() {
        totalPrice = 0
        var selectedSongNum = 0
        var selectableSongNum = 0

        songList.forEach {
            if (it.selectAble) {
                selectableSongNum++
                if (it.selectState) {
                    totalPrice += it.price
                    selectedSongNum++
                }
            }
        }


        binding.sctbTvTotalPrice.text = "$totalPrice${Constants.xnbName}"
        binding.sctbTvSelectedNum.text = "已选${selectedSongNum}集"

        if (selectedSongNum == selectableSongNum && selectableSongNum != 0) {
            binding.sctbCbChoseAll.isChecked = true
        } else {
            if (binding.sctbCbChoseAll.isChecked && selectableSongNum != 0) {
                interceptSelectAllEvent = true
                binding.sctbCbChoseAll.isChecked = false

            }
        }


    }

    private fun dealWithTheme() {
        // The white-theme flag picks the black back icon, brown text and a white top bar;
        // otherwise the status bar and top bar take colorPrimary with white text.
        val backIsBlack = ViewUtil.isWhiteTheme()

        ImmersiveUtil.modifyStatusBarTextColor(this, backIsBlack)
        if (!backIsBlack) {
            ImmersiveUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        }

        binding.sctbImgFinish.setImageResource(
            if (backIsBlack) R.drawable.icon_back_black
            else R.drawable.icon_back_white
        )
        binding.sctbTvTitle.setTextColor(
            if (backIsBlack) ContextCompat.getColor(this, R.color.font_brown)
            else ContextCompat.getColor(this, R.color.white)
        )
        binding.sctbTvChoseAll.setTextColor(
            if (backIsBlack) ContextCompat.getColor(this, R.color.font_brown)
            else ContextCompat.getColor(this, R.color.white)
        )
        binding.viewTop.setBackgroundColor(
            if (backIsBlack) ContextCompat.getColor(this, R.color.white)
            else ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.sctbCbChoseAll.setButtonDrawable(
            if (backIsBlack) {
                R.drawable.select_checkbox_song_choose
            } else {
                R.drawable.select_checkbox_song_choose_not_white_theme
            }
        )
    }

    companion object {
        /**
         * albumId is passed on to initData. expireMonth arrives as text, and a value that is not
         * an integer becomes 0.
         */
        fun startActivity(context: Context, albumId: String,expireMonth:String) {
            val intent = Intent(context, SongChooseToBuyActivity::class.java).apply {
                putExtra("albumId", albumId)
                // The activity reads this extra as an Int
                putExtra("expireMonth", expireMonth.toIntOrNull() ?: 0)

            }
            context.startActivity(intent)
        }
    }
}
