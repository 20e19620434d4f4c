/*
 * Turns a horizontal BannerRecyclerView into a card gallery. A snap helper centres one card at a
 * time, and a scroll listener adds up horizontal movement since the last settled page. From that
 * fraction of a page it shrinks the centred card and enlarges its neighbours. attachToRecyclerView
 * must be called first: setCurrentItem and scrollToPosition return early until then, and
 * getCurrentItem needs the view. Card width is measured once, on the first global layout, so
 * setFirstItemPos, setPagePadding and setShowLeftCardWidth shape that width and the first jump
 * only if called before that layout.
 */
package com.dravovel.xlyt.module.newfm.radioModule;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.xlyt.util.Util;

public class BannerScaleHelper {

    private BannerRecyclerView mRecyclerView;
    private CardLinearSnapHelper mLinearSnapHelper;
    private int mCardWidth;//每个卡片的宽度
    private int mOnePageWidth;
    private int mCardGalleryWidth;//卡片布局宽度
    /**
     * Sum of dx since the last settled page; it is reset to 0 whenever a page settles or is jumped
     * to.
     */
    private int mCurrentItemOffset;
    /**
     * Position of the last settled page. Together with mCurrentItemOffset, it gives how far the
     * current drag has moved from that page.
     */
    private int mLastPos;
    //    卡片的缩放比例
    private float mScale = 0.8f;
    private int mPagePadding = BannerAdapterHelper.sPagePadding;
    private int mShowLeftCardWidth = BannerAdapterHelper.sShowLeftCardWidth;
    private Context mContext;
    private int mFirstItemPos;

    public BannerScaleHelper() {
        mLinearSnapHelper = new CardLinearSnapHelper();
    }

