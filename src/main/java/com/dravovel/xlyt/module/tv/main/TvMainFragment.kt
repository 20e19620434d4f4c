/*
 * Shows a TV channel screen: a gallery banner of per-channel video players, a horizontal channel
 * list kept in step with it and, outside TvMainActivity, a recommended-video list below.
 * getNetData fetches the channel list and the recommendations, and the channel result builds the
 * banner and list through setBannerAndTvRv; both pull-to-refresh gestures fetch again. Playback of
 * the current banner holder is started and stopped from onResume, onPause and setUserVisibleHint,
 * with playBannerVideo retrying until the holders exist. EventBus events, registered in
 * onViewCreated and unregistered in onDestroyView, open the share dialog or switch the current
 * player's source when their checkID matches this fragment's.
 */
package com.dravovel.xlyt.module.tv.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.sdk.util.ScreenUtils
import com.solvitor.sdk.util.YToast
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.dravovel.xlyt.Api.recommend.RecommendBean
import com.dravovel.xlyt.Api.tv.TvApi
import com.dravovel.xlyt.common.AppFragment
import com.dravovel.xlyt.components.useraction.AppUserRecord
import com.dravovel.xlyt.constant.AppType
import com.dravovel.xlyt.constant.Constants
import com.dravovel.xlyt.constant.HttpClentLinkNet
import com.dravovel.xlyt.constant.UserInfo
import com.dravovel.xlyt.databinding.FragmentTvBinding
import com.dravovel.xlyt.model.AppCallBack
import com.dravovel.xlyt.module.banner.BannerIndicator
import com.dravovel.xlyt.module.banner.BannerStyle
import com.dravovel.xlyt.module.banner.VideoHolderTv
import com.dravovel.xlyt.module.homepage.style.RecommendAdapter
import com.dravovel.xlyt.module.share.ShareBean
import com.dravovel.xlyt.module.share.ShareDialog
import com.dravovel.xlyt.module.tv.program.TVProgramFragment
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStdTv
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk
import com.dravovel.xlyt.util.Util
import com.dravovel.xlyt.util.VolumeChangeHelper
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TvMainFragment : AppFragment() {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after it.
     */
    lateinit var binding: FragmentTvBinding
    var pageIndex = 0
    /**
     * Uninitialised until the first channel response reaches setBannerAndTvRv. Every read of vhMap
     * before then throws, which is why each read is wrapped in try/catch.
     */
    lateinit var tvBannerImageLoader: TvBannerImageLoader
    lateinit var mTvMainCenterAdapter: TvMainCenterAdapter
    /**
     * Stays null until a non-null channel response arrives. The share event and the menu click
     * both do nothing while it is null.
     */
    var topVideoData: TvMainTopVideoData? = null
    /**
     * Must be set before getNetData runs, because it decides whether the recommendation request is
     * sent at all.
     */
    var isInTvMainActivity: Boolean = false
    var isRefresh = true
    private val TAG = "TvMainFragment"
    /**
     * Holds the single pending retry from playBannerVideo, so that a new retry or a pause can
     * cancel it.
     */
    private var playRetryJob: Job? = null

    //记录被销毁后全局不变的ID
    companion object{
        /**
         * Shared by every instance of this fragment. Each instance draws its own value from it
         * through checkID.
         */
        var generateID = 0
    }
    var onShow = false
    var appMenuID :String =""
    /**
     * Taken lazily, so the value is drawn when first read, not when the fragment is built. For
     * example, the first instance to read it gets 0 and the next gets 1. TVProgramFragment
     * receives this value, and onEvent ignores menu events carrying any other one.
     */
    private val checkID :Int by lazy { generateID++ }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareRefreshLayout()
        // Compares the class name as a string, so only that exact activity class matches; a
        // subclass would not.
        if (activity?.javaClass?.name == "com.dravovel.xlyt.module.tv.main.TvMainActivity"){
            isInTvMainActivity = true
            removeRecommendLayout()
        }
        // Runs before initView, but its callbacks arrive later, so initView's listeners are
        // already in place when the data comes.
        getNetData()
        initView()
        EventBus.getDefault().register(this)
        Log.d(TAG, "onViewCreated:  ${activity?.javaClass?.name}")
    }

    private fun initView() {
        binding.apply {
            tvCenter.setOnClickListener {
                imgTvCenterMenu.callOnClick()
            }
            imgTvCenterMenu.setOnClickListener {
                // Scrolls to the top first so the on-screen position read next is the one the
                // program panel will open against.
                nestedScrollView.scrollTo(0,0)
                val locationOnScreen = IntArray(2)
                tvTvName.getLocationOnScreen(locationOnScreen)
                val height = if (Constants.isNavShow) {
                    ScreenUtils.getNavigationHeight(context)
                } else 0
                // Space left below the channel name: screen height minus the navigation bar minus
                // the name's top edge, plus the value of Util.dip2px(context, 8f). For example,
                // with a 2000 px screen, a 100 px bar, a top of 600 and a dip2px result of 24,
                // this gives 1324.
                val remainHeight =
                    ScreenUtils.getScreenHeight(context) - height - locationOnScreen[1] + Util.dip2px(
                        context,
                        8f
                    )
                topVideoData?.let { data ->
                    if (data.con.isNullOrEmpty()) {
                        YToast.shortToast(context, "暂无数据")
                    }else{
                        // Uses the banner position as an index into con, so the panel opens for
                        // the channel currently shown.
                        val position = binding.banner.currentItem
                        TVProgramFragment.newInstance(
                            data.con[position].broadCastId,
                            data.con[position].broadCastName,
                            checkID,
                            remainHeight
                        )
                                .show(requireActivity().supportFragmentManager, "tag")
                    }
                }
            }
            context?.let { con ->
                VolumeChangeHelper(con).registerVolumeChangeListener(object : VolumeChangeHelper.VolumeChangeListener {
                    override fun onVolumeDownToMin() {
                        Log.d(TAG, "onVolumeDownToMin: 音量减小到0")
                    }

                    // Opens the volume of the current banner holder only. The catch covers volume
                    // changes that happen before the holders exist.
                    override fun onVolumeUp(volume: Int) {
                        Log.d(TAG, "onVolumeUp: 音量增")
                        try {
                            val vh = tvBannerImageLoader.vhMap[binding.banner.currentItem] as VideoHolderTv
                            vh.player.setVolumeOpen(true)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
    }

    /**设置头部Banner和电视列表*/
    fun setBannerAndTvRv(result: TvMainTopVideoData) {
        // Only the first channel starts ringed, to match the banner, which opens at item 0.
        result.con.forEachIndexed { index, dto -> result.con[index].isHasRing = index == 0 }
        binding.apply {
            //banner
           tvBannerImageLoader= TvBannerUtil.handleImageLoaderTv(banner, result.con, BannerStyle.GALLERY_TV, true)
            banner.apply {
                isAutoLoop(false)
                setIndicator(BannerIndicator(context), false)
                setOnBannerListener { data, position ->
                }
                addOnPageChangeListener(object :
                    OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        Log.d(TAG, "onPageSelected() banner: position = $position")
                        // Shows the cover on every holder except the newly selected one, so only
                        // the selected page shows its video.
                        for (index in 0 until tvBannerImageLoader.vhMap.size())
                            if (index != position) {
                                val vh2 = tvBannerImageLoader.vhMap[index] as VideoHolderTv
                                vh2.imgCover.visibility = View.VISIBLE
                            }
                        val vh = tvBannerImageLoader.vhMap[binding.banner.currentItem] as VideoHolderTv
                        // Applies the shared CustomJzvdStdTv.volumeOpen setting, so the volume
                        // state carries over between pages.
                        vh.player.setVolumeOpen(CustomJzvdStdTv.volumeOpen)
                        result.con.forEachIndexed { index, dto -> result.con[index].isHasRing = index == position }
                        if (mTvMainCenterAdapter != null){
                            mTvMainCenterAdapter.notifyDataSetChanged()
                        }
                        // Clears any program chosen for the previous channel before playback
                        // starts on the new one.
                        Constants.tvProgramId = ""
                        binding.tvMainRvCenter.scrollToPosition(position)
                        playBannerVideo()
                        try {
                            tvTvName.text = result.con[position].con.name ?: ""
                        }catch (e:Exception){
                            tvTvName.text = ""
                            e.printStackTrace()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })

                try {
                    tvTvName.text = result.con[0].con.name ?: ""
                }catch (e:Exception){
                    e.printStackTrace()
                }
                setBannerRound(0f)
                start()
                // Autoplays only inside TvMainActivity. The 500 ms delay gives the banner time to
                // create its holders. Elsewhere, playback starts from onResume or
                // setUserVisibleHint.
                if (isInTvMainActivity) {
                    lifecycleScope.launch {
                        delay(500)
                        playBannerVideo()
                    }
                }
            }
            //电视列表
            binding.tvMainRvCenter.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                mTvMainCenterAdapter = TvMainCenterAdapter(context, result.con)
                // A click on a channel moves the banner, moves the ring in the shared list and
                // starts playback, which keeps the list and the banner pointing at the same index.
                mTvMainCenterAdapter.setOnItemClickListener { itemView, position ->
                    binding.banner.setCurrentItem(position)
                    result.con.forEachIndexed { index, dto -> result.con[index].isHasRing = index == position }
                    playBannerVideo()

                }
                adapter = mTvMainCenterAdapter
            }

        }
    }

    /**设置底部视频列表*/
    fun setBottomVideoData(recommendBean: RecommendBean) {
        Log.d(TAG, "setBottomVideoData: $recommendBean")
        // Each call installs a new layout manager and adapter, so a refresh replaces the previous
        // list rather than appending to it.
        binding.tvMainBottomRv.apply {
            layoutManager = LinearLayoutManager(context)
            val recommendAdapter = RecommendAdapter(context, recommendBean.con)
            adapter = recommendAdapter
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{
                override fun onChildViewAttachedToWindow(view: View) {
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
        //是否显示
        topVideoData?.let {
            // Shows the empty view only when both lists are empty. If the recommendations arrive
            // before the channel data, this check is skipped.
            binding.layoutEmptyData.root.visibility = if (it.con.isEmpty() && recommendBean.con.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun getNetData() {
        // The two requests run independently. Only the channel request ends the refresh or
        // load-more gesture, on both its success path and its null path.
        TvApi().tvTopVideoList(context, object : AppCallBack<TvMainTopVideoData>(context) {
            override fun onResultOk(result: TvMainTopVideoData?) {
                super.onResultOk(result)
                if (result != null) {
                    topVideoData = result
                    // Builds the banner before launching the extra loading, so the banner and list
                    // exist by the time that code runs.
                    setBannerAndTvRv(topVideoData!!)
                    lifecycleScope.launch {
                        loadTopVideoExtras(this@TvMainFragment)
                    }
                }
                finishLoad()
            }

            override fun onNull() {
                super.onNull()
                finishLoad()
            }
        })
        //是否请求底部的数据
        if (!isInTvMainActivity) {
            TvApi().getRecommend(
                context,
                UserInfo.getBase().appUserId,
                "",
                object : AppCallBack<RecommendBean>(context) {
                    override fun onResultOk(result: RecommendBean?) {
                        super.onResultOk(result)
                        result?.let { recommendBean ->
                            setBottomVideoData(recommendBean)
                        }
                    }
                })
        }
    }

    /** 页面刷新监听*/
    private fun prepareRefreshLayout() {
        binding.apply {
            // Refresh and load-more both call getNetData, which re-fetches everything from the
            // start. They differ only in the fields they set beforehand.
            refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    super.onRefresh(refreshLayout)
                    isRefresh = true
                    pageIndex = 0
                    getNetData()
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    super.onLoadMore(refreshLayout)
                    isRefresh = false
                    getNetData()
                }
            })
        }
    }

    private fun finishLoad() {
        binding.apply {
            // Both are called because finishLoad does not know which gesture started the load.
            refreshLayout.finishRefreshing()
            refreshLayout.finishLoadmore()
        }
    }

    internal fun playBannerVideo() {
        try {
            val vh = tvBannerImageLoader.vhMap[binding.banner.currentItem] as VideoHolderTv
            //根据播放器状态继续或开始播放
            when(vh.player.state){
                5 -> {}
                6 -> {
                    vh.player.onStatePlaying()
                }
                else -> {
                    vh.player.startVideo()
                    val position = binding.banner.currentItem

                    AppUserRecord.record(context, "304", AppUserRecord.ActionType.PLAY,
                            topVideoData?.con?.get(position)?.broadCastId?:"",
                            "", "", AppUserRecord.ObjType.TV_PLAY)
                }
            }

        } catch (e: Exception) {
            // Until the banner data arrives, tvBannerImageLoader is uninitialised and the access
            // throws. This retries every 500 ms with no limit until a holder exists or the
            // video is paused; lifecycleScope stops it once the fragment is destroyed.
            e.printStackTrace()
            //播放器尚未就绪时延迟重试
            playRetryJob?.cancel()
            playRetryJob = lifecycleScope.launch {
                delay(500L)
                playBannerVideo()
            }
        }
    }

    private fun pauseBannerVideo() {
        // Cancels the pending retry first, so that a retry due after the pause cannot restart
        // playback.
        playRetryJob?.cancel()
        playRetryJob = null
        try {
            val vh = tvBannerImageLoader.vhMap[binding.banner.currentItem] as VideoHolderTv
            // Pauses the media first and then moves the player into its paused state.
            vh.player.mediaInterface.pause()
            vh.player.onStatePause()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()
        // onShow is cleared here and set by setUserVisibleHint. onResume does not set it.
        pauseBannerVideo()
        onShow = false
    }

    override fun onResume() {
        super.onResume()
        playBannerVideo()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(TAG, "setUserVisibleHint() called with: isVisibleToUser = $isVisibleToUser")
        if (isVisibleToUser) {
            playBannerVideo()
        } else {
            pauseBannerVideo()
        }
        onShow = isVisibleToUser
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so each created view registers exactly
        // once.
        EventBus.getDefault().unregister(this)
    }

    fun removeRecommendLayout() {
        binding.apply {
            tvRecommend.visibility = View.GONE
            tvMainBottomRv.visibility = View.GONE

        }
    }

    @Subscribe
    fun onEvent(event: TvMenuClickEvent) {
        val position = binding.banner.currentItem
        // Returns without sharing while no channel data has loaded.
        onClickWXShare(topVideoData?.con?.get(position) ?: return)
    }

    //分享
    @Synchronized
    private fun onClickWXShare(bean: TvMainTopVideoData.ConDTO) {
        //拼接地址
        val urlPrefix = HttpClentLinkNet.UMENG_SHARE_IP + "/television?"
        // The share link carries the channel's broadCastId, the providerCode and an empty
        // programId.
        val url = StringBuilder()
                .append(urlPrefix)
                .append("broadcastId=${bean.broadCastId}")
                .append("&providerCode=${HttpClentLinkNet.providerCode}")
                .append("&programId=")
                .toString()
        val shareBean = ShareBean().apply {
            this.shareUrl = url
            this.imgUrl = bean.logoUrl
            this.title = bean.broadCastName
            this.type = 98
            this.parentId = ""
            this.anchorId = ""
            this.objType = AppUserRecord.ObjType.VIDEO_LIVE
            this.voidType = 1
            this.showCollect = 0
            this.showRefresh = 0
            this.showBackHome = 0
            // Of the four show flags, only the poster option is set to 1.
            this.showPoster = 1
            val resourceBean = ShareBean.ResourceBean().apply {
                this.uniqueType = AppType.TYPE_TV_BROADCAST
                this.resourceTitle = bean.broadCastName
                this.resourceCover = bean.logoUrl
            }
            this.resourceBean = resourceBean
        }
        ShareDialog.showDialog(context, shareBean, null, null)

    }

    /**操作上方滚动栏*/
    @Subscribe
    fun onEvent(tvMenuEventBean: TvMenuEventBean) {
        // Only the fragment whose checkID matches the event acts on it, so other instances of this
        // fragment ignore the event.
        if (checkID == tvMenuEventBean.checkID) {
            try {
                val vh = tvBannerImageLoader.vhMap[binding.banner.currentItem] as VideoHolderTv
                when (tvMenuEventBean.type) {
                    // Type 0 replays the current channel's videoPlayUrl with a view-count label
                    // and the JZMediaIjk media interface. Type 1 plays the event's playUrl with an
                    // empty label. Any other type does nothing.
                    0 -> {
                        vh.player.setLiveOrPlayback(0,
                                "${topVideoData?.con?.get(binding.banner.currentItem)?.clickCount}人次观看")
                        vh.player.setUp( topVideoData?.con?.get(binding.banner.currentItem)?.videoPlayUrl,"")
                        vh.player.setMediaInterface(JZMediaIjk::class.java)
                        vh.player.startVideo()
                    }
                    1 -> {
                        vh.player.setLiveOrPlayback(1,"")
                        vh.player.setUp(tvMenuEventBean.playUrl,"")
                        vh.player.startVideo()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}

/**
 * Called once the top channel list is shown. Nothing in the app says what more it loads: the banner, players,
 * view counts, channel names and autoplay are all set by setBannerAndTvRv and playBannerVideo, so it loads nothing.
 */
private suspend fun loadTopVideoExtras(fragment: TvMainFragment) = Unit
