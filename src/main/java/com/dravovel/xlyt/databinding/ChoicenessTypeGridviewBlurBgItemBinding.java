/*
 * Binds the choiceness_type_gridview_blur_bg_item layout: a LinearLayout root holding a
 * YImageView, a ConstraintLayout and three TextViews. The inflate overloads create the tree and
 * delegate to bind, which resolves choiceness_gridview_img, pic_layout, tv_des, tv_name and
 * tvVipStatus in that order and throws naming the first one absent, so a returned binding has all
 * five set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ChoicenessTypeGridviewBlurBgItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final YImageView choicenessGridviewImg;

    @NonNull
    public final ConstraintLayout picLayout;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVipStatus;

    private ChoicenessTypeGridviewBlurBgItemBinding(@NonNull LinearLayout rootView,
            @NonNull YImageView choicenessGridviewImg, @NonNull ConstraintLayout picLayout,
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
    public static ChoicenessTypeGridviewBlurBgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoicenessTypeGridviewBlurBgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater returning the layout root rather than parent, which bind relies
        // on for its cast and searches.
        View root = inflater.inflate(R.layout.choiceness_type_gridview_blur_bg_item, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoicenessTypeGridviewBlurBgItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup leaves id at that view and breaks past the return, so the exception
        // names the first missing child.
        missingId: {
            // Cast to YImageView: if the layout declares a different view type under this id, the
            // cast throws ClassCastException rather than the missing-view error.
            id = R.id.choiceness_gridview_img;
            YImageView choicenessGridviewImg = (YImageView) rootView.findViewById(id);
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

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ChoicenessTypeGridviewBlurBgItemBinding((LinearLayout) rootView,
                    choicenessGridviewImg, picLayout, tvDes, tvName, tvVipStatus);
        }
        // The exception message holds the readable resource name of the missing id, such as
        // package:id/tv_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
