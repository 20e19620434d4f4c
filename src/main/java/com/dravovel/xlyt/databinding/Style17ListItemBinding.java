/*
 * Keeps typed references to seven descendants of a list-item view tree rooted at a LinearLayout,
 * so callers can fill them without repeated lookups. Both inflate overloads end in bind, which is
 * the only caller of the private constructor, so an instance exists only once every required view
 * was found.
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
 * View binding for res/layout/style_17_list_item.xml
 */
public final class Style17ListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout heads;

    public final ImageView iv1;

    public final ImageView ivCover;

    public final TextView tv1;

    public final TextView tvDes;

    public final TextView tvSubDes;

    public final TextView tvTitle;

    private Style17ListItemBinding(LinearLayout rootView, RelativeLayout heads, ImageView iv1,
            ImageView ivCover, TextView tv1, TextView tvDes, TextView tvSubDes, TextView tvTitle) {
        this.rootView = rootView;
        this.heads = heads;
        this.iv1 = iv1;
        this.ivCover = ivCover;
        this.tv1 = tv1;
        this.tvDes = tvDes;
        this.tvSubDes = tvSubDes;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Style17ListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout parameters for the
     * root. addView below does the attaching and needs a non-null parent when attachToParent is
     * true.
     */
    public static Style17ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.style_17_list_item, parent, false);
        if (attachToParent) {
            // Runs before bind, so if bind throws, the inflated view stays a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required id in a fixed order and stops at the first absent one. A view of the
     * wrong class throws ClassCastException at its cast before any null check.
     */
    public static Style17ListItemBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the missing view. With
            // tv_des and tv_title both absent, the break happens at tv_des and only tv_des is
            // reported.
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

            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = (TextView) rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_sub_des;
            TextView tvSubDes = (TextView) rootView.findViewById(id);
            if (tvSubDes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new Style17ListItemBinding((LinearLayout) rootView, heads, iv1, ivCover, tv1,
                    tvDes, tvSubDes, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
