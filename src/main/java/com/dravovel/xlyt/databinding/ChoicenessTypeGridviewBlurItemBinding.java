/*
 * Binds the choiceness_type_gridview_blur_item layout: a LinearLayout root holding an ImageView, a
 * YImageView, a ConstraintLayout and two TextViews. The inflate overloads build the tree and hand
 * its root to bind, which resolves choiceness_gridview_bg, choiceness_gridview_img, pic_layout,
 * tv_name and tvVipStatus in that order and throws with the name of the first one absent.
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

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ChoicenessTypeGridviewBlurItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate view from choicenessGridviewImg with its own id; both lookups must succeed for a
     * binding to be returned.
     */
    @NonNull
    public final ImageView choicenessGridviewBg;

    @NonNull
    public final YImageView choicenessGridviewImg;

    @NonNull
    public final ConstraintLayout picLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVipStatus;

    private ChoicenessTypeGridviewBlurItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView choicenessGridviewBg, @NonNull YImageView choicenessGridviewImg,
            @NonNull ConstraintLayout picLayout, @NonNull TextView tvName,
            @NonNull TextView tvVipStatus) {
        this.rootView = rootView;
        this.choicenessGridviewBg = choicenessGridviewBg;
        this.choicenessGridviewImg = choicenessGridviewImg;
        this.picLayout = picLayout;
        this.tvName = tvName;
        this.tvVipStatus = tvVipStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoicenessTypeGridviewBlurItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoicenessTypeGridviewBlurItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root rather than parent; bind casts and
        // searches that root.
        View root = inflater.inflate(R.layout.choiceness_type_gridview_blur_item, parent, false);
        // Attaching is manual, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoicenessTypeGridviewBlurItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each null lookup breaks out here with id still set. For example, if only
        // choiceness_gridview_img is missing, the background lookup succeeds first and the
        // exception names choiceness_gridview_img.
        missingId: {
            id = R.id.choiceness_gridview_bg;
            ImageView choicenessGridviewBg = (ImageView) rootView.findViewById(id);
            if (choicenessGridviewBg == null) {
                break missingId;
            }

            id = R.id.choiceness_gridview_img;
            // Cast to YImageView, so a view of another type under this id throws
            // ClassCastException instead of the missing-view error.
            YImageView choicenessGridviewImg = (YImageView) rootView.findViewById(id);
            if (choicenessGridviewImg == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            ConstraintLayout picLayout = (ConstraintLayout) rootView.findViewById(id);
            if (picLayout == null) {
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
            return new ChoicenessTypeGridviewBlurItemBinding((LinearLayout) rootView,
                    choicenessGridviewBg, choicenessGridviewImg, picLayout, tvName, tvVipStatus);
        }
        // getResourceName turns the last attempted id into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
