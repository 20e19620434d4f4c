/*
 * Holds a LinearLayout root and its two ImageView children, found once by id so callers can reach
 * them directly. Both inflate overloads end in bind, and bind is the only path to the private
 * constructor. bind checks each required child in turn and either returns a complete instance or
 * throws with the name of the first id it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomDialogAnchorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAnchorBg;

    @NonNull
    public final ImageView ivAnchorIcon;

    private FandomDialogAnchorItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivAnchorBg,
            @NonNull ImageView ivAnchorIcon
    ) {
        this.rootView = rootView;
        this.ivAnchorBg = ivAnchorBg;
        this.ivAnchorIcon = ivAnchorIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FandomDialogAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no container to build layout params for the root,
        // so the root's own layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FandomDialogAnchorItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so layout params can be made for the root. Attaching stays
        // false here, so the inflater returns the root rather than the parent, and bind always
        // receives the layout's own top view.
        View root = inflater.inflate(R.layout.fandom_dialog_anchor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FandomDialogAnchorItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so after a break it still holds the id that came back
        // null. For example, a missing iv_anchor_icon leaves id at R.id.iv_anchor_icon.
        missingId: {
            id = R.id.iv_anchor_bg;
            ImageView ivAnchorBg = rootView.findViewById(id);
            if (ivAnchorBg == null) {
                break missingId;
            }

            id = R.id.iv_anchor_icon;
            ImageView ivAnchorIcon = rootView.findViewById(id);
            if (ivAnchorIcon == null) {
                break missingId;
            }

            return new FandomDialogAnchorItemBinding((LinearLayout) rootView, ivAnchorBg,
                    ivAnchorIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
