/*
 * Binds a scroll-item view tree rooted at a LinearLayout to four descendants found by id, and
 * exposes the root itself a second time as rootLayout. Instances are built only by bind, directly
 * or through inflate, once every lookup returned a view.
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
 * View binding for res/layout/style_25_scroll_item.xml
 */
public final class Style25ScrollItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView img;

    public final RelativeLayout picLayout;

    /**
     * This is identical to getRoot's result; bind fills it from a cast of the root rather than
     * from a lookup.
     */
    public final LinearLayout rootLayout;

    public final TextView tvDes;

    public final TextView tvName;

    private Style25ScrollItemBinding(LinearLayout rootView, ImageView img,
            RelativeLayout picLayout, LinearLayout rootLayout, TextView tvDes, TextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.picLayout = picLayout;
        this.rootLayout = rootLayout;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Style25ScrollItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false for attaching, and parent may be null only when
     * attachToParent is false.
     */
    public static Style25ScrollItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.style_25_scroll_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is img, pic_layout, the root cast, tv_des, tv_name, and the first failing step
     * decides the exception. A missing view gives NullPointerException, and a wrong class gives
     * ClassCastException.
     */
    public static Style25ScrollItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            // This casts to RelativeLayout, while the style 22 binding casts the same id to
            // ConstraintLayout, so each binding needs the class its own layout declares.
            RelativeLayout picLayout = (RelativeLayout) rootView.findViewById(id);
            if (picLayout == null) {
                break missingId;
            }

            // The root view itself is exposed as rootLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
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

            return new Style25ScrollItemBinding((LinearLayout) rootView, img, picLayout, rootLayout,
                    tvDes, tvName);
        }
        // For example, with both tv_des and tv_name absent, the break occurs at tv_des and the
        // message ends in id/tv_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
