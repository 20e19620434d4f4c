/*
 * Hosts one recycler row holding a ViewPager of short-audio pages. It loads those pages from
 * ShortAudioApi in batches and plays the selected page through MyPlayer after a 500 ms delay. The
 * first bind starts a refresh load that creates ShortAudioBlockPageAdapter, and later binds
 * reattach that adapter and restore the page from Constants.shortAudioIndex. Selecting the
 * second-to-last page while moving forward loads the next batch, and deleting a page reselects a
 * clamped index and refetches once the list empties. The fields binding, shortAudioAdapter,
 * hasMoreShortAudio and viewPagerPos carry state between binds, network callbacks, the page
 * listener and the handler.
 */
package com.dravovel.xlyt.module.homepage.style;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioListBean;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.Style32ShortAudioItemBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.shortAudio.ShortAudioBlockPageAdapter;
import com.dravovel.xlyt.view.InnerViewPager;

import java.util.List;

/**
 * 短音频块
 */
public class Style_32_ShortAudioAdapter extends BaseRecyclerAdapter<RecommendBean.ConBean, Style32ShortAudioItemBinding> {
    private final FragmentManager fm;
    /**
     * Binding from the most recent bind. The page listener and the load callbacks act on this one
     * rather than on the holder they were created with.
     */
    private Style32ShortAudioItemBinding binding;
    /**
     * Makes the refresh load run only on the first bind of this adapter instance.
     */
    private boolean isInit = true;
    /**
     * Block id sent with every list request, taken from the bound bean.
     */
    private String shortAudioBlockId = "";
    /**
     * Previously selected page, which onPageSelected compares against to detect a forward swipe.
     */
    private int viewPagerPos = 0;
    /**
     * Cleared once a batch comes back with fewer than 20 items.
     */
    private boolean hasMoreShortAudio = true;
    /**
     * While true, the delayed play message is skipped. It is reset after each message, on a drag
     * and on delete.
     */
    private boolean isAutoSelectPage = false;
    private int shortAudioPos = 0;

    /**
     * Touch-down coordinates, compared in onUp.
     */
    private int x;
    private int y;

    private ShortAudioBlockPageAdapter shortAudioAdapter;
    public ShortAudioBlockPageAdapter getShortAudioAdapter() {
        return shortAudioAdapter;
    }
    public Style_32_ShortAudioAdapter(Context context, List<RecommendBean.ConBean> list, FragmentManager fm) {
        super(context, list);
        this.fm = fm;
    }

    @Override
    protected void onBindingData(BaseHolder<Style32ShortAudioItemBinding> holder, RecommendBean.ConBean bean, int position) {
        this.binding = holder.getVb();

        // On the first bind shortAudioAdapter may still be null because the load has not returned
        // yet. The load callback then sets the adapter itself.
        if (binding.shortAudioViewpager.getAdapter() == null) {
            binding.shortAudioViewpager.setAdapter(shortAudioAdapter);
        } else {
            shortAudioAdapter.notifyDataSetChanged();
        }

        // Restores the page from the shared index so a rebind does not jump back to the first
        // page.
        binding.shortAudioViewpager.setCurrentItem(Constants.shortAudioIndex);

        // Removing before adding keeps repeated binds from stacking duplicate listeners.
        binding.shortAudioViewpager.removeOnPageChangeListener(onPageChangeListener);
        binding.shortAudioViewpager.addOnPageChangeListener(onPageChangeListener);
        binding.shortAudioViewpager.setOnViewpagerTouchListener(new InnerViewPager.OnViewpagerTouchListener() {
            @Override
            public void onDown(int x, int y) {
                Style_32_ShortAudioAdapter.this.x = x;
                Style_32_ShortAudioAdapter.this.y = y;
            }

            @Override
            public void onUp(int x, int y) {
                // A gesture counts as a horizontal swipe when horizontal travel beats vertical
                // travel and exceeds 100 px.
                if (Math.abs(Style_32_ShortAudioAdapter.this.x - x) > Math.abs(Style_32_ShortAudioAdapter.this.y - y)
                        && Math.abs(Style_32_ShortAudioAdapter.this.x - x) > 100) {
                    int index = viewPagerPos;
                }
            }
        });

        // Must be set before the load below, because getShortAudioList reads this field.
        shortAudioBlockId = bean.getId();
        YLog.e("===isInit====" + isInit);
        if (isInit) {
            isInit = false;
            getShortAudioList(binding, true);
        }
    }

