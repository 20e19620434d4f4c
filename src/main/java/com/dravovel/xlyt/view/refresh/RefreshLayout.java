/*
 * The app's pull-to-refresh layout over TwinklingRefreshLayout: pull down to refresh, pull up (or
 * reach the end with auto load-more) to load more. While a refresh runs a header shows at the top
 * in the chosen style: a spinning circle (CIRCLE) or a "loading" line (LOADING, the default).
 */
package com.dravovel.xlyt.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshLayout extends TwinklingRefreshLayout {

    public enum HeaderUiStyle {
        CIRCLE,
        LOADING
    }

    private View header;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeaderUIStyle(Context context, HeaderUiStyle style) {
        if (header != null) {
            removeView(header);
        }
        if (style == HeaderUiStyle.CIRCLE) {
            header = new ProgressBar(context);
        } else {
            TextView text = new TextView(context);
            text.setText("正在加载…");
            text.setGravity(Gravity.CENTER);
            header = text;
        }
        header.setVisibility(GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_TOP);
        lp.addRule(CENTER_HORIZONTAL);
        // Added after the content, so the scrolling child stays the first one.
        addView(header, lp);
    }

    @Override
    public void startRefresh() {
        super.startRefresh();
        showHeader(true);
    }

    @Override
    public void finishRefreshing() {
        super.finishRefreshing();
        showHeader(false);
    }

    private void showHeader(boolean show) {
        if (header == null && show) {
            setHeaderUIStyle(getContext(), HeaderUiStyle.LOADING);
        }
        if (header != null) {
            header.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
