/*
 * Binds the item_tv_bottom_layout view tree, rooted at a ConstraintLayout, to typed fields for a
 * CardView, an ImageView, a CustomJzvdStd_NoCover and two TextViews. The inflate overloads create
 * the tree and pass its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind searches the tree for the five children in a fixed order and stops at the first absent one,
 * reporting it by resource name. Only when all five exist does it cast the root and build the
 * object.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd_NoCover;

public final class ItemTvBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgTvBottom;

    /**
     * findViewById is generic, so the assignment in bind casts to this type. The view under this
     * id in the layout must be a CustomJzvdStd_NoCover or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final CustomJzvdStd_NoCover jzvdTvBottom;

    @NonNull
    public final TextView tvPlayCountTvBottom;

    @NonNull
    public final TextView tvTvBottom;

    private ItemTvBottomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                      @NonNull ImageView imgTvBottom, @NonNull CustomJzvdStd_NoCover jzvdTvBottom,
                                      @NonNull TextView tvPlayCountTvBottom, @NonNull TextView tvTvBottom) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgTvBottom = imgTvBottom;
        this.jzvdTvBottom = jzvdTvBottom;
        this.tvPlayCountTvBottom = tvPlayCountTvBottom;
        this.tvTvBottom = tvTvBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTvBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then attached by hand, and the parent is only used
        // for layout params. A true attachToParent with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_tv_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvBottomLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imgTvBottom;
            ImageView imgTvBottom = rootView.findViewById(R.id.imgTvBottom);
            if (imgTvBottom == null) {
                break missingId;
            }

            id = R.id.jzvdTvBottom;
            CustomJzvdStd_NoCover jzvdTvBottom = rootView.findViewById(R.id.jzvdTvBottom);
            if (jzvdTvBottom == null) {
                break missingId;
            }

            id = R.id.tvPlayCountTvBottom;
            TextView tvPlayCountTvBottom = rootView.findViewById(R.id.tvPlayCountTvBottom);
            if (tvPlayCountTvBottom == null) {
                break missingId;
            }

            id = R.id.tvTvBottom;
            TextView tvTvBottom = rootView.findViewById(R.id.tvTvBottom);
            if (tvTvBottom == null) {
                break missingId;
            }

            // This is reached only after all five lookups succeed. The cast to ConstraintLayout
            // throws if the root view is another type.
            return new ItemTvBottomLayoutBinding((ConstraintLayout) rootView, cardView, imgTvBottom, jzvdTvBottom,
                    tvPlayCountTvBottom, tvTvBottom);
        }
        // For example, if tvPlayCountTvBottom is absent, id was last set to
        // R.id.tvPlayCountTvBottom, so that resource's name goes into the message and tvTvBottom
        // is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
