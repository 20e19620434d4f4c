/*
 * Holds typed references to the nine child views of the community_bind_main layout and to its
 * LinearLayout root, so callers do not repeat lookups. Both inflate overloads end in bind; a
 * caller that already has an inflated tree can call bind directly. bind looks for every required
 * child under the root and calls the private constructor only when all nine are present, so every
 * public field of a returned instance is non-null. The root must be a LinearLayout, because bind
 * casts it to that type.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.streetcountry.SelectView;

public final class CommunityBindMainBinding implements ViewBinding {
    /**
     * Top of the inflated tree, reachable only through getRoot; this is the view a caller adds to
     * a window or container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LabelsView labels;

    @NonNull
    public final LinearLayout llLabels;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final SelectView selectView;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvLoc;

    @NonNull
    public final TextView tvLocLabel;

    @NonNull
    public final TextView tvReLoc;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private CommunityBindMainBinding(@NonNull LinearLayout rootView, @NonNull LabelsView labels,
            @NonNull LinearLayout llLabels, @NonNull LinearLayout llSearch,
            @NonNull RelativeLayout rlLocation, @NonNull SelectView selectView,
            @NonNull TextView tvEmpty, @NonNull TextView tvLoc, @NonNull TextView tvLocLabel,
            @NonNull TextView tvReLoc) {
        this.rootView = rootView;
        this.labels = labels;
        this.llLabels = llLabels;
        this.llSearch = llSearch;
        this.rlLocation = rlLocation;
        this.selectView = selectView;
        this.tvEmpty = tvEmpty;
        this.tvLoc = tvLoc;
        this.tvLocLabel = tvLocLabel;
        this.tvReLoc = tvReLoc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityBindMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
        // view is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityBindMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_ attributes become LayoutParams suited to
        // it. Attaching is done separately below, because inflate with attach set to true returns
        // the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.community_bind_main, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent, addView is called
        // on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityBindMainBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block with its id.
        int id;
        // Example: if the tree holds labels but no llLabels view, the second lookup returns null,
        // id is left as R.id.llLabels, and control skips the remaining seven lookups and jumps to
        // the lines after the block.
        missingId: {
            id = R.id.labels;
            LabelsView labels = rootView.findViewById(id);
            if (labels == null) {
                break missingId;
            }

            id = R.id.llLabels;
            LinearLayout llLabels = rootView.findViewById(id);
            if (llLabels == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rlLocation;
            RelativeLayout rlLocation = rootView.findViewById(id);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.selectView;
            SelectView selectView = rootView.findViewById(id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvLoc;
            TextView tvLoc = rootView.findViewById(id);
            if (tvLoc == null) {
                break missingId;
            }

            id = R.id.tvLocLabel;
            TextView tvLocLabel = rootView.findViewById(id);
            if (tvLocLabel == null) {
                break missingId;
            }

            id = R.id.tvReLoc;
            TextView tvReLoc = rootView.findViewById(id);
            if (tvReLoc == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new CommunityBindMainBinding((LinearLayout) rootView, labels, llLabels, llSearch,
                    rlLocation, selectView, tvEmpty, tvLoc, tvLocLabel, tvReLoc);
        }
        // Converts the numeric id into its resource name, of the form package:id/entry, so the
        // exception names the missing view by id, for example one ending in id/llLabels.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
