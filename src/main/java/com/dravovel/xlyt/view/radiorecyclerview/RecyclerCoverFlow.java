/*
 * A horizontal cover flow of cards: the card in the middle is full size and the others shrink
 * (and fade, turn or grey, as set) with their distance from it; a swipe snaps a card to the middle
 * and the OnItemSelectedListener hears its position. setLoop makes the row endless: positions then
 * keep counting past the list's size, so listeners take them modulo the size.
 */
package com.dravovel.xlyt.view.radiorecyclerview;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scale, draw order and selection all go by distance from the view's horizontal centre. Cards are
 * not laid out differently; the views on screen are changed in place with scale, rotation, alpha
 * and a layer paint.
 */
public class RecyclerCoverFlow extends RecyclerView {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * When true, cards sit side by side; when false, intervalRatio sets how much they overlap.
     */
    private boolean flatFlow = true;
    private boolean item3D;
    private boolean greyItem;
    private boolean alphaItem;
    private boolean loop;
    private float intervalRatio = 1f;
    /**
     * The last position reported, so a snap back onto the same card is not reported again.
     */
    private int selected = NO_POSITION;
    /**
     * The caller's own adapter, never the wrapper, kept so setLoop can wrap it later.
     */
    private Adapter<?> realAdapter;

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // Cards are drawn into the padding set in onLayout, so neighbours show beside the middle
        // card.
        setClipToPadding(false);
        // Makes RecyclerView ask getChildDrawingOrder below for the order in which children are
        // drawn.
        setChildrenDrawingOrderEnabled(true);
        // When a drag or fling ends, the snap helper brings the card nearest the centre to the
        // middle.
        snapHelper.attachToRecyclerView(this);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                // The fixed layout width if one is set, else the measured width. That can still be
                // 0 before the first measure, which gives no overlap.
                int width = view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getMeasuredWidth();
                // Cards overlap when not flat: only intervalRatio of a card's width separates two centres.
                int overlap = flatFlow ? 0 : Math.round(width * (1 - intervalRatio) / 2);
                // Negative offsets pull both sides in. Width 300 with ratio 0.6 gives round(300 ×
                // 0.4 / 2) = 60, so two centres end up 300 − 120 = 180 px apart, which is 0.6 of
                // the width.
                outRect.left = -overlap;
                outRect.right = -overlap;
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step reshapes the cards from their new places.
                transformChildren();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    // Selection is reported only once scrolling has stopped, after the snap has
                    // settled.
                    notifySelected();
                }
            }
        });
    }

    public void setFlatFlow(boolean flatFlow) {
        this.flatFlow = flatFlow;
        // Offsets are kept from the last layout, so they must be worked out again for the new
        // overlap.
        invalidateItemDecorations();
    }

    public void set3DItem(boolean item3D) {
        this.item3D = item3D;
        // Applied at once to the cards on screen; cards that come in later get it as they scroll
        // or lay out.
        transformChildren();
    }

    public void setGreyItem(boolean greyItem) {
        this.greyItem = greyItem;
        transformChildren();
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
        transformChildren();
    }

    public void setIntervalRatio(float intervalRatio) {
        this.intervalRatio = intervalRatio;
        invalidateItemDecorations();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Makes the row endless, starting in its middle on the first card. */
    public void setLoop() {
        loop = true;
        if (realAdapter != null) {
            // If an adapter is already set it is wrapped now; otherwise setAdapter wraps it when
            // it arrives.
            super.setAdapter(new LoopAdapter(realAdapter));
            startInMiddle();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        realAdapter = adapter;
        // realAdapter always holds the caller's adapter, so later setLoop or setAdapter calls wrap
        // that adapter and not a wrapper.
        super.setAdapter(loop && adapter != null ? new LoopAdapter(adapter) : adapter);
        if (loop && adapter != null) {
            startInMiddle();
        }
    }

    private void startInMiddle() {
        int count = realAdapter.getItemCount();
        if (count > 0) {
            int middle = LoopAdapter.LOOP_COUNT / 2;
            // Starts near the middle of the looped positions on a multiple of the real count,
            // which is card 0, leaving room to swipe both ways. A count of 3 gives 50000 − 2 =
            // 49998, and 49998 % 3 = 0. An empty adapter skips this.
            layoutManager.scrollToPosition(middle - middle % count);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View first = getChildAt(0);
        if (first != null) {
            // Side padding lets the first and last cards reach the middle.
            int side = Math.max(0, (getWidth() - first.getWidth()) / 2);
            // The first child's width stands for every card: a 1080 px view with 600 px cards gets
            // 240 px on each side. Padding is reset only when it differs, since setPadding asks
            // for another layout and would otherwise repeat it.
            if (getPaddingLeft() != side) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
            }
        }
        transformChildren();
    }

    private void transformChildren() {
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            // Signed distance in card widths. With the centre at 540, a 600 px card centred at 840
            // is 0.5 to the right. A zero-width child counts as centred.
            float distance = child.getWidth() == 0 ? 0 : (childCentre - centre) / child.getWidth();
            float d = Math.min(1f, Math.abs(distance));
            // Effects grow with distance up to one card width and then hold. At 0.5 the scale is
            // 0.9, alpha 0.75 when fading, saturation 0.5 when greying, and rotation −10° when
            // turned. At one card or more these are 0.8, 0.5, full grey and ±20°.
            float scale = 1f - 0.2f * d;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setRotationY(item3D ? -20f * Math.max(-1f, Math.min(1f, distance)) : 0f);
            child.setAlpha(alphaItem ? 1f - 0.5f * d : 1f);
            if (greyItem) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(1f - d);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                // Grey is drawn through a hardware layer whose paint carries the saturation
                // filter, rebuilt on every pass as the distance changes.
                child.setLayerType(LAYER_TYPE_HARDWARE, paint);
            } else if (child.getLayerType() != LAYER_TYPE_NONE) {
                child.setLayerType(LAYER_TYPE_NONE, null);
            }
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The card nearest the middle is drawn last, on top of the overlapping ones.
        float centre = getWidth() / 2f;
        int nearest = 0;
        float best = Float.MAX_VALUE;
        for (int k = 0; k < childCount; k++) {
            View child = getChildAt(k);
            float d = Math.abs((child.getLeft() + child.getRight()) / 2f - centre);
            if (d < best) {
                best = d;
                nearest = k;
            }
        }
        // Maps draw slot i to a child index. Children left of the nearest are drawn left to right,
        // then those right of it from the far end inwards, and the nearest one last. With 5
        // children and nearest 2, the order is 0, 1, 4, 3, 2.
        if (i < nearest) {
            return i;
        }
        if (i == childCount - 1) {
            return nearest;
        }
        return childCount - 1 - (i - nearest);
    }

    private void notifySelected() {
        // The snap view is the child nearest the centre. Its adapter position is the looped one
        // when looping.
        View snapped = snapHelper.findSnapView(layoutManager);
        if (snapped == null) {
            return;
        }
        int position = getChildAdapterPosition(snapped);
        if (position != NO_POSITION && position != selected) {
            selected = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(position);
            }
        }
    }

    /** Repeats the real adapter's items many times over; positions map back modulo its size. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static class LoopAdapter extends Adapter<ViewHolder> {
        // How many positions the looping row offers, whatever the real count.
        static final int LOOP_COUNT = 100000;
        private final Adapter real;
        private final AdapterDataObserver observer;

        LoopAdapter(Adapter real) {
            this.real = real;
            // Any change in the real adapter becomes a full refresh here, since one real item
            // shows at many looped positions.
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Watches the real adapter only while attached to a RecyclerView, and stops on detach.
            real.registerAdapterDataObserver(observer);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            real.unregisterAdapterDataObserver(observer);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Holders and view types come straight from the real adapter; only positions are
            // mapped.
            return real.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position is taken modulo the real count: with 3 items, looped position 49999
            // binds item 1.
            real.onBindViewHolder(holder, position % real.getItemCount());
        }

        @Override
        public int getItemViewType(int position) {
            return real.getItemViewType(position % real.getItemCount());
        }

        @Override
        public int getItemCount() {
            // An empty real adapter gives an empty row, so no position is bound and the modulo
            // above never sees zero.
            return real.getItemCount() == 0 ? 0 : LOOP_COUNT;
        }
    }
}
