/*
 * Binds the activity_reader_more layout to final fields: a LinearLayout root with a GridView and a
 * RefreshLayout. inflate creates the tree and passes it to bind. bind looks up grid_view, then
 * refresh_layout, and returns the holder only when both exist.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityReaderMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final RefreshLayout refreshLayout;

    private ActivityReaderMoreBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
            @NonNull RefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReaderMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent layout params apply; addView below attaches the
        // root when asked.
        View root = inflater.inflate(R.layout.activity_reader_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReaderMoreBinding bind(@NonNull View rootView) {
        int id;
        // Block label that a failed lookup breaks to; id is set before each lookup, so the throw
        // can name the view that was not found.
        missingId: {
            id = R.id.grid_view;
            GridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActivityReaderMoreBinding((LinearLayout) rootView, gridView, refreshLayout);
        }
        // With grid_view present but refresh_layout absent, id is R.id.refresh_layout here, and
        // the message ends with that resource name, id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
