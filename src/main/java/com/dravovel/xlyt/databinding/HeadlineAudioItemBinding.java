/*
 * Binds the headline_audio_item layout, a list item with a cover image, an inner LinearLayout and
 * six TextViews, to typed fields. Callers either inflate it through one of the two inflate methods
 * or pass an already inflated tree to bind. Both routes end in bind, which looks up each view by
 * ID in a fixed order and either returns a holder with every field set or throws naming the first
 * missing ID. The fields are final and set once, so a holder keeps the views of the tree it was
 * built from.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding for a layout with a LinearLayout root view.
 */
public final class HeadlineAudioItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvAuthorFrom;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopping;

    private HeadlineAudioItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
                                     @NonNull LinearLayout llRoot, @NonNull TextView tvAuthor,
                                     @NonNull TextView tvAuthorFrom, @NonNull TextView tvNum,
                                     @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                     @NonNull TextView tvTopping) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.llRoot = llRoot;
        this.tvAuthor = tvAuthor;
        this.tvAuthorFrom = tvAuthorFrom;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTopping = tvTopping;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadlineAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadlineAudioItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so a given parent only provides layout params; the
        // flag is honoured by addView below, which throws if it is true and parent is null.
        View root = inflater.inflate(R.layout.headline_audio_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadlineAudioItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; a break leaves the failing ID here for the
        // message after the block.
        int id;
        missingId:
        {
            // Lookups run in this order, so if both imgCover and tv_time were absent, the
            // exception would name imgCover and the later views would not be searched.
            id = R.id.imgCover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_author_from;
            TextView tvAuthorFrom = rootView.findViewById(id);
            if (tvAuthorFrom == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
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

            id = R.id.tv_topping;
            TextView tvTopping = rootView.findViewById(id);
            if (tvTopping == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the root cast throws
            // ClassCastException if the given tree does not start with a LinearLayout.
            return new HeadlineAudioItemBinding((LinearLayout) rootView, imgCover, llRoot, tvAuthor,
                    tvAuthorFrom, tvNum, tvTime, tvTitle, tvTopping);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
