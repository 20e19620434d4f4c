/*
 * A text that shows its first lines and opens to the full text on a tap, and closes again on the
 * next; the listener hears each change.
 */
package com.dravovel.xlyt.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The view registers itself as its own click listener, so calling setOnClickListener from outside
 * replaces the tap that toggles it.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private static final int SHRINK_LINES = 3;

    private OnExpandListener expandListener;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMaxLines(SHRINK_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    /**
     * A new text always starts shrunk. This is an overload for String: a call whose argument has
     * the static type CharSequence goes to TextView's setText and keeps the current state.
     */
    public void setText(String text) {
        expanded = false;
        setMaxLines(SHRINK_LINES);
        super.setText(text);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onClick(View v) {
        // Integer.MAX_VALUE lifts the line limit. The end ellipsis stays set but shows nothing
        // once every line fits.
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : SHRINK_LINES);
        // The listener hears every tap, even when the text fits in SHRINK_LINES lines and nothing
        // visibly changes.
        if (expandListener != null) {
            if (expanded) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }
}
