/*
 * Frame layout that lets its child with id drag_view be dragged inside its bounds, through a
 * ViewDragHelper. Touch events are intercepted and passed to the helper, and the helper's callback
 * keeps the view inside the layout and saves its last position. onLayout puts the view back at
 * that position when the layout is laid out again.
 */
package com.dravovel.xlyt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.dravovel.xlyt.R;

public class DragLayout extends FrameLayout {

    private ViewDragHelper mDragHelper;

    private View mDragView;

    private int mLeft;
    private int mTop;

    // 位置发生改变
    private boolean isPositionChanged = false;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initializeView();
    }

    private void initializeView() {
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {

            /**
             * 唯一的抽象方法
             * 根据返回结果,决定当前child是否可以拖拽
             * @param view 当前拖拽的View
             * @param pointerId 区分多点触摸的id
             */
            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                // Only the view found in onFinishInflate can be captured; if drag_view is absent,
                // mDragView is null and no drag starts.
                return mDragView == view;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Keeps the view fully inside vertically; e.g. parent 1000, child 200, requested
                // top 900 gives 800, and -50 gives 0.
                return Math.min(Math.max(top, 0), DragLayout.this.getHeight() - child.getHeight());
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.min(DragLayout.this.getWidth() - child.getWidth(), Math.max(left, 0));
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A positive range lets the helper treat the child as draggable on that axis when
                // deciding whether to intercept.
                return child.getMeasuredHeight();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return child.getMeasuredWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // The position is saved so onLayout can reapply it.
                isPositionChanged = true;
                mLeft = left;
                mTop = top;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides when a gesture becomes a drag and takes it from the children.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout so the helper can
        // follow it.
        return true;
    }

    /**
     * MUST
     */
    @Override
    public void computeScroll() {
        // Advances any settle animation one step and redraws until it ends.
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fails inflation when no child is declared.
        if (getChildCount() < 1) {
            throw new IllegalArgumentException("必须有一个child");
        }

        mDragView = findViewById(R.id.drag_view);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // FrameLayout would put the child back at its gravity position, so once it has been
        // dragged it is laid out again at the saved spot.
        if(isPositionChanged){
            mDragView.layout(mLeft, mTop, mLeft + mDragView.getMeasuredWidth(), mTop + mDragView.getMeasuredHeight());
        }
    }
}
