/*
 * Binds fragment_my_lottery, a LinearLayout root holding an empty-state view and a ListView. bind
 * looks up empty_view first and wraps it in LayoutEmptyDataBinding, then looks up list_view. This
 * is the reverse of the favourite and theme bindings, so a layout lacking both views reports
 * empty_view.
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

public final class FragmentMyLotteryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses LayoutEmptyDataBinding, a different nested type from the LayoutEmptyDataVbBinding used
     * by the favourite and theme bindings, for the view with id empty_view.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyView;

    @NonNull
    public final ListView listView;

    private FragmentMyLotteryBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyDataBinding emptyView,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned root has no container layout params until a
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyLotteryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // Created before list_view is checked, so this nested bind runs even when bind then
            // fails on the list.
            LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

            id = R.id.list_view;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            return new FragmentMyLotteryBinding((LinearLayout) rootView, binding_emptyView, listView);
        }
        // Example: a layout with empty_view but no list_view leaves id at R.id.list_view, giving a
        // message that ends in id/list_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
