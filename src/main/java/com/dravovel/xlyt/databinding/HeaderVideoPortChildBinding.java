/*
 * Holds typed references to the views of the header_video_port_child layout so callers reach its
 * one TextView without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which looks up tv_name, fails fast if it is absent and returns the immutable holder; bind
 * alone also works on a tree inflated elsewhere.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding for a layout with a RelativeLayout root view.
 */
public final class HeaderVideoPortChildBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view passed to bind, which is cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    private HeaderVideoPortChildBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderVideoPortChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderVideoPortChildBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; attaching
        // is done below, and a true flag with a null parent throws on addView.
        View root = inflater.inflate(R.layout.header_video_port_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderVideoPortChildBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new HeaderVideoPortChildBinding((RelativeLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
