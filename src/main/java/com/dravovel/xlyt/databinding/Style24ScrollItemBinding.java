/*
 * Binds a scroll-item view tree rooted at a LinearLayout to five descendants found by id, and
 * exposes the root a second time as rootLayout. Every instance comes from bind, whether called
 * directly or after inflate, and bind returns one only when all five ids resolved.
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
 * View binding for res/layout/style_24_scroll_item.xml
 */
public final class Style24ScrollItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCover;

    public final RelativeLayout picLayout;

    /**
     * This is never null and never looked up by id: it is the LinearLayout root, identical to
     * getRoot's result.
     */
    public final LinearLayout rootLayout;

    public final TextView tvDes;

    public final TextView tvName;

    public final TextView tvVipStatus;

    /**
     * Takes the root twice, once as rootView and once as rootLayout, and bind passes the same
     * object for both.
     */
    private Style24ScrollItemBinding(LinearLayout rootView, ImageView ivCover,
            RelativeLayout picLayout, LinearLayout rootLayout, TextView tvDes, TextView tvName,
            TextView tvVipStatus) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.picLayout = picLayout;
        this.rootLayout = rootLayout;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvVipStatus = tvVipStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout attributes are not resolved against any container, and
     * the view stays unattached.
     */
    public static Style24ScrollItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Style24ScrollItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.style_24_scroll_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root of another class fails at the rootLayout cast, after ivCover and picLayout were
     * already found but before any text view is searched.
     */
    public static Style24ScrollItemBinding bind(View rootView) {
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
            // findViewById searches only rootView's own subtree, so the tv_des id shared with
            // other bindings resolves within this item alone.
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

            return new Style24ScrollItemBinding((LinearLayout) rootView, ivCover, picLayout,
                    rootLayout, tvDes, tvName, tvVipStatus);
        }
        // id holds the one looked-up id that came back null, and only that name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
