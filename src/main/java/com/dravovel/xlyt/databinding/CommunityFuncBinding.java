/*
 * Binds the two views of the community_func layout, an image and a name text, to fields, with a
 * LinearLayout root. Both inflate overloads end in bind, which returns an instance only when both
 * views are found, so neither field is ever null.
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

public final class CommunityFuncBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private CommunityFuncBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout's root; with attaching,
        // inflate would return the parent instead. The parent still supplies LayoutParams for the
        // root.
        View root = inflater.inflate(R.layout.community_func, parent, false);
        // A true value requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityFuncBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new CommunityFuncBinding((LinearLayout) rootView, img, tvName);
        }
        // Example: if img is found but tv_name is not, id still holds R.id.tv_name, and the
        // message ends in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
