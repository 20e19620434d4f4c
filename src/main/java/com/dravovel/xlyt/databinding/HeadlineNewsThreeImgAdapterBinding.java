/*
 * Binds the headline_news_three_img_adapter layout, a news item with three cover images and five
 * TextViews, to final typed fields. Both inflate overloads create the tree and pass it to bind,
 * which also accepts a tree inflated elsewhere. bind looks up the eight views in a fixed order,
 * img_cover1 through tv_topping, and builds the holder only when each is present; otherwise it
 * throws a NullPointerException naming the first ID whose lookup returned null. Unlike the
 * one-image item it has no llRoot field.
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
public final class HeadlineNewsThreeImgAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three covers come from separate IDs, img_cover1 to img_cover3, and bind requires each of
     * them.
     */
    @NonNull
    public final ImageView imgCover1;

    @NonNull
    public final ImageView imgCover2;

    @NonNull
    public final ImageView imgCover3;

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

    private HeadlineNewsThreeImgAdapterBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView imgCover1, @NonNull ImageView imgCover2,
                                               @NonNull ImageView imgCover3, @NonNull TextView tvAuthor,
                                               @NonNull TextView tvAuthorFrom, @NonNull TextView tvTime,
                                               @NonNull TextView tvTitle, @NonNull TextView tvTopping) {
        this.rootView = rootView;
        this.imgCover1 = imgCover1;
        this.imgCover2 = imgCover2;
        this.imgCover3 = imgCover3;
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
    public static HeadlineNewsThreeImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadlineNewsThreeImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; attaching is done by addView below, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.headline_news_three_img_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadlineNewsThreeImgAdapterBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves the failing ID here for the message.
        int id;
        missingId:
        {
            id = R.id.img_cover1;
            ImageView imgCover1 = rootView.findViewById(id);
            if (imgCover1 == null) {
                break missingId;
            }

            id = R.id.img_cover2;
            ImageView imgCover2 = rootView.findViewById(id);
            if (imgCover2 == null) {
                break missingId;
            }

            // Searched only after the first two covers are found; if img_cover2 and img_cover3
            // were both absent, the message would name img_cover2.
            id = R.id.img_cover3;
            ImageView imgCover3 = rootView.findViewById(id);
            if (imgCover3 == null) {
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

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new HeadlineNewsThreeImgAdapterBinding((LinearLayout) rootView, imgCover1, imgCover2,
                    imgCover3, tvAuthor, tvAuthorFrom, tvTime, tvTitle, tvTopping);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
