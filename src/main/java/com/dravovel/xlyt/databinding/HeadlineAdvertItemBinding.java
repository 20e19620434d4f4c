/*
 * Holds typed references to the Banner and cover ImageView of the headline_advert_item layout. The
 * inflate overloads create the view tree and hand it to bind, which checks for both views in order
 * and builds the holder, or throws naming the first ID it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.youth.banner.Banner;

/**
 * A view binding for a layout with a LinearLayout root view.
 */
public final class HeadlineAdvertItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivCover;

    private HeadlineAdvertItemBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
                                      @NonNull ImageView ivCover) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadlineAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadlineAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attachToParent true with a
        // null parent throws on addView.
        View root = inflater.inflate(R.layout.headline_advert_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadlineAdvertItemBinding bind(@NonNull View rootView) {
        // Records the ID being looked up so that, after a break, the exception can name the view
        // that was missing.
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // Looked up only once banner is found; if both are absent the message names banner,
            // since the first break wins.
            id = R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            return new HeadlineAdvertItemBinding((LinearLayout) rootView, banner, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