    @Override
    protected Style32ShortAudioItemBinding onBindingView(ViewGroup parent) {
        return Style32ShortAudioItemBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    /**
     * With isRefresh the list is replaced, or the page adapter is created. Without it the batch is
     * appended and the pager moves.
     */
    public void getShortAudioList(Style32ShortAudioItemBinding binding, boolean isRefresh) {
        new ShortAudioApi().getShortAudioList(context, UserInfo.getAnchorId(), UserInfo.getBase().getAppUserId(), shortAudioBlockId, new AppCallBack<ShortAudioListBean>(context) {
            @Override
            public void onResultOk(ShortAudioListBean obj) {
                super.onResultOk(obj);
                if (isRefresh) {
                    hasMoreShortAudio = true;
                    if (shortAudioAdapter != null) {

                        shortAudioAdapter.clearList();
                        shortAudioAdapter.addAll(obj.getCon());
                        shortAudioAdapter.notifyDataSetChanged();
                    } else {
                        shortAudioAdapter = new ShortAudioBlockPageAdapter(fm, context, obj.getCon(), new ShortAudioBlockPageAdapter.Listener() {
                            @Override
                            public void onDelete() {
                                isAutoSelectPage = false;
                                // The shared index is clamped into the shortened list: index 5
                                // with 3 items left selects 2, and an empty list gives max(0, -1)
                                // = 0. Calling onPageSelected directly also schedules playback for
                                // that page.
                                onPageChangeListener.onPageSelected(Math.max(0, Math.min(Constants.shortAudioIndex, shortAudioAdapter.getList().size() - 1)));
                                if (shortAudioAdapter.getList().size() == 0 && hasMoreShortAudio) {
                                    getShortAudioList(binding, false);
                                }
                            }
                        });
                        boolean isAttached = true;
                        // isAttachedToWindow exists only from API 19, so older devices assume the
                        // pager is attached.
                        if (Build.VERSION.SDK_INT > 18)
                            isAttached = Style_32_ShortAudioAdapter.this.binding.shortAudioViewpager.isAttachedToWindow();
                        // The adapter is set only when the view is attached and the list is
                        // non-empty. Any exception from setAdapter is printed and swallowed.
                        if (Style_32_ShortAudioAdapter.this.binding != null && Style_32_ShortAudioAdapter.this.binding.shortAudioViewpager != null
                                && shortAudioAdapter.getList() != null && shortAudioAdapter.getList().size() > 0 && isAttached){
                            try {
                                binding.shortAudioViewpager.setAdapter(shortAudioAdapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    List<ShortAudioBean> temp = obj.getCon();
                    // Computed before appending: with 20 items pos is 18, and setCurrentItem(19)
                    // afterwards stays on the page the user had reached.
                    int pos = shortAudioAdapter.getList().size() - 2;
                    if (obj.getCon() != null && obj.getCon().size() > 0) {
                        shortAudioAdapter.getList().addAll(temp);
                        shortAudioAdapter.addAll(temp);
                        shortAudioAdapter.notifyDataSetChanged();
                        binding.shortAudioViewpager.setCurrentItem(pos + 1);
                    }
                }
                // A batch shorter than 20 is taken as the last one, which stops further load-more
                // calls.
                if (obj.getCon() != null && obj.getCon().size() < 20) {
                    hasMoreShortAudio = false;
                }
            }
        });
    }

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Loading more needs at least 20 items, more data available, and a move from
            // third-to-last to second-to-last. With 20 items, going from 17 to 18 triggers it, but
            // going back from 19 to 18 does not.
            if (shortAudioAdapter.getList().size() >= 20 && hasMoreShortAudio && position == shortAudioAdapter.getList().size() - 2 && viewPagerPos == shortAudioAdapter.getList().size() - 3) {
                getShortAudioList(binding, false);
            }
            shortAudioPos = position;
            // The shared index is what onBindingData and onDelete read back to restore the page.
            Constants.shortAudioIndex = position;
            viewPagerPos = position;
            // Cancelling the pending message debounces fast swipes, so only a page that stays
            // selected for 500 ms is played.
            if(mHandler.hasMessages(MSG_PLAY_SHORT_AUDIO)){
                mHandler.removeMessages(MSG_PLAY_SHORT_AUDIO);
                isAutoSelectPage = false;
            }
            Message msg = new Message();
            msg.what = MSG_PLAY_SHORT_AUDIO;
            msg.arg1 = position;
            mHandler.sendMessageDelayed(msg, 500);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if(state == ViewPager.SCROLL_STATE_DRAGGING)isAutoSelectPage = false;
        }
    };
    private static final int MSG_PLAY_SHORT_AUDIO = 10001;
    /**
     * The handler plays the page stored in arg1, passing the whole list with 0. The index has to
     * still be within the list when the message arrives. Returning true marks the message handled.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_PLAY_SHORT_AUDIO) {
                int position = msg.arg1;
                if (!isAutoSelectPage) {
                    if (shortAudioAdapter != null && shortAudioAdapter.getList() != null
                            && shortAudioAdapter.getList().size() > 0){
                        MyPlayer.getInstance().playShortAudio(shortAudioAdapter.getList().get(position), shortAudioAdapter.getList(), 0);
                    }
                }
                isAutoSelectPage = false;
            }
            return true;
        }
    });
}
