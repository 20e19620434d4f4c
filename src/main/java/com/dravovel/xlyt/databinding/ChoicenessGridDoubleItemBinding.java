/*
 * Binds the views of the choiceness_grid_double_item layout to one object whose public fields give
 * typed access to a YImageView, its ConstraintLayout and three TextViews, with getRoot returning
 * the RelativeLayout at the top. Both inflate overloads end in bind, which looks each child up by
 * id in a fixed order and stops at the first one that is absent, so a binding that is returned has
 * every field set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ChoicenessGridDoubleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTxt;

    @NonNull
    public final YImageView picImg;

    @NonNull
    public final ConstraintLayout picLayout;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final TextView tvVipStatus;

    private ChoicenessGridDoubleItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTxt, @NonNull YImageView picImg,
            @NonNull ConstraintLayout picLayout, @NonNull TextView titleTxt,
            @NonNull TextView tvVipStatus) {
        this.rootView = rootView;
        this.contentTxt = contentTxt;
        this.picImg = picImg;
        this.picLayout = picLayout;
        this.titleTxt = titleTxt;
        this.tvVipStatus = tvVipStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoicenessGridDoubleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoicenessGridDoubleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root; with true it would
        // return parent instead, and bind would then search and cast the wrong view. The parent,
        // when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.choiceness_grid_double_item, parent, false);
        // Attaching is done by hand after inflation, so a true flag needs a non-null parent,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoicenessGridDoubleItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding that view's
        // id, so control skips the return and reaches the error below.
        missingId: {
            id = R.id.content_txt;
            TextView contentTxt = (TextView) rootView.findViewById(id);
            if (contentTxt == null) {
                break missingId;
            }

            id = R.id.pic_img;
            YImageView picImg = (YImageView) rootView.findViewById(id);
            if (picImg == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            ConstraintLayout picLayout = (ConstraintLayout) rootView.findViewById(id);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = (TextView) rootView.findViewById(id);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.tvVipStatus;
            TextView tvVipStatus = (TextView) rootView.findViewById(id);
            if (tvVipStatus == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ChoicenessGridDoubleItemBinding((RelativeLayout) rootView, contentTxt,
                    picImg, picLayout, titleTxt, tvVipStatus);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so a missing picture would be reported as pic_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
