/*
 * Binds the activity_search_more layout to a holder: a LinearLayout root with a single ListView.
 * inflate creates the tree and calls bind, which finds list_view or throws naming the missing id.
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

public final class ActivitySearchMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    private ActivitySearchMoreBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root comes back detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_view;
            // The search covers rootView and its descendants, so list_view ids in other layouts do
            // not collide.
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; anything else throws ClassCastException.
            return new ActivitySearchMoreBinding((LinearLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
