/*
 * Exposes the item_fc_news layout, a RelativeLayout root with a cover ImageView, a LinearLayout
 * stored in the field named layout, and three TextViews for anchor name, time and title. Both
 * inflate overloads build the tree and hand it to bind. bind looks up the five children by id in a
 * fixed order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException whose message holds the resource name of the first one missing.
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

public final class ItemFcNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView tvAnchorName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller and its null checks always precede construction.
     */
    private ItemFcNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCover,
                              @NonNull LinearLayout layout, @NonNull TextView tvAnchorName,
                              @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.layout = layout;
        this.tvAnchorName = tvAnchorName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFcNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so root layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFcNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Keeping this false and attaching later via addView means the parent lends layout params
        // even when the caller does not want the view attached.
        View root = inflater.inflate(R.layout.item_fc_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFcNewsBinding bind(@NonNull View rootView) {
        int id;
        // Order is img_cover, layout, tv_anchor_name, tv_time, tv_title. For example, if tv_time
        // is missing, three lookups succeed, id is set to R.id.tv_time, and the break skips
        // tv_title.
        missingId: {
            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name;
            TextView tvAnchorName = rootView.findViewById(id);
            if (tvAnchorName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. A root that is not a RelativeLayout
            // makes the cast throw ClassCastException.
            return new ItemFcNewsBinding((RelativeLayout) rootView, imgCover, layout, tvAnchorName, tvTime, tvTitle);
        }
        // Maps the id left by the failed lookup to its resource name, so the error points at the
        // layout element rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
