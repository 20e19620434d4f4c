/*
 * Gives a list an empty view from a layout, placed where the list is: once setEmptyView is called
 * (after a load), the empty view shows while the list has no rows. Pulling the empty view (when it
 * is a SwipeRefreshLayout) or tapping it asks the page to load again.
 */
package com.dravovel.xlyt.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class EmptyViewHelper {

    public interface RefreshListener {
        void onRefresh();
    }

    private final AbsListView listView;
    private final View emptyView;

    public EmptyViewHelper(Context context, AbsListView listView, int layoutId, final RefreshListener listener) {
        this.listView = listView;
        emptyView = LayoutInflater.from(context).inflate(layoutId, null);
        emptyView.setVisibility(View.GONE);
        if (emptyView instanceof SwipeRefreshLayout) {
            final SwipeRefreshLayout swipe = (SwipeRefreshLayout) emptyView;
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipe.setRefreshing(false);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
            });
        } else {
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
            });
        }
        attach();
    }

    private void attach() {
        if (emptyView.getParent() != null || !(listView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) listView.getParent();
        parent.addView(emptyView, parent.indexOfChild(listView) + 1, listView.getLayoutParams());
    }

    /** From now on the empty view stands in for the list whenever it has no rows. */
    public void setEmptyView() {
        attach();
        listView.setEmptyView(emptyView);
    }
}
