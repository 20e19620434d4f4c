/*
 * Binds the choiceness_type_gridview_item layout: a LinearLayout root holding an ImageView, a
 * ConstraintLayout and three TextViews. The inflate overloads create the tree and pass its root to
 * bind, which looks up choiceness_gridview_img, pic_layout, tv_des, tv_name and tvVipStatus in
 * that order and throws naming the first one absent, so a returned binding has every field set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ChoicenessTypeGridviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain ImageView here, while the blur variants cast the same id to YImageView;
     * each cast follows its own layout.
     */
    @NonNull
    public final ImageView choicenessGridviewImg;

    @NonNull
    public final ConstraintLayout picLayout;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVipStatus;

    private ChoicenessTypeGridviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView choicenessGridviewImg, @NonNull ConstraintLayout picLayout,
            @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvVipStatus) {
        this.rootView = rootView;
        this.choicenessGridviewImg = choicenessGridviewImg;
        this.picLayout = picLayout;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvVipStatus = tvVipStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoicenessTypeGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoicenessTypeGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout root; true would return parent, and bind
        // would search the wrong view.
        View root = inflater.inflate(R.layout.choiceness_type_gridview_item, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoicenessTypeGridviewItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup leaves id at that view and breaks past the return, sending control to
        // the error below.
        missingId: {
            id = R.id.choiceness_gridview_img;
            ImageView choicenessGridviewImg = (ImageView) rootView.findViewById(id);
            if (choicenessGridviewImg == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            ConstraintLayout picLayout = (ConstraintLayout) rootView.findViewById(id);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = (TextView) rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvVipStatus;
            TextView tvVipStatus = (TextView) rootView.findViewById(id);
            if (tvVipStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ChoicenessTypeGridviewItemBinding((LinearLayout) rootView,
                    choicenessGridviewImg, picLayout, tvDes, tvName, tvVipStatus);
        }
        // The exception carries the readable resource name of the first missing view rather than
        // its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
