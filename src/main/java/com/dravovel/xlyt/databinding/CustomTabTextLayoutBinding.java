/*
 * Binds one TextView, with the platform id android.R.id.text1, inside the custom_tab_text_layout
 * layout. bind returns an instance only when that view exists under a LinearLayout root; the
 * inflate overloads inflate the layout and then delegate to bind.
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

public final class CustomTabTextLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text1;

    private CustomTabTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens next, so bind gets the
        // layout's root, not the parent.
        View root = inflater.inflate(R.layout.custom_tab_text_layout, parent, false);
        // A true value needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabTextLayoutBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, leaves the block with its id.
        int id;
        missingId: {
            // The id comes from the platform's android.R, not the app's R, so the layout must
            // declare this view as @android:id/text1 for the lookup to succeed.
            id = android.R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CustomTabTextLayoutBinding((LinearLayout) rootView, text1);
        }
        // For this id, the name in the message is android:id/text1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
