// Stand-in for ExpandableTextView (jaydenxiao.com.expandabletextview): a text shown in at most three lines, with a toggle
// below it (shown only when the text is longer) that expands it to full length and collapses it again.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;

    private final TextView content;
    private final TextView toggle;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Styled attributes from the layout are not read here, unlike the library's view: the
     * three-line limit, the toggle colour and its labels are fixed, and expanding or collapsing is
     * not animated.
     */
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setMaxLines(COLLAPSED_LINES);
        toggle = new TextView(context);
        toggle.setGravity(Gravity.END);
        toggle.setTextColor(0xFF3F7CF4);
        toggle.setText("展开");
        toggle.setVisibility(GONE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(toggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
                toggle.setText(expanded ? "收起" : "展开");
            }
        });
    }

    public void setText(CharSequence text) {
        expanded = false;
        content.setMaxLines(Integer.MAX_VALUE);
        content.setText(text);
        toggle.setText("展开");
        content.post(new Runnable() {
            @Override
            public void run() {
                boolean longer = content.getLineCount() > COLLAPSED_LINES;
                toggle.setVisibility(longer ? VISIBLE : GONE);
                content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }
}
