/*
 * Drives a horizontal carousel on a RecyclerView paired with a PagerSnapHelper. On every scroll it
 * scales each visible item by how far it sits from the nearer screen edge, so the centred item
 * appears largest. When scrolling settles, it reports the snapped item's position to a single
 * listener. selectPosition jumps to an item with it centred and can suppress the next report.
 */
package com.dravovel.xlyt.module.play;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;

import java.util.ArrayList;

public class YRvScrollListener extends RecyclerView.OnScrollListener {
    private int mPos;
    private float screenHalf = 0;
    /**
     * Item width, 220 dp in pixels; it is static and shared by every instance. It is used both for
     * the scale formula and for the centring offset.
     */
    public static float viewWidth = 220 * Screen.density;
    private int totalScrollX = 0;
    /**
     * One-shot flag: selectPosition(…, false) clears it so the next idle callback is skipped, and
     * onScrollStateChanged sets it back to true.
     */
    private boolean canCallBack = true;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private PagerSnapHelper pageSnapHelper;
    private LinearSnapHelper linearSnapHelper;

    private OnPositionSelectedListener onPositionSelectedListener;

    public YRvScrollListener(RecyclerView rv,PagerSnapHelper linearSnapHelper) {
        super();
        this.recyclerView = rv;
        // The RecyclerView must already have a LinearLayoutManager when this listener is built, or
        // the cast fails.
        this.linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        this.screenHalf = YPic.screenWidthPx / 2f;
        this.pageSnapHelper = linearSnapHelper;
    }

    //粘性滑动，选中后的回调
    //滑动状态改变时会被调用
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && onPositionSelectedListener != null) {//回调用户接口
            // The snap view is the item the PagerSnapHelper has settled on, so its position is the
            // selection.
            View view = pageSnapHelper.findSnapView(linearLayoutManager);
            if (view != null) {
                //获取选中item 的index
                int curSelectedPos = linearLayoutManager.getPosition(view);
                //递交通知
                if (this.canCallBack) {
                    onPositionSelectedListener.onSelected(curSelectedPos);
                }
                this.canCallBack = true;
                mPos = curSelectedPos;
            }
        }
    }

    //RecyclerView视图滚动时不断被调用
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        this.totalScrollX += dx;
        //获取所有可见item
        ArrayList<View> visibleViews = getVisibleViews();
        //刷新所有可见item缩放比例
        for (int i = 0; i < visibleViews.size(); i++) {
            View itemView = visibleViews.get(i);
            if (itemView == null) continue;

            float left = itemView.getLeft();
            int right = itemView.getRight();
            //距屏幕较近一侧边缘的距离
            float edgeDistance = Math.min(left, screenHalf*2f - right);

            // Example with a 1080 px screen (screenHalf 540) and viewWidth 660: a centred item has
            // edge 210, so 1-(210+330)/540 = 0, then |0-1| = 1, full size. An item at left 0 gives
            // 0.389 and scale 0.92. An item at left -330 gives 1 and scale 0.8.
            float resultScale = 1 - (edgeDistance + (viewWidth/2f))
                    / screenHalf;

            resultScale = Math.abs((resultScale*0.2f) - 1);

            itemView.setScaleX(resultScale);
            itemView.setScaleY(resultScale);
        }
    }

    private ArrayList<View> getVisibleViews() {
        // With no laid-out children both calls return NO_POSITION (-1), so the loop adds a single
        // null view; the null check in onScrolled skips it.
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        ArrayList<View> firstLastView = new ArrayList<>();
        for (int i = firstItem; i <= lastItem; i++) {
            firstLastView.add(linearLayoutManager.findViewByPosition(i));
        }

        return firstLastView;
    }

    public void selectPosition(int position, boolean postOn) {
        //计算使item居中的偏移
        int firstPosition = (int) ((screenHalf - viewWidth / 2f));

        //滑动至指定位置
        recyclerView.scrollToPosition(position);
        linearLayoutManager.scrollToPositionWithOffset(position, firstPosition);
        mPos = position;
        // Passing false suppresses the onSelected callback for the next time scrolling becomes
        // idle.
        canCallBack = postOn;
    }

    public int getSelectedPosition() {
        return mPos;
    }

    public void addOnPositionSelectedListener(OnPositionSelectedListener l) {
        // Only one listener is kept; a new one replaces the previous one.
        onPositionSelectedListener = l;
    }

    interface OnPositionSelectedListener {
        void onSelected(int index);
    }
}
