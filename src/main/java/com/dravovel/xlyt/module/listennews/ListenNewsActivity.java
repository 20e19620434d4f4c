/*
 * Plays a list of news audio items as vertical pager pages, one page per item, and keeps the
 * pager, a shared seek bar and the player in step. The intent's from extra chooses where the list
 * comes from: a paged request for a round, the list already held in Constants.curListenNews, or a
 * single detail request. Every page selection and each initial load goes through sendMsgToPlay,
 * which waits 500 ms before the handler hands the item to MyPlayer. Player callbacks
 * (onStateChange, onPosChange) drive the adapter's play icon and the seek bar, and a
 * ListenNewsEvent moves the pager on when an item finishes. dataList is the one list shared by the
 * adapter and Constants.curListenNews, so it is changed in place and never replaced.
 */
package com.dravovel.xlyt.module.listennews;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.news.ListenNewsBean;
import com.dravovel.xlyt.Api.news.ListenNewsDetailBean;
import com.dravovel.xlyt.Api.news.ListenNewsListBean;
import com.dravovel.xlyt.Api.news.NewsApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.databinding.ActivityListenNewsBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.ListenerStubs;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;

public class ListenNewsActivity extends AppBaseActivity<ActivityListenNewsBinding> implements View.OnClickListener {
    /**
     * what code of the delayed play message; at most one is pending, because sendMsgToPlay removes
     * any earlier one first.
     */
    private static final int MSG_PLAY_SONG = 1001;
    private final Context context = this;
    /**
     * The adapter holds this same instance, so each change here needs a notify call on
     * viewPagerAdapter before it shows on screen.
     */
    private List<ListenNewsBean> dataList = new ArrayList<>();
    private ListenNewsViewPagerAdapter viewPagerAdapter;
    /**
     * Page sent to getTurnListenNewsList; 0 makes the response replace the list and start the
     * first item instead of appending.
     */
    private int pageIndex = 0;
    private String turnId;
    private String listenNewsId;
    /**
     * Index last handed to the player by the handler, not the page on screen; onStateChange and
     * share both read it, so for up to 500 ms after a swipe they still point at the previous item.
     */
    private int curPosition;
    /**
     * Over-scroll decorator on the pager's inner RecyclerView, created when the last page is
     * selected and dropped when any other page is selected.
     */
    private IOverScrollDecor decor;
    /**
     * Read from the intent; the default 0 falls through to the single-detail branch.
     */
    private int from = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        listenNewsId = getIntent().getStringExtra("listenNewsId");
        turnId = getIntent().getStringExtra("turnId");
        from = getIntent().getIntExtra("from", 0);

