/*
 * Binds a scroll-item view tree rooted at a LinearLayout to four descendants found by id, and
 * exposes the root a second time under another name. Both inflate and bind reach the private
 * constructor through bind, so instances exist only when every looked-up id resolved.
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
 * View binding for res/layout/style_23_scroll_item.xml
 */
public final class Style23ScrollItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCover;

    public final RelativeLayout picLayout;

    /**
     * This is the same object that getRoot returns. It is not found by id, so bind never reports
     * it missing.
     */
    public final LinearLayout rootLayout;

    public final TextView tvName;

    public final TextView tvVipStatus;

    private Style23ScrollItemBinding(LinearLayout rootView, ImageView ivCover,
            RelativeLayout picLayout, LinearLayout rootLayout, TextView tvName,
            TextView tvVipStatus) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.picLayout = picLayout;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
        this.tvVipStatus = tvVipStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Style23ScrollItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. When attachToParent is true, addView attaches the root before
     * bind runs, so a failure in bind leaves the view in parent.
     */
    public static Style23ScrollItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.style_23_scroll_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ivCover, picLayout, tvName, tvVipStatus. The root is cast to LinearLayout twice:
     * once for rootLayout between the picLayout and tvName lookups, and once for the constructor
     * call.
     */
    public static Style23ScrollItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            RelativeLayout picLayout = (RelativeLayout) rootView.findViewById(id);
            if (picLayout == null) {
                break missingId;
            }

            // The root view itself is exposed as rootLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            // Because the rootLayout cast above runs first, a root that is not a LinearLayout
            // throws ClassCastException before tv_name or tvVipStatus are checked.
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

            return new Style23ScrollItemBinding((LinearLayout) rootView, ivCover, picLayout,
                    rootLayout, tvName, tvVipStatus);
        }
        // For a missing tvVipStatus, getResourceName yields a name ending in id/tvVipStatus, which
        // is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
