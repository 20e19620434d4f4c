// Stand-in for the ultra-pull-to-refresh load-more fork's PtrFrameLayout (in.srain.cube.views.ptr): a layout around its
// content (the last child). Pulling down past the top starts a refresh, pulling up past the end a load-more, each when the
// mode and the PtrHandler allow it; refreshComplete() ends either.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    private PtrHandler handler;
    private Mode mode = Mode.REFRESH;
    private boolean busy;
    private final int touchSlop;
    private final int trigger;
    private float downY;
    private int dragDirection; // 1 = pulling down (refresh), -1 = pulling up (load more)

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Unlike the library, which scrolls its header into view before it starts an automatic
     * refresh, this stub leaves the content where it is and only posts onRefreshBegin.
     */
    public void autoRefresh() {
        if (busy || handler == null) {
            return;
        }
        busy = true;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onRefreshBegin(PtrFrameLayout.this);
            }
        });
    }

    public void refreshComplete() {
        busy = false;
        View content = getContent();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean canRefresh(View content) {
        // The header argument is always null in this stub, which has no header view; the library
        // passes its header view here.
        return (mode == Mode.REFRESH || mode == Mode.BOTH) && handler != null
                && handler.checkCanDoRefresh(this, content, null);
    }

    private boolean canLoadMore(View content) {
        return (mode == Mode.LOAD_MORE || mode == Mode.BOTH) && handler instanceof PtrHandler2
                && ((PtrHandler2) handler).checkCanDoLoadMore(this, content, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || !isEnabled() || busy) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canRefresh(content)) {
                    dragDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && canLoadMore(content)) {
                    dragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || dragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dy * dragDirection > 0) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean far = Math.abs(dy) / 2 >= trigger && dy * dragDirection > 0;
                int direction = dragDirection;
                dragDirection = 0;
                if (far && !busy) {
                    busy = true;
                    if (direction > 0) {
                        handler.onRefreshBegin(this);
                    } else {
                        ((PtrHandler2) handler).onLoadMoreBegin(this);
                    }
                    return true;
                }
                refreshComplete();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                refreshComplete();
                return true;
            default:
                return true;
        }
    }
}