    public void attachToRecyclerView(final BannerRecyclerView mRecyclerView) {
        if (mRecyclerView == null) {
            return;
        }
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the view already has an
        // OnFlingListener, so any earlier one is cleared first.
        mRecyclerView.setOnFlingListener(null);
        this.mRecyclerView = mRecyclerView;
        mContext = mRecyclerView.getContext();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On settling, snapping is turned off while the centred item is position 0 or the
                // second-to-last position; with 7 items, that means positions 0 and 5. Any other
                // scroll state turns snapping back on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //设置标记不需要修正位置
                    mLinearSnapHelper.mNoNeedToScroll = getCurrentItem() == 0 ||
                        getCurrentItem() == mRecyclerView.getAdapter().getItemCount() - 2;
                    // A zero snap distance means no corrective scroll follows, so the page is
                    // final: the offset resets and the page is reported. Otherwise the snap scroll
                    // reaches idle again and reports the page then.
                    if (mLinearSnapHelper.finalSnapDistance[0] == 0 && mLinearSnapHelper.finalSnapDistance[1] == 0) {
                        mCurrentItemOffset = 0;
                        mLastPos = getCurrentItem();
                        //position更新时回调
                        mRecyclerView.dispatchOnPageSelected(mLastPos);
                    }
                } else {
                    mLinearSnapHelper.mNoNeedToScroll = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //累加计算滚动距离
                mCurrentItemOffset += dx;
                // Scales are recomputed on every scroll step from the accumulated offset.
                onScrolledChangedCallback();

            }
        });
        // initWidth only registers a one-shot layout listener; the measuring and the jump to
        // mFirstItemPos happen on the next global layout.
        initWidth();
        mLinearSnapHelper.attachToRecyclerView(mRecyclerView);
    }

    private void initWidth() {
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so measuring runs only on the first layout and later width
                // changes are not picked up.
                mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: if the view is 1080 px wide and Util.dip2px of twice (padding + visible
                // left width) gives 120, each card, and so each page, is 960 px.
                mCardGalleryWidth = mRecyclerView.getWidth();
                //卡片的宽度
                mCardWidth = mCardGalleryWidth - Util.dip2px(mContext, (mPagePadding + mShowLeftCardWidth) * 2);
                //每页的实际宽度
                mOnePageWidth = mCardWidth;
                scrollToPosition(mFirstItemPos);
            }
        });
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, false);
    }

    public void setCurrentItem(int position, boolean smooth) {
        if (mRecyclerView == null) {
            return;
        }
        if (smooth) {
            mRecyclerView.smoothScrollToPosition(position);
        } else {
            scrollToPosition(position);
        }
    }

    public void scrollToPosition(int position) {
        if (mRecyclerView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // The offset leaves room for the padding and the peeking left card, so the target card
        // starts where a snapped card would.
        linearLayoutManager.scrollToPositionWithOffset(position, Util.dip2px(mContext, mPagePadding + mShowLeftCardWidth));
        mCurrentItemOffset = 0;
        mLastPos = position;
        mRecyclerView.dispatchOnPageSelected(mLastPos);
        // Scales are applied in a posted task because the views at the new position are laid out
        // only on the next layout pass.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                onScrolledChangedCallback();
            }
        });
    }

    public void setFirstItemPos(int firstItemPos) {
        this.mFirstItemPos = firstItemPos;
    }

    private void onScrolledChangedCallback() {
        // No scaling is done until the first layout measures the page width, which also avoids
        // dividing by zero.
        if (mOnePageWidth == 0) {
            return;
        }
        //计算偏移比例
        int currentItem = getCurrentItem();
        // Example with 960 px pages and mScale 0.8: after settling at page 3, a 600 px drag moves
        // the centred item to 4. That gives offset = 600 − 960 = −360 and percent = 0.375, so the
        // current card scales to 0.925 and its neighbours to 0.875.
        int offset = mCurrentItemOffset - (currentItem - mLastPos) * mOnePageWidth;
        // Because of the 0.0001 floor, a settled gallery still gives the current card a scale just
        // under 1 and its neighbours a scale just over mScale.
        float percent = (float) Math.max(Math.abs(offset) * 1.0 / mOnePageWidth, 0.0001);

        View left = null;
        View right = null;
        View leftLeft = null;
        View rightRight = null;
        // Cards two positions away are scaled too, so cards entering the view during a drag
        // already match their neighbours.
        if (currentItem > 0) {
            left = mRecyclerView.getLayoutManager().findViewByPosition(currentItem - 1);
            leftLeft = mRecyclerView.getLayoutManager().findViewByPosition(currentItem - 2);
        }

        View current = mRecyclerView.getLayoutManager().findViewByPosition(currentItem);

        if (currentItem < mRecyclerView.getAdapter().getItemCount() - 1) {
            right = mRecyclerView.getLayoutManager().findViewByPosition(currentItem + 1);
            rightRight = mRecyclerView.getLayoutManager().findViewByPosition(currentItem + 2);
        }


        //缩放
        if (left != null) {
            // Neighbours grow from mScale toward 1 as percent rises, while the current card
            // shrinks from 1 toward mScale by the same amount.
            left.setScaleY(mScale + (1 - mScale) * percent);
            left.setScaleX(mScale + (1 - mScale) * percent);
        }
        if (leftLeft != null) {
            leftLeft.setScaleY(mScale + (1 - mScale) * percent);
            leftLeft.setScaleX(mScale + (1 - mScale) * percent);
        }
        if (current != null) {
            current.setScaleY((mScale - 1) * percent + 1);
            current.setScaleX((mScale - 1) * percent + 1);
        }
        if (right != null) {
            right.setScaleY(mScale + (1 - mScale) * percent);
            right.setScaleX(mScale + (1 - mScale) * percent);
        }
        if (rightRight != null) {
            rightRight.setScaleY(mScale + (1 - mScale) * percent);
            rightRight.setScaleX(mScale + (1 - mScale) * percent);
        }

    }

    public int getCurrentItem() {
        // The current item is the child LinearSnapHelper would snap to, the one whose centre is
        // nearest the view's centre. It therefore changes halfway through a drag, not when
        // scrolling stops.
        return mRecyclerView.getLayoutManager().getPosition(mLinearSnapHelper.findSnapView(mRecyclerView.getLayoutManager()));
    }

    public void setScale(float scale) {
        // Read on every scale update, so a new value applies from the next scroll step.
        this.mScale = scale;
    }

    public void setPagePadding(int pagePadding) {
        this.mPagePadding = pagePadding;
    }

    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.mShowLeftCardWidth = showLeftCardWidth;
    }

    /**
     * Extends LinearSnapHelper to remember the last snap distance and to return a zero distance
     * while snapping is switched off.
     */
    private static class CardLinearSnapHelper extends LinearSnapHelper {
        //标记是否需要修正位置，当滑动到头和尾的时候修改此标记
        public boolean mNoNeedToScroll = false;
        public int[] finalSnapDistance = {0, 0};

        @Override
        public int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager, View targetView) {
            //滑动到头和尾时距离置零，不再修正位置
            if (mNoNeedToScroll) {
                finalSnapDistance[0] = 0;
                finalSnapDistance[1] = 0;
            } else {
                // The array returned by the parent replaces the stored one, so finalSnapDistance
                // holds the latest result that the idle check reads.
                finalSnapDistance = super.calculateDistanceToFinalSnap(layoutManager, targetView);
            }
            return finalSnapDistance;
        }
    }

}
