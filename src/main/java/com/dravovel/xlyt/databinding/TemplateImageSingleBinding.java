/*
 * Binds the template_image_single layout, where only the LinearLayout root is referenced, so the
 * binding has no child fields and bind has no IDs to check.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TemplateImageSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TemplateImageSingleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateImageSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_image_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateImageSingleBinding bind(@NonNull View rootView) {
        // With no findViewById call to fail on, this check is what stops a null root: casting null
        // to LinearLayout succeeds, so without it getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new TemplateImageSingleBinding((LinearLayout) rootView);
    }
}
