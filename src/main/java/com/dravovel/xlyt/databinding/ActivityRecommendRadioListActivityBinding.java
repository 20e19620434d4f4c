/*
 * Binds the activity_recommend_radio_list_activity layout: a LinearLayout root, a ListView, a
 * RefreshLayout and an included view with id empty_view. The included view is wrapped in its own
 * LayoutEmptyDataBinding. inflate builds the tree and calls bind, which checks the three ids in
 * order and throws naming the first one not found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityRecommendRadioListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the view found under empty_view, not that view itself.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RefreshLayout refreshLayout;

    private ActivityRecommendRadioListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEmptyDataBinding emptyView, @NonNull ListView listView,
            @NonNull RefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendRadioListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendRadioListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to the branch below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recommend_radio_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendRadioListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // The found view goes to LayoutEmptyDataBinding.bind before list_view is checked, so
            // any exception it throws surfaces ahead of a missing list_view or refresh_layout.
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

            return new ActivityRecommendRadioListActivityBinding((LinearLayout) rootView, binding_emptyView,
                    listView, refreshLayout);
        }
        // Reached only through a break, with id holding the failed lookup: empty_view, list_view
        // or refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
