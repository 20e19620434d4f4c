/*
 * Binds the choiceness_scroll_round_card_item layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout and two TextViews. The inflate overloads create the tree and delegate to bind,
 * which looks the children up in the order img, pic_layout, tv_des, tv_name and throws naming the
 * first one absent.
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

public final class ChoicenessScrollRoundCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RelativeLayout picLayout;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    private ChoicenessScrollRoundCardItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView img, @NonNull RelativeLayout picLayout, @NonNull TextView tvDes,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.picLayout = picLayout;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoicenessScrollRoundCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoicenessScrollRoundCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root rather than parent, which bind depends on
        // for its cast and lookups.
        View root = inflater.inflate(R.layout.choiceness_scroll_round_card_item, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoicenessScrollRoundCardItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup leaves id at that view and breaks past the return to the error below.
        missingId: {
            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // Here pic_layout is cast to RelativeLayout, while the grid layouts cast the same id
            // name to ConstraintLayout; each cast follows its own layout only.
            id = R.id.pic_layout;
            RelativeLayout picLayout = (RelativeLayout) rootView.findViewById(id);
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

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ChoicenessScrollRoundCardItemBinding((LinearLayout) rootView, img, picLayout,
                    tvDes, tvName);
        }
        // The message carries the readable resource name of the first missing view, not its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
