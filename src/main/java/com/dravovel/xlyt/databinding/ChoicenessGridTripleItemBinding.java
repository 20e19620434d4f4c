/*
 * Binds the choiceness_grid_triple_item layout, whose ConstraintLayout root must contain one
 * ImageView with id pic_img. The inflate overloads create the view tree and pass its root to bind,
 * which either returns a binding holding both views or throws naming the missing id.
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

public final class ChoicenessGridTripleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView picImg;

    private ChoicenessGridTripleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView picImg) {
        this.rootView = rootView;
        this.picImg = picImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoicenessGridTripleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoicenessGridTripleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root rather than parent; attaching happens on
        // the next lines, which need a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.choiceness_grid_triple_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoicenessGridTripleItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // With a single lookup, pic_img is the only id that can reach the error path below.
        missingId: {
            id = R.id.pic_img;
            ImageView picImg = (ImageView) rootView.findViewById(id);
            if (picImg == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ChoicenessGridTripleItemBinding((ConstraintLayout) rootView, picImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
