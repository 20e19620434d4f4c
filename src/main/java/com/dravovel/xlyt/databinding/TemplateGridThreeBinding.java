/*
 * Binds the template_grid_three layout: a LinearLayout root holding an ImageView, a RelativeLayout
 * and an AtMostGridView. Either inflate overload feeds the tree to bind, which checks the three
 * IDs in declaration order and builds the binding only when every one is found, otherwise naming
 * the first missing ID in a NullPointerException.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class TemplateGridThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backgroundImg;

    @NonNull
    public final RelativeLayout layoutGrid;

    @NonNull
    public final AtMostGridView threeGridView;

    private TemplateGridThreeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backgroundImg, @NonNull RelativeLayout layoutGrid,
            @NonNull AtMostGridView threeGridView) {
        this.rootView = rootView;
        this.backgroundImg = backgroundImg;
        this.layoutGrid = layoutGrid;
        this.threeGridView = threeGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateGridThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateGridThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root here because attachToRoot is false; parent only
        // supplies LayoutParams until the explicit addView.
        View root = inflater.inflate(R.layout.template_grid_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateGridThreeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // background_img is checked first, so if it and three_gridView are both missing, only
            // background_img appears in the error.
            id = R.id.background_img;
            ImageView backgroundImg = rootView.findViewById(id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.layout_grid;
            RelativeLayout layoutGrid = rootView.findViewById(id);
            if (layoutGrid == null) {
                break missingId;
            }

            id = R.id.three_gridView;
            AtMostGridView threeGridView = rootView.findViewById(id);
            if (threeGridView == null) {
                break missingId;
            }

            // All three children were found; a root that is not a LinearLayout makes this cast
            // throw ClassCastException.
            return new TemplateGridThreeBinding((LinearLayout) rootView, backgroundImg, layoutGrid,
                    threeGridView);
        }
        // getResourceName maps the failed int ID back to its resource name so the message shows a
        // readable ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
