/*
 * Binds the template_image_block layout, a LinearLayout root with one ImageView reached as
 * eventImg. Either inflate overload passes the new tree to bind, which must find event_img before
 * building the binding.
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

public final class TemplateImageBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView eventImg;

    private TemplateImageBlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView eventImg) {
        this.rootView = rootView;
        this.eventImg = eventImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateImageBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateImageBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself, which bind needs;
        // attachToParent set to true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.template_image_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateImageBlockBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // If event_img is absent the block is left and the NullPointerException below names
            // it; a view with this ID but another class fails the cast on assignment.
            id = R.id.event_img;
            ImageView eventImg = rootView.findViewById(id);
            if (eventImg == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new TemplateImageBlockBinding((LinearLayout) rootView, eventImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
