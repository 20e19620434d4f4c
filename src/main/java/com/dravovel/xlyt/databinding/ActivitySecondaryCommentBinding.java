/*
 * Binds the activity_secondary_comment layout: a RelativeLayout root holding a ListView, a
 * RefreshLayout, two TextViews, an EditText, an ImageView and a LinearLayout. inflate creates the
 * tree and calls bind. bind looks up seven ids in field order and returns a holder only when all
 * are found; the first missing id is named in a NullPointerException.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivitySecondaryCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivWriteComment;

    @NonNull
    public final LinearLayout llCommentInputBottom;

    @NonNull
    public final TextView noCommentTv;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final ListView secondaryCommentActivityList;

    @NonNull
    public final TextView tvSend;

    /**
     * Parameters are in alphabetical field order, the same order in which bind collects them.
     */
    private ActivitySecondaryCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etInput, @NonNull ImageView ivWriteComment,
            @NonNull LinearLayout llCommentInputBottom, @NonNull TextView noCommentTv,
            @NonNull RefreshLayout refreshLayout, @NonNull ListView secondaryCommentActivityList,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivWriteComment = ivWriteComment;
        this.llCommentInputBottom = llCommentInputBottom;
        this.noCommentTv = noCommentTv;
        this.refreshLayout = refreshLayout;
        this.secondaryCommentActivityList = secondaryCommentActivityList;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecondaryCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecondaryCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent, if given, only supplies layout params until addView
        // below, which needs it non-null.
        View root = inflater.inflate(R.layout.activity_secondary_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecondaryCommentBinding bind(@NonNull View rootView) {
        int id;
        // Label for the break target; id tracks the lookup in progress, so the throw below names
        // it.
        missingId: {
            id = R.id.et_input;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_write_comment;
            ImageView ivWriteComment = rootView.findViewById(id);
            if (ivWriteComment == null) {
                break missingId;
            }

            id = R.id.ll_comment_input_bottom;
            // The generic findViewById casts at assignment, so a non-LinearLayout under
            // ll_comment_input_bottom throws ClassCastException, not the missing-id error.
            LinearLayout llCommentInputBottom = rootView.findViewById(id);
            if (llCommentInputBottom == null) {
                break missingId;
            }

            id = R.id.no_comment_tv;
            TextView noCommentTv = rootView.findViewById(id);
            if (noCommentTv == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // Other layouts also use the refresh_layout id, but the search is limited to this
            // rootView's tree.
            RefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.secondary_comment_activity_list;
            ListView secondaryCommentActivityList = rootView.findViewById(id);
            if (secondaryCommentActivityList == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, so this layout's top element must be one; a
            // LinearLayout root would throw ClassCastException here.
            return new ActivitySecondaryCommentBinding((RelativeLayout) rootView, etInput, ivWriteComment,
                    llCommentInputBottom, noCommentTv, refreshLayout, secondaryCommentActivityList, tvSend);
        }
        // Example: with every view present except secondary_comment_activity_list, id holds
        // R.id.secondary_comment_activity_list, tv_send is never checked, and the message ends
        // with id/secondary_comment_activity_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
