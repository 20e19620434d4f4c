/*
 * Binds the choiceness_scroll_square_card_item layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout and two TextViews. The inflate overloads build the tree and pass its root to
 * bind, which resolves img, pic_layout, tv_name and tvVipStatus in that order and throws naming
 * the first one it cannot find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ChoicenessScrollSquareCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RelativeLayout picLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVipStatus;

    private ChoicenessScrollSquareCardItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView img, @NonNull RelativeLayout picLayout, @NonNull TextView tvName,
            @NonNull TextView tvVipStatus) {
        this.rootView = rootView;
        this.img = img;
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
    public static ChoicenessScrollSquareCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoicenessScrollSquareCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout root, which bind needs; true would return
        // parent instead.
        View root = inflater.inflate(R.layout.choiceness_scroll_square_card_item, parent, false);
        // Attaching is manual, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoicenessScrollSquareCardItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each null lookup breaks out of this block with id still set to that view, so the error
        // below reports it.
        missingId: {
            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            RelativeLayout picLayout = (RelativeLayout) rootView.findViewById(id);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // This id is written in camelCase, unlike tv_name above; lookups use each id exactly
            // as the layout declares it.
            id = R.id.tvVipStatus;
            TextView tvVipStatus = (TextView) rootView.findViewById(id);
            if (tvVipStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ChoicenessScrollSquareCardItemBinding((LinearLayout) rootView, img, picLayout,
                    tvName, tvVipStatus);
        }
        // getResourceName turns the last attempted id into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
