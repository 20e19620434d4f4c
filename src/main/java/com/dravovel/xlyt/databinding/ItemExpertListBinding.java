/*
 * Maps the item_expert_list layout onto final fields: an ImageView, a RecyclerView and two
 * TextViews, plus the root RelativeLayout. The root appears twice, as the private rootView
 * returned by getRoot and as the public rootViewExpert. inflate builds the tree and calls bind.
 * bind checks the three non-root children by id and throws naming the first one that is missing.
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

public final class ItemExpertListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHead;

    /**
     * Holds the same object as rootView, because bind fills both from the root passed to it.
     */
    @NonNull
    public final RelativeLayout rootViewExpert;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvExpertInfo;

    @NonNull
    public final TextView tvExpertName;

    private ItemExpertListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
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
    public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent provides layout params only; the explicit addView below attaches the view and
        // throws if asked to attach with a null parent.
        View root = inflater.inflate(R.layout.item_expert_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpertListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_head, rv_tag, tv_expert_info, tv_expert_name, and each break keeps the id
        // of the one not found. For example, a missing rv_tag fails on the second check with id
        // equal to R.id.rv_tag.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            // The root view itself needs no lookup, so it cannot be reported missing; id is left
            // unchanged here. If the root is not a RelativeLayout, this cast throws
            // ClassCastException before rv_tag is checked.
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

            // rootView and rootViewExpert are passed the same object, so getRoot() and
            // rootViewExpert are interchangeable.
            return new ItemExpertListBinding((RelativeLayout) rootView, ivHead, rootViewExpert, rvTag,
                    tvExpertInfo, tvExpertName);
        }
        // Resolves the remaining id to its resource name, so the exception names the view that is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
