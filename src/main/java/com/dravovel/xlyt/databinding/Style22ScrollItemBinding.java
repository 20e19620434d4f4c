/*
 * Binds a scroll-item view tree rooted at a LinearLayout to three typed descendants, one of which
 * is a ConstraintLayout. Instances come only from bind, reached directly or through inflate, and
 * exist only when all three ids were found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * View binding for res/layout/style_22_scroll_item.xml
 */
public final class Style22ScrollItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView img;

    /**
     * The cast in bind requires a ConstraintLayout under pic_layout in this layout, while the
     * style 23 to 25 bindings cast the same id to RelativeLayout. Each layout must use the class
     * its own binding expects.
     */
    public final ConstraintLayout picLayout;

    public final TextView tvVipStatus;

    private Style22ScrollItemBinding(LinearLayout rootView, ImageView img,
            ConstraintLayout picLayout, TextView tvVipStatus) {
        this.rootView = rootView;
        this.img = img;
        this.picLayout = picLayout;
        this.tvVipStatus = tvVipStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Style22ScrollItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent shapes the inflated root's layout parameters even when attachToParent is false;
     * attaching happens afterwards through addView.
     */
    public static Style22ScrollItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.style_22_scroll_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing img stops the search before pic_layout is tried, and the message names img.
     */
    public static Style22ScrollItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.pic_layout;
            ConstraintLayout picLayout = (ConstraintLayout) rootView.findViewById(id);
            if (picLayout == null) {
                break missingId;
            }

            id = R.id.tvVipStatus;
            TextView tvVipStatus = (TextView) rootView.findViewById(id);
            if (tvVipStatus == null) {
                break missingId;
            }

            return new Style22ScrollItemBinding((LinearLayout) rootView, img, picLayout,
                    tvVipStatus);
        }
        // This is reached only through a break, so id is always one of the three looked-up ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
