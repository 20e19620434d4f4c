/*
 * Binds a list-item view tree rooted at a LinearLayout to six typed child references, either from
 * a fresh inflation or from an existing view passed to bind. Every path to an instance goes
 * through bind, which fails with an exception naming the first required id it cannot find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * View binding for res/layout/style_18_list_item.xml
 */
public final class Style18ListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView compere;

    public final ImageView ivCover;

    public final RelativeLayout rlRoot;

    public final TextView tvDuration;

    public final TextView tvTitle;

    public final TextView tvVipStatus;

    private Style18ListItemBinding(LinearLayout rootView, TextView compere, ImageView ivCover,
            RelativeLayout rlRoot, TextView tvDuration, TextView tvTitle, TextView tvVipStatus) {
        this.rootView = rootView;
        this.compere = compere;
        this.ivCover = ivCover;
        this.rlRoot = rlRoot;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
        this.tvVipStatus = tvVipStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's own layout attributes have nothing to resolve against, and
     * the result is not attached anywhere.
     */
    public static Style18ListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Style18ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.style_18_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, from compere to tvVipStatus. The root is cast to
     * LinearLayout only after all six succeed.
     */
    public static Style18ListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.compere;
            TextView compere = (TextView) rootView.findViewById(id);
            if (compere == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.rlRoot;
            // rootView itself is a LinearLayout, so a successful cast here means rlRoot is a
            // separate descendant. If the root carried the rlRoot id, findViewById would return
            // the root and this cast would throw.
            RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVipStatus;
            TextView tvVipStatus = (TextView) rootView.findViewById(id);
            if (tvVipStatus == null) {
                break missingId;
            }

            return new Style18ListItemBinding((LinearLayout) rootView, compere, ivCover, rlRoot,
                    tvDuration, tvTitle, tvVipStatus);
        }
        // getResourceName expands the stored id into package:type/entry form, so a missing compere
        // yields a message ending in id/compere.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
