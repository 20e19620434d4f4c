/*
 * Binds the fragment_my_favourite layout: a LinearLayout root with a ListView and an empty-state
 * view wrapped in a LayoutEmptyDataVbBinding. Inflation hands the root to bind. bind resolves
 * list_view first, then llEmpty, and only then builds the holder; a missing id ends in a
 * NullPointerException that names it.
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

public final class FragmentMyFavouriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    /**
     * Holds the nested binding made from the view with id llEmpty, not the view itself.
     */
    @NonNull
    public final LayoutEmptyDataVbBinding llEmpty;

    private FragmentMyFavouriteBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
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
    public static FragmentMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that bind receives the inflated layout root, not the
        // parent the inflater would otherwise return.
        View root = inflater.inflate(R.layout.fragment_my_favourite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFavouriteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_view;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            // Found as a plain View and passed to LayoutEmptyDataVbBinding.bind, so the stored
            // field's type comes from that binding class rather than from the view's widget class.
            View llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }
            LayoutEmptyDataVbBinding binding_llEmpty = LayoutEmptyDataVbBinding.bind(llEmpty);

            // Casts the root to LinearLayout; a root of another type throws ClassCastException.
            return new FragmentMyFavouriteBinding((LinearLayout) rootView, listView, binding_llEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
