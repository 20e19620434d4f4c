/*
 * Holds the ListView and empty-state binding of fragment_my_theme under a LinearLayout root. It
 * uses the same lookup order and failure path as the favourite list binding: list_view, then
 * llEmpty wrapped in LayoutEmptyDataVbBinding. inflate produces the tree and delegates to bind,
 * which either returns a fully populated holder or throws, naming the first absent id.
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

public final class FragmentMyThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    /**
     * Nested binding for the empty-state view, built by LayoutEmptyDataVbBinding.bind from the
     * view with id llEmpty.
     */
    @NonNull
    public final LayoutEmptyDataVbBinding llEmpty;

    private FragmentMyThemeBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
            @NonNull LayoutEmptyDataVbBinding llEmpty) {
        this.rootView = rootView;
        this.listView = listView;
        this.llEmpty = llEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_theme, parent, false);
        // Because addView is called by hand after inflation, parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyThemeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_view;
            // A view with id list_view that is not a ListView fails the cast on assignment with
            // ClassCastException instead of reaching the null check.
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            View llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }
            LayoutEmptyDataVbBinding binding_llEmpty = LayoutEmptyDataVbBinding.bind(llEmpty);

            return new FragmentMyThemeBinding((LinearLayout) rootView, listView, binding_llEmpty);
        }
        // Only a null lookup reaches here; the id is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
