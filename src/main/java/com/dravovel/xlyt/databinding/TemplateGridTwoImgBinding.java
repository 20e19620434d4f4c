/*
 * Binds the template_grid_two_img layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, and exposes its one ImageView as ivCover. inflate hands the tree to bind, which
 * requires the ivCover ID and casts the root to ConstraintLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TemplateGridTwoImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    private TemplateGridTwoImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateGridTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateGridTwoImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, because attachToRoot is false; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.template_grid_two_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateGridTwoImgBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // A missing ivCover breaks out, and the lookup after the block puts its name in the
            // exception.
            id = R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is anything other than a
            // ConstraintLayout.
            return new TemplateGridTwoImgBinding((ConstraintLayout) rootView, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
