/*
 * Exposes the item_daily_task_rv layout's ConstraintLayout root, its ProgressBar and its six
 * TextViews as final fields. The inflate overloads create the tree and delegate to bind. bind
 * resolves the children in a fixed order and stops at the first one it cannot find. Callers get
 * either a binding whose every field refers to a real view or a NullPointerException carrying the
 * missing view's resource name.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemDailyTaskRvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbTask;

    @NonNull
    public final TextView tvTaskDes;

    @NonNull
    public final TextView tvTaskLimit;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskScore;

    @NonNull
    public final TextView tvTaskScoreTotal;

    @NonNull
    public final TextView tvTaskState;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private ItemDailyTaskRvBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbTask,
                                   @NonNull TextView tvTaskDes, @NonNull TextView tvTaskLimit,
                                   @NonNull TextView tvTaskName, @NonNull TextView tvTaskScore,
                                   @NonNull TextView tvTaskScoreTotal, @NonNull TextView tvTaskState) {
        this.rootView = rootView;
        this.pbTask = pbTask;
        this.tvTaskDes = tvTaskDes;
        this.tvTaskLimit = tvTaskLimit;
        this.tvTaskName = tvTaskName;
        this.tvTaskScore = tvTaskScore;
        this.tvTaskScoreTotal = tvTaskScoreTotal;
        this.tvTaskState = tvTaskState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyTaskRvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the layout_* attributes on the XML root are not
        // resolved against any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent, if given, supplies layout params only; attaching is left to the explicit
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_daily_task_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyTaskRvBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order, from pb_task to tv_task_state. Each break exits
        // this block with id still set to the view that was not found. For example, a layout
        // lacking tv_task_limit fails on the third check after two successful lookups.
        missingId: {
            id = R.id.pb_task;
            ProgressBar pbTask = rootView.findViewById(id);
            if (pbTask == null) {
                break missingId;
            }

            id = R.id.tv_task_des;
            TextView tvTaskDes = rootView.findViewById(id);
            if (tvTaskDes == null) {
                break missingId;
            }

            id = R.id.tv_task_limit;
            TextView tvTaskLimit = rootView.findViewById(id);
            if (tvTaskLimit == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = rootView.findViewById(id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_task_score;
            TextView tvTaskScore = rootView.findViewById(id);
            if (tvTaskScore == null) {
                break missingId;
            }

            id = R.id.tv_task_score_total;
            TextView tvTaskScoreTotal = rootView.findViewById(id);
            if (tvTaskScoreTotal == null) {
                break missingId;
            }

            id = R.id.tv_task_state;
            TextView tvTaskState = rootView.findViewById(id);
            if (tvTaskState == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new ItemDailyTaskRvBinding((ConstraintLayout) rootView, pbTask, tvTaskDes, tvTaskLimit,
                    tvTaskName, tvTaskScore, tvTaskScoreTotal, tvTaskState);
        }
        // getResourceName turns the numeric id into a package:type/entry string, so the error
        // names the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
