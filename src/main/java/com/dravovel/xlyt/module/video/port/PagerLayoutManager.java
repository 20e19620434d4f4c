package com.dravovel.xlyt.module.video.port;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页滑动的列表布局: a LinearLayoutManager whose pages snap one at a time and which reports to an
 * OnPagerListener when a layout ends with a page newly laid out alone (the first one, or one
 * scrolled to by position), when a page leaves the screen (isNext = the list moved forward) and when
 * a scroll comes to rest. At rest it reports (position, false), or (0, true) once the list can't
 * move further down (the last page is reached).
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPagerListener onPagerListener;
    private RecyclerView recyclerView;
    private boolean scrollEnabled = true;
    /** a page was attached alone; reported once the layout has released the pages it replaced */
    private boolean initPending;
    /** last scroll offset, its sign tells the direction */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    if (onPagerListener != null && getChildCount() == 1) {
                        initPending = true;
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (onPagerListener != null) {
                        onPagerListener.onPageRelease(drift >= 0, getPosition(view));
                    }
                }
            };

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnPagerListener(OnPagerListener listener) {
        this.onPagerListener = listener;
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (initPending && onPagerListener != null) {
            initPending = false;
            onPagerListener.onInitComplete();
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onPagerListener == null || recyclerView == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        boolean atEnd = getOrientation() == VERTICAL
                ? !recyclerView.canScrollVertically(1) : !recyclerView.canScrollHorizontally(1);
        if (atEnd) {
            onPagerListener.onPageSelected(0, true);
        } else {
            onPagerListener.onPageSelected(getPosition(snapView), false);
        }
    }
}
