/*
 * Binds the headline_header_layout tree, whose Banner and AtMostListView become typed fields. Both
 * inflate overloads inflate the layout and pass it to bind, which finds banner then topListView
 * and builds the holder, or throws naming the first of them that is missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;
import com.youth.banner.Banner;

/**
 * A view binding for a layout with a LinearLayout root view.
 */
public final class HeadlineHeaderLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final AtMostListView topListView;

    private HeadlineHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
                                        @NonNull AtMostListView topListView) {
        this.rootView = rootView;
        this.banner = banner;
        this.topListView = topListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadlineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadlineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so a true flag
        // with a null parent throws there.
        View root = inflater.inflate(R.layout.headline_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadlineHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // Searched only after banner is found; with both missing, the message names banner.
            id = R.id.topListView;
            AtMostListView topListView = rootView.findViewById(id);
            if (topListView == null) {
                break missingId;
            }

            return new HeadlineHeaderLayoutBinding((LinearLayout) rootView, banner, topListView);
        }
        // id holds whichever lookup broke out of the block, so the message names the specific
        // missing view, e.g. topListView when only it is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
