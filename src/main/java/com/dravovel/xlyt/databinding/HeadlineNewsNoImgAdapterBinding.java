/*
 * Binds the headline_news_no_img_adapter layout, a text-only news item with an inner LinearLayout
 * and five TextViews, to final fields. The inflate overloads create the tree and pass it to bind;
 * bind may also take a tree inflated elsewhere. Views are looked up in a fixed order and the
 * holder is built only when all six are found, otherwise a NullPointerException names the first
 * missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding for a layout with a LinearLayout root view.
 */
public final class HeadlineNewsNoImgAdapterBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvAuthorFrom;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopping;

    private HeadlineNewsNoImgAdapterBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout llRoot, @NonNull TextView tvAuthor,
                                            @NonNull TextView tvAuthorFrom, @NonNull TextView tvTime,
                                            @NonNull TextView tvTitle, @NonNull TextView tvTopping) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvAuthor = tvAuthor;
        this.tvAuthorFrom = tvAuthorFrom;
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
    public static HeadlineNewsNoImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadlineNewsNoImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so a given parent only contributes layout params;
        // attaching is done by addView below, which requires a non-null parent when the flag is
        // true.
        View root = inflater.inflate(R.layout.headline_news_no_img_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadlineNewsNoImgAdapterBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that it names the view being searched for when a break
        // leaves the block.
        int id;
        missingId:
        {
            // First lookup in the order; if llRoot and tv_title were both absent, the message
            // would name llRoot.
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

            // Every lookup succeeded; the cast fails with ClassCastException if the root is not a
            // LinearLayout.
            return new HeadlineNewsNoImgAdapterBinding((LinearLayout) rootView, llRoot, tvAuthor,
                    tvAuthorFrom, tvTime, tvTitle, tvTopping);
        }
        // Converts the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
