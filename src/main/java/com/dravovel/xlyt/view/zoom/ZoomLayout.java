/*
 * A frame whose single child (a map) can be pinched between 1x and 4x and dragged around while
 * zoomed; each scale step is reported to the ZoomLayoutGestureListener.
 */
package com.dravovel.xlyt.view.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout {

    public interface ZoomLayoutGestureListener {
        void onGestureScale(float currentScale);
    }

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    /**
     * The detector is created once and fed every touch event, and its onScale callback is the only
     * place where the scale changes.
     */
    private final ScaleGestureDetector scaleDetector;
    private ZoomLayoutGestureListener gestureListener;
    private float scale = 1f;
    /**
     * lastX and lastY hold the last pointer position, while dx and dy hold the pan offset that
     * apply() clamps.
     */
    private float lastX, lastY;
    private float dx, dy;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each step multiplies the current scale and is then clamped to the range; for
                // example, 3.5 times a factor of 1.2 gives 4.2, which becomes 4.
                scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale * detector.getScaleFactor()));
                apply();
                if (gestureListener != null) {
                    gestureListener.onGestureScale(scale);
                }
                return true;
            }
        });
    }

    public void setZoomLayoutGestureListener(ZoomLayoutGestureListener listener) {
        gestureListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A second finger takes the gesture away from the child, so a pinch always reaches
        // onTouchEvent.
        return ev.getPointerCount() > 1 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first so that isInProgress reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning needs exactly one finger, no active pinch and a zoom above 1x.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > MIN_ZOOM) {
                    dx += event.getX() - lastX;
                    dy += event.getY() - lastY;
                    apply();
                }
                // The position updates even without a pan, so a later pan does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Tracking continues from the finger that stays down, which is index 1 if index 0
                // lifted.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    private void apply() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return;
        }
        // The child grows by width*(scale-1) around its centre, so it may move half of that each
        // way; for example, a width of 1000 at 2x allows ±500. At 1x the limit is 0, which resets
        // the offset.
        float maxDx = (child.getWidth() * (scale - 1)) / 2;
        float maxDy = (child.getHeight() * (scale - 1)) / 2;
        dx = Math.max(-maxDx, Math.min(maxDx, dx));
        dy = Math.max(-maxDy, Math.min(maxDy, dy));
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(dx);
        child.setTranslationY(dy);
    }
}
