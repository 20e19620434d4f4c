/*
 * Maps the item_expert_list_dialog layout onto final fields: an ImageView, a RecyclerView and two
 * TextViews, plus the root RelativeLayout. It uses the same child ids as the expert list item
 * binding. The root is stored both as the private rootView returned by getRoot and as the public
 * rootViewExpert. inflate creates the tree and delegates to bind. bind either returns a binding
 * with all four children found or throws for the first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemExpertListDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHead;

    /**
     * Always the same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout rootViewExpert;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvExpertInfo;

    @NonNull
    public final TextView tvExpertName;

    private ItemExpertListDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
                                        @NonNull RelativeLayout rootViewExpert, @NonNull RecyclerView rvTag,
                                        @NonNull TextView tvExpertInfo, @NonNull TextView tvExpertName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rootViewExpert = rootViewExpert;
        this.rvTag = rvTag;
        this.tvExpertInfo = tvExpertInfo;
        this.tvExpertName = tvExpertName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpertListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent, so the XML root's layout params are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpertListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The view is never attached during inflation; attaching happens below only when
        // requested, and then a null parent causes NullPointerException.
        View root = inflater.inflate(R.layout.item_expert_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpertListDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order, and id is set before each one. For example, if only
        // tv_expert_name is absent, the first three lookups succeed and the block exits with id
        // equal to R.id.tv_expert_name.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            // Taken from the root itself rather than by id, so it never triggers the missing-view
            // path. A non-RelativeLayout root throws ClassCastException here.
            RelativeLayout rootViewExpert = (RelativeLayout) rootView;

            id = R.id.rv_tag;
            RecyclerView rvTag = rootView.findViewById(id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tv_expert_info;
            TextView tvExpertInfo = rootView.findViewById(id);
            if (tvExpertInfo == null) {
                break missingId;
            }

            id = R.id.tv_expert_name;
            TextView tvExpertName = rootView.findViewById(id);
            if (tvExpertName == null) {
                break missingId;
            }

            // Only reached after all four lookups succeed.
            return new ItemExpertListDialogBinding((RelativeLayout) rootView, ivHead, rootViewExpert, rvTag,
                    tvExpertInfo, tvExpertName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
