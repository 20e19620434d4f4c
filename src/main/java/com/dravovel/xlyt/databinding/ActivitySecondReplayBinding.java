/*
 * Binds the activity_second_replay layout: a LinearLayout root with a plain View, an EditText, an
 * ImageView, two LinearLayouts and a TextView. inflate builds the tree and hands it to bind. bind
 * looks up six camelCase ids in field order and returns the holder only if all are present;
 * otherwise it throws naming the first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivitySecondReplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any view class under blankView.
     */
    @NonNull
    public final View blankView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivWriteComment;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llInputBottom;

    @NonNull
    public final TextView tvSend;

    /**
     * Private; instances come only from bind, with every field non-null.
     */
    private ActivitySecondReplayBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
            @NonNull EditText etInput, @NonNull ImageView ivWriteComment,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llInputBottom,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.blankView = blankView;
        this.etInput = etInput;
        this.ivWriteComment = ivWriteComment;
        this.llContent = llContent;
        this.llInputBottom = llInputBottom;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecondReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecondReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent layout params apply; addView below requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_second_replay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecondReplayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are camelCase and must match this layout's own names; the secondary comment
            // layout uses et_input, tv_send and similar snake_case ids instead.
            id = R.id.blankView;
            View blankView = rootView.findViewById(id);
            if (blankView == null) {
                break missingId;
            }

            id = R.id.etInput;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ivWriteComment;
            ImageView ivWriteComment = rootView.findViewById(id);
            if (ivWriteComment == null) {
                break missingId;
            }

            id = R.id.llContent;
            // Both llContent and llInputBottom are cast to LinearLayout; another view type under
            // either id throws ClassCastException instead of breaking.
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llInputBottom;
            LinearLayout llInputBottom = rootView.findViewById(id);
            if (llInputBottom == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            return new ActivitySecondReplayBinding((LinearLayout) rootView, blankView, etInput, ivWriteComment,
                    llContent, llInputBottom, tvSend);
        }
        // Example: if etInput and tvSend are both absent, the etInput check breaks first, so the
        // message ends with id/etInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
