/*
 * Binds a scroll-item view tree rooted at a LinearLayout to five typed descendants: one image and
 * four text views. inflate inflates the layout without attaching, attaches on request and hands
 * the root to bind, which builds the instance only when every id resolves.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * View binding for res/layout/style_20_21_scroll_item.xml
 */
public final class Style2021ScrollItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCover;

    public final TextView tvTagCollection;

    public final TextView tvTagLive;

    public final TextView tvTagVideo;

    public final TextView tvTitle;

    /**
     * Only bind calls this, so every argument has already been checked for null.
     */
    private Style2021ScrollItemBinding(LinearLayout rootView, ImageView ivCover,
            TextView tvTagCollection, TextView tvTagLive, TextView tvTagVideo, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTagCollection = tvTagCollection;
        this.tvTagLive = tvTagLive;
        this.tvTagVideo = tvTagVideo;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Style2021ScrollItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps layout-parameter resolution against parent while leaving
     * the attach to addView. addView throws if attachToParent is true and parent is null.
     */
    public static Style2021ScrollItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.style_20_21_scroll_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids here are camelCase R.id fields such as R.id.ivCover. These are distinct resource ids
     * from snake_case ones like R.id.iv_cover, so the layout must declare exactly these names.
     */
    public static Style2021ScrollItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = (ImageView) rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvTagCollection;
            TextView tvTagCollection = (TextView) rootView.findViewById(id);
            if (tvTagCollection == null) {
                break missingId;
            }

            id = R.id.tvTagLive;
            TextView tvTagLive = (TextView) rootView.findViewById(id);
            if (tvTagLive == null) {
                break missingId;
            }

            id = R.id.tvTagVideo;
            TextView tvTagVideo = (TextView) rootView.findViewById(id);
            if (tvTagVideo == null) {
                break missingId;
            }

            // A view of another class under tvTitle throws ClassCastException at this cast instead
            // of the missing-view exception.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new Style2021ScrollItemBinding((LinearLayout) rootView, ivCover, tvTagCollection,
                    tvTagLive, tvTagVideo, tvTitle);
        }
        // The message joins a fixed prefix with the resource name of the id that failed, for
        // example one ending in id/tvTagLive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
