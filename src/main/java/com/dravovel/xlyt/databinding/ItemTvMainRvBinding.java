/*
 * Gives typed access to the two ImageViews inside the item_tv_main_rv layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the layout and routes it to bind. bind
 * resolves img_tv_cover and then img_tv_main_tv_logo, and a missing one ends the lookup with a
 * NullPointerException carrying its resource name. Otherwise both views are stored with the root.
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

public final class ItemTvMainRvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgTvCover;

    @NonNull
    public final ImageView imgTvMainTvLogo;

    private ItemTvMainRvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTvCover,
                                @NonNull ImageView imgTvMainTvLogo) {
        this.rootView = rootView;
        this.imgTvCover = imgTvCover;
        this.imgTvMainTvLogo = imgTvMainTvLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTvMainRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvMainRvBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false keeps the parent's layout params and leaves
        // the attach decision to the flag below.
        View root = inflater.inflate(R.layout.item_tv_main_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvMainRvBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its id in id, so breaking out of this block leaves the failing
        // id behind for the error message.
        missingId:
        {
            id = R.id.img_tv_cover;
            ImageView imgTvCover = rootView.findViewById(R.id.img_tv_cover);
            if (imgTvCover == null) {
                break missingId;
            }

            id = R.id.img_tv_main_tv_logo;
            ImageView imgTvMainTvLogo = rootView.findViewById(R.id.img_tv_main_tv_logo);
            if (imgTvMainTvLogo == null) {
                break missingId;
            }

            // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException
            // instead of the missing-id error.
            return new ItemTvMainRvBinding((ConstraintLayout) rootView, imgTvCover, imgTvMainTvLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
