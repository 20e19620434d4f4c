/*
 * Binds the activity_record_list layout: a LinearLayout root with a ListView and an included view
 * wrapped in a LayoutEmptyBinding. inflate creates the tree and hands it to bind. bind finds
 * emptyLayout, binds it, then finds listView.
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

public final class ActivityRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built by LayoutEmptyBinding.bind from the view with id emptyLayout.
     */
    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    @NonNull
    public final ListView listView;

    private ActivityRecordListBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEmptyBinding emptyLayout, @NonNull ListView listView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; if attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids here are camelCase (emptyLayout, listView), unlike the snake_case ids of most
            // other layouts, so they must match this layout's own XML names.
            id = R.id.emptyLayout;
            View emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Runs before listView is looked up, so a failure inside the nested bind comes first.
            LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise it throws ClassCastException.
            return new ActivityRecordListBinding((LinearLayout) rootView, binding_emptyLayout, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
