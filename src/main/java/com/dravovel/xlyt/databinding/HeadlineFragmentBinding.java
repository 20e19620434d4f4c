/*
 * Binds the headline_fragment layout: a list view, a RefreshLayout, a refresh-news TextView and an
 * included empty-data layout wrapped in its own binding. The inflate methods build the tree and
 * pass it to bind, which looks up each child in order, binds the included layout as soon as it is
 * found, and returns the holder or throws naming the first missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

/**
 * A view binding for a layout with a LinearLayout root view.
 */
public final class HeadlineFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by passing the view found under empty_view to LayoutEmptyDataBinding.bind.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final TextView tvRefreshNews;

    private HeadlineFragmentBinding(@NonNull LinearLayout rootView,
                                    @NonNull LayoutEmptyDataBinding emptyView, @NonNull ListView listView,
                                    @NonNull RefreshLayout refreshLayout, @NonNull TextView tvRefreshNews) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tvRefreshNews = tvRefreshNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only provides layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.headline_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadlineFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // Bound immediately, before list_view is checked; if a later lookup then fails, this
            // nested binding is simply dropped with the exception.
            LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

            id = R.id.list_view;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_refresh_news;
            TextView tvRefreshNews = rootView.findViewById(id);
            if (tvRefreshNews == null) {
                break missingId;
            }

            return new HeadlineFragmentBinding((LinearLayout) rootView, binding_emptyView, listView,
                    refreshLayout, tvRefreshNews);
        }
        // Reached only through a break; id still holds the ID whose lookup returned null, e.g.
        // refresh_layout if the first two views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
