/*
 * Exposes the item_video_anchor_subscribe layout as a ConstraintLayout root plus two ImageViews
 * and a TextView, each reachable as a final field. The inflate path and the bind path meet in
 * bind. bind finds ivHead, ivSubscribe and tvName in that order and returns an instance only if
 * all three are present. Otherwise it throws with the name of the first absent id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemVideoAnchorSubscribeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final TextView tvName;

    private ItemVideoAnchorSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
                                            @NonNull ImageView ivSubscribe, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivSubscribe = ivSubscribe;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoAnchorSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view, and the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoAnchorSubscribeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_anchor_subscribe, parent, false);
        // Attaching happens here rather than inside inflate so that bind receives the inflated
        // layout root itself, not the parent that inflate returns when it attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoAnchorSubscribeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.ivHead;
            ImageView ivHead = rootView.findViewById(R.id.ivHead);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivSubscribe;
            ImageView ivSubscribe = rootView.findViewById(R.id.ivSubscribe);
            if (ivSubscribe == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            // The three children were already checked non-null, so only the root cast can still
            // fail here.
            return new ItemVideoAnchorSubscribeBinding((ConstraintLayout) rootView, ivHead, ivSubscribe, tvName);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
