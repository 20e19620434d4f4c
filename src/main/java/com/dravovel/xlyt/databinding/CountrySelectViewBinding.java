/*
 * Holds the RecyclerView and the three text views of the country_select_view layout, with a
 * LinearLayout root. A caller either inflates through an inflate overload or passes an existing
 * tree to bind. Both paths check that all four views exist before building the object, so for any
 * returned instance the fields are non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class CountrySelectViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * Private; bind is the only caller, and it has null-checked every argument.
     */
    private CountrySelectViewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvOne, @NonNull TextView tvThree,
            @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountrySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes yield no LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountrySelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below. If inflate attached, it would return the parent
        // rather than the layout's root that bind expects.
        View root = inflater.inflate(R.layout.country_select_view, parent, false);
        // When true, the parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountrySelectViewBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block with its id.
        int id;
        // The lookup order is recyclerView, tvOne, tvThree, tvTwo, and it decides which id is
        // reported when several are absent. With both tvThree and tvTwo missing, the message names
        // tvThree, because the block is left before tvTwo is searched.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvOne;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tvThree;
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
            return new CountrySelectViewBinding((LinearLayout) rootView, recyclerView, tvOne, tvThree,
                    tvTwo);
        }
        // The resource name, not the number, goes into the message, so the failure names the view
        // directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