        ImmersiveUtil.modifyStatusBarTextColor(this, true);
        initHeader("听新闻", true);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        rightImg.setImageResource(R.drawable.icon_share_black);
        ViewUtil.tintImageView(context, backImg, R.color.font_brown);
        ViewUtil.tintImageView(context, rightImg, R.color.font_brown);
        titleTxt.setTextColor(getResources().getColor(R.color.font_brown));
        headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));

        viewPagerAdapter = new ListenNewsViewPagerAdapter(this, dataList);
        vb.viewPager.setAdapter(viewPagerAdapter);
        vb.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        vb.viewPager.setPageTransformer(new AlphaPageTransformer());
        vb.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                YLog.e("onPageSelected = " + position);
                // Marks every item paused and redraws before scheduling the new page, so the old
                // page's playing or loading icon does not linger through the 500 ms wait.
                for (ListenNewsBean bean : dataList) {
                    bean.setStatus(2);
                }
                viewPagerAdapter.notifyDataSetChanged();
                sendMsgToPlay(position);
                // Only the last page gets over-scroll bounce; getChildAt(0) is the RecyclerView
                // inside ViewPager2, and when the decorator reports state 2 the no-more toast
                // shows.
                if (position == dataList.size() - 1) {
                    if (decor == null) {
                        decor = OverScrollDecoratorHelper.setUpOverScroll((RecyclerView) vb.viewPager.getChildAt(0), 0);
                    }
                    decor.setOverScrollStateListener(new ListenerStubs.OverScrollStateListenerStub() {

                        @Override
                        public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
                            super.onOverScrollStateChange(decor, oldState, newState);
                            if (newState == 2) {
                                YToast.shortToast(context, "没有更多了");
                            }
                        }
                    });
                } else {
                    // Leaving the last page discards the reference, so coming back to it sets up a
                    // new decorator.
                    decor = null;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The swipe hint stays until the first scroll of any kind; storing false keeps the
                // from == 1 branch from showing it again.
                if (vb.tipsLayout.getVisibility() == View.VISIBLE) {
                    vb.tipsLayout.setVisibility(View.GONE);
                    SPUtils.getInstance(context).putBoolean("key_listen_news_scroll_tips", false);
                }
                // The seek bar fades out while the pager moves and back in once it settles; the
                // fade changes only alpha, so the bar stays VISIBLE.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    vb.includeSeekBar.seekBarLayout.animate().alpha(1).setDuration(300).start();
                    vb.includeSeekBar.seekBarLayout.setVisibility(View.VISIBLE);
                } else {
                    vb.includeSeekBar.seekBarLayout.animate().alpha(0).setDuration(300).start();
                }
            }
        });
        vb.includeSeekBar.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度改变
                if (fromUser) {
                    // Dragging only refreshes the bar and time labels through onPosChange; the
                    // actual seek waits for the finger to lift.
                    onPosChange(seekBar.getProgress(), seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始拖动
            }

            // Seeks once, using the progress value, which is in the same units the player reports
            // to onPosChange.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //结束拖动
                MyPlayer.getInstance(context).mSeekToAndPlay(seekBar.getProgress());
            }
        });
        //1：按轮次加载列表；2：沿用当前的听新闻列表；其他：加载单条详情
        if (from == 1) {
            // Reset to 0 so the response clears the list and auto-plays item 0.
            pageIndex = 0;
            getTurnListenNewsList();
            // The hint defaults to shown; ivScroll's drawable must be an AnimationDrawable or the
            // cast throws.
            if (SPUtils.getInstance(context).getBoolean("key_listen_news_scroll_tips", true)) {
                vb.tipsLayout.setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) vb.ivScroll.getDrawable();
                animationDrawable.start();
            }
        } else if (from == 2) {
            if (Constants.curListenNews != null && Constants.curListenNews.getCon() != null) {
                dataList.addAll(Constants.curListenNews.getCon());
            }
            // Finds the item the player is already on by comparing URLs. Setting item 0 would not
            // change the page, so that case schedules playback directly; for a later index,
            // setCurrentItem fires onPageSelected, which schedules it. The loop does not stop at
            // the first match.
            for (int i = 0; i < dataList.size(); i++) {
                if (Constants.curSong != null && Constants.curSong.getPlayUrl() != null && Constants.curSong.getPlayUrl().equals(dataList.get(i).getListenNewsUrl())) {
                    if (i == 0) {
                        sendMsgToPlay(0);
                    } else {
                        vb.viewPager.setCurrentItem(i, false);
                    }
                }
            }
            viewPagerAdapter.notifyDataSetChanged();
        } else {
            getListenNewsDetail();
        }
    }

    /**
     * 获取单个具体听新闻条目内容
     */
    private void getListenNewsDetail() {
        NewsApi newsApi = new NewsApi();
        newsApi.getListenNewsDetail(context, listenNewsId, new AppCallBack<ListenNewsDetailBean>(context) {
            @Override
            public void onResultOk(ListenNewsDetailBean listenNewsDetailBean) {
                super.onResultOk(listenNewsDetailBean);
                // A null item leaves the page empty and nothing plays.
                if (listenNewsDetailBean.getListenNews() != null) {
                    dataList.add(listenNewsDetailBean.getListenNews());
                    //点击某个听新闻信息进来获取单个数据时，容器第一条即是点击进来的数据，在此赋值
                    Constants.curListenNews = new ListenNewsListBean();
                    // curListenNews gets the id and the live dataList, so a later from == 2 visit
                    // reuses this one-item list.
                    Constants.curListenNews.setListenNewId(listenNewsId);
                    Constants.curListenNews.setCon(dataList);
                    sendMsgToPlay(0);
                    viewPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResultError(ListenNewsDetailBean listenNewsDetailBean) {
                super.onResultError(listenNewsDetailBean);
                YToast.shortToast(context, listenNewsDetailBean.getDes());
            }
        });
    }

    /**
     * 获取听新闻列表
     */
    private void getTurnListenNewsList() {
        NewsApi newsApi = new NewsApi();
        newsApi.getTurnListenNewsList(context, turnId, pageIndex, new AppCallBack<ListenNewsListBean>(context) {
            @Override
            public void onResultOk(ListenNewsListBean listenNewsListBean) {
                super.onResultOk(listenNewsListBean);
                // Page 0 replaces the list and starts its first item; later pages append and leave
                // playback alone.
                if (pageIndex == 0) {
                    dataList.clear();
                }
                if (listenNewsListBean.getCon() != null) {
                    dataList.addAll(listenNewsListBean.getCon());
                }
                if (pageIndex == 0) {
                    sendMsgToPlay(0);
                }
                viewPagerAdapter.notifyDataSetChanged();
                // The response becomes the global current list, but its con is swapped for
                // dataList, so it holds every page loaded so far rather than only this one.
                Constants.curListenNews = listenNewsListBean;
                Constants.curListenNews.setTurnId(turnId);
                Constants.curListenNews.setCon(dataList);

            }

            @Override
            public void onResultError(ListenNewsListBean listenNewsListBean) {
                super.onResultError(listenNewsListBean);
                YToast.shortToast(context, listenNewsListBean.getDes());
            }
        });
    }

    /**
     * Debounces playback by dropping any pending request and posting the new one 500 ms later.
     * Swiping to pages 1, 2 and 3 within that window plays only item 3.
     */
    private void sendMsgToPlay(int position) {
        if (handler.hasMessages(MSG_PLAY_SONG)) {
            handler.removeMessages(MSG_PLAY_SONG);
        }
        Message msg = new Message();
        msg.what = MSG_PLAY_SONG;
        msg.arg1 = position;
        handler.sendMessageDelayed(msg, 500);
    }

    /**
     * Built with a callback on the looper of the thread that constructs the activity; returning
     * true marks each message handled.
     */
    private final Handler handler = new Handler(msg -> {
        if (msg.what == MSG_PLAY_SONG) {
            // Positions past the end are ignored, for example when the list shrank during the
            // delay.
            if (msg.arg1 < dataList.size()) {
                curPosition = msg.arg1;
                if (Constants.curSong == null) {
                    MyPlayer.getInstance().playListenNews(dataList.get(curPosition));
                } else {
                    // When the selected item's URL is the one the service is already playing and
                    // its state is on, playback is not restarted; onStateChange(1) only marks the
                    // page as playing.
                    if (dataList.get(curPosition).getListenNewsUrl().equals(XlPlayerService.instance.getCurPlayUrl()) && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                        onStateChange(1);
                    } else {
                        MyPlayer.getInstance().playListenNews(dataList.get(curPosition));
                    }
                }
            }
        }
        return true;
    });

    @Override
    public void onDestroy() {
        // Drops a pending play request so it cannot start an item after the screen is gone.
        handler.removeMessages(MSG_PLAY_SONG);
        super.onDestroy();
    }


    @Override
    public void onSongChange() {

    }

    @Override
    public void onStateChange(int state) {
        if (dataList.size() == 0) {
            return;
        }
        // When the bar is hidden, a state report shows it with a 500 ms fade-in.
        if (vb.includeSeekBar.seekBarLayout.getVisibility() != View.VISIBLE) {
            vb.includeSeekBar.seekBarLayout.setVisibility(View.VISIBLE);
            vb.includeSeekBar.seekBarLayout.animate().alpha(1).setDuration(500).start();
        }
        // The state is written onto the item at curPosition: 1 shows playing, 3 loading, and any
        // other value paused, as the adapter draws them.
        viewPagerAdapter.updateUI(curPosition, state);
    }

    @Override
    public void onPosChange(int pos, int total) {
        // Max changes only for a positive new total, so a total of 0 keeps the old max. Values are
        // in ms: pos 65000 passes 65 to secToTime.
        if (total > 0 && vb.includeSeekBar.seekBar.getMax() != total) {
            vb.includeSeekBar.seekBar.setMax(total);
        }
        vb.includeSeekBar.seekBar.setProgress(pos);
        vb.includeSeekBar.tvCurrentTime.setText(TimerUtils.secToTime(pos / 1000));
        vb.includeSeekBar.tvTotalTime.setText(TimerUtils.secToTime(total / 1000));
    }

    @Subscribe
    public void onEvent(ListenNewsEvent event) {
        //播放完一条自动切换到下一条
        // A page appended mid-round only shows in the pager. Otherwise, with 5 items, completeIndex
        // 2 moves to item 3, while completeIndex 4, or a pager already on the last item, stays put.
        if (event.isLoadNextPage()) {
            viewPagerAdapter.notifyDataSetChanged();
        } else if (event.getCompleteIndex() < dataList.size() - 1 && vb.viewPager.getCurrentItem() != dataList.size() - 1) {
            // Selecting the next page runs onPageSelected, which resets the icons and schedules
            // that item after the usual 500 ms.
            vb.viewPager.setCurrentItem(event.getCompleteIndex() + 1, true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rightImg) {
            share();
        }
    }

    private void share() {
        // There is nothing to share before the list loads.
        if (dataList.size() == 0) {
            return;
        }
        //拼接分享的地址
        String url = HttpClentLinkNet.BaseAddr + "/listenNews/listenNewsPage?id=" + dataList.get(curPosition).getListenNewsId() + "&providerCode=3010&appVersion=6.5.0&appCode=3010";
        // Title, cover and id come from the item at curPosition.
        ShareBean shareBean = new ShareBean();
        shareBean.setShareUrl(url);
        shareBean.setImgUrl(dataList.get(curPosition).getListenNewsCover());
        shareBean.setTitle(dataList.get(curPosition).getListenNewsName());
        shareBean.setContent("我在喜欢听发现了有趣的内容，快来看看吧~");
        shareBean.setCorrelateId(dataList.get(curPosition).getListenNewsId());
        shareBean.setType(91);
        shareBean.setParentId("");
        shareBean.setAnchorId("");
        shareBean.setObjType(AppUserRecord.ObjType.LISTEN_NEWS);
        shareBean.setVoidType(1);
        shareBean.setShowCollect(0);
        shareBean.setShowRefresh(0);
        shareBean.setShowBackHome(0);
        ShareDialog.showDialog(this, shareBean, null, null);
    }
}
