/*
 * Binds the eight child views of the live-end screen layout to typed fields, using the same
 * pattern as the chat room binding. The inflate methods inflate the layout and pass the root to
 * bind. bind resolves each id in a fixed order and either builds the object or throws an exception
 * naming the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view binding class for the layout {@code R.layout.activity_ugc_live_end}.
 */
public final class ActivityUgcLiveEndBinding implements ViewBinding {

    /**
     * view binding fields
     */

    private final RelativeLayout rootView;

    @NonNull
    public final Button btnHistoryVideo;

    @NonNull
    public final ImageView ivAnchorHead;

    @NonNull
    public final ImageView ivCloseEndLive;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvAnchorName;

    @NonNull
    public final TextView tvFollow;

    /**
     * Private and reached only through bind. The single rootView parameter fills the private field
     * that getRoot returns; there is no public field for the root, so callers reach it only
     * through getRoot.
     */
    private ActivityUgcLiveEndBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnHistoryVideo,
            @NonNull ImageView ivAnchorHead,
            @NonNull ImageView ivCloseEndLive,
            @NonNull ImageView ivFollow,
            @NonNull LinearLayout llFollow,
            @NonNull RelativeLayout rlHead,
            @NonNull TextView tvAnchorName,
            @NonNull TextView tvFollow) {
        this.rootView = rootView;
        this.btnHistoryVideo = btnHistoryVideo;
        this.ivAnchorHead = ivAnchorHead;
        this.ivCloseEndLive = ivCloseEndLive;
        this.ivFollow = ivFollow;
        this.llFollow = llFollow;
        this.rlHead = rlHead;
        this.tvAnchorName = tvAnchorName;
        this.tvFollow = tvFollow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUgcLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes get no LayoutParams from a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called directly. With
     * false, parent only supplies LayoutParams for the inflated root.
     */
    @NonNull
    public static ActivityUgcLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ugc_live_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root already attached to parent stays attached.
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout. bind does not look it up but casts it in the constructor
     * call, which throws ClassCastException otherwise, and only after all eight lookups have
     * succeeded.
     */
    @NonNull
    public static ActivityUgcLiveEndBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before its lookup, so a break leaves the failing id in place. For
        // example, a layout lacking tv_follow passes the first seven checks and leaves id at
        // R.id.tv_follow.
        missingId: {
            id = R.id.btn_history_video;
            Button btnHistoryVideo = rootView.findViewById(id);
            if (btnHistoryVideo == null) {
                break missingId;
            }

            id = R.id.iv_anchor_head;
            ImageView ivAnchorHead = rootView.findViewById(id);
            if (ivAnchorHead == null) {
                break missingId;
            }

            id = R.id.iv_close_end_live;
            ImageView ivCloseEndLive = rootView.findViewById(id);
            if (ivCloseEndLive == null) {
                break missingId;
            }

            id = R.id.iv_follow;
            ImageView ivFollow = rootView.findViewById(id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = rootView.findViewById(id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name;
            TextView tvAnchorName = rootView.findViewById(id);
            if (tvAnchorName == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            return new ActivityUgcLiveEndBinding((RelativeLayout) rootView, btnHistoryVideo,
                    ivAnchorHead, ivCloseEndLive, ivFollow, llFollow, rlHead, tvAnchorName,
                    tvFollow);
        }
        // Converts the failing id to its resource name, so the exception message names the missing
        // view by its layout id rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
