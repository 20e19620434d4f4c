/*
 * Binds the choiceness_list_host_more_item layout, a LinearLayout tree holding RelativeLayouts, a
 * YImageView, four ImageViews, a nested LinearLayout and several TextViews. The inflate overloads
 * build the tree and hand its root to bind, which resolves fourteen children by id in declaration
 * order and throws with the name of the first one absent. The root is exposed twice, through
 * getRoot and through choicenessMain, and both refer to the same LinearLayout.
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

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ChoicenessListHostMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root itself instead of a lookup, so it can
     * never be the missing view.
     */
    @NonNull
    public final LinearLayout choicenessMain;

    @NonNull
    public final RelativeLayout clickIntent;

    @NonNull
    public final TextView descriptions;

    @NonNull
    public final YImageView headphone;

    @NonNull
    public final RelativeLayout heads;

    /**
     * iv1, iv2 and iv3 are separate lookups, and each must exist in the layout even if a caller
     * uses only some of them.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llFan;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvFan;

    private ChoicenessListHostMoreItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout choicenessMain, @NonNull RelativeLayout clickIntent,
            @NonNull TextView descriptions, @NonNull YImageView headphone,
            @NonNull RelativeLayout heads, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ImageView iv3, @NonNull ImageView ivAdd, @NonNull LinearLayout llFan,
            @NonNull TextView name, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tvFan) {
        this.rootView = rootView;
        this.choicenessMain = choicenessMain;
        this.clickIntent = clickIntent;
        this.descriptions = descriptions;
        this.headphone = headphone;
        this.heads = heads;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivAdd = ivAdd;
        this.llFan = llFan;
        this.name = name;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvFan = tvFan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoicenessListHostMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoicenessListHostMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater returning the layout root; with true it would return parent,
        // and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.choiceness_list_host_more_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoicenessListHostMoreItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks here with id left at that view. For example, if heads is
        // absent, the three lookups before it succeed, id ends as R.id.heads, and the exception
        // names heads even when later views are also absent.
        missingId: {
            // This cast runs before any lookup and needs the root to be a LinearLayout; a
            // different root type throws ClassCastException before the id checks.
            LinearLayout choicenessMain = (LinearLayout) rootView;

            id = R.id.click_intent;
            RelativeLayout clickIntent = (RelativeLayout) rootView.findViewById(id);
            if (clickIntent == null) {
                break missingId;
            }

            id = R.id.descriptions;
            TextView descriptions = (TextView) rootView.findViewById(id);
            if (descriptions == null) {
                break missingId;
            }

            id = R.id.headphone;
            YImageView headphone = (YImageView) rootView.findViewById(id);
            if (headphone == null) {
                break missingId;
            }

            id = R.id.heads;
            RelativeLayout heads = (RelativeLayout) rootView.findViewById(id);
            if (heads == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = (ImageView) rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = (ImageView) rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = (ImageView) rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.llFan;
            LinearLayout llFan = (LinearLayout) rootView.findViewById(id);
            if (llFan == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = (TextView) rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            // The layout id is tv_fan while the field is tvFan, so searching the layout for the
            // field's name will not find this view.
            id = R.id.tv_fan;
            TextView tvFan = (TextView) rootView.findViewById(id);
            if (tvFan == null) {
                break missingId;
            }

            // rootView is passed both as the root and as choicenessMain, so the two fields refer
            // to one view.
            return new ChoicenessListHostMoreItemBinding((LinearLayout) rootView, choicenessMain,
                    clickIntent, descriptions, headphone, heads, iv1, iv2, iv3, ivAdd, llFan, name,
                    tv1, tv2, tv3, tvFan);
        }
        // getResourceName converts the last attempted id into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
