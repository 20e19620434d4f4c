/*
 * Wraps the template_grid_double layout, a LinearLayout root with one AtMostGridView exposed as
 * twoGridView. Each inflate overload passes the new tree to bind, which must find the grid by ID
 * before the private constructor runs.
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
import com.dravovel.xlyt.view.AtMostGridView;

public final class TemplateGridDoubleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AtMostGridView twoGridView;

    private TemplateGridDoubleBinding(@NonNull LinearLayout rootView,
            @NonNull AtMostGridView twoGridView) {
        this.rootView = rootView;
        this.twoGridView = twoGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateGridDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateGridDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root rather than parent; any attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.template_grid_double, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateGridDoubleBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // An absent two_gridView leads to the NullPointerException below, while one declared
            // with another class throws ClassCastException at this assignment.
            id = R.id.two_gridView;
            AtMostGridView twoGridView = rootView.findViewById(id);
            if (twoGridView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new TemplateGridDoubleBinding((LinearLayout) rootView, twoGridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
