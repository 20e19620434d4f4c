/*
 * Binds the activity_score_task layout to final fields: a LinearLayout root holding two
 * ImageViews, a RecyclerView and four TextViews. inflate builds the view tree and passes it to
 * bind. bind looks up the seven ids in field order and builds the holder only when every one is
 * found. A missing view ends the lookups and raises NullPointerException naming that id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityScoreTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgScoreRule;

    @NonNull
    public final ImageView imgTopBg;

    @NonNull
    public final RecyclerView rvScoreTask;

    @NonNull
    public final TextView tvMyScore;

    @NonNull
    public final TextView tvScoreDetail;

    @NonNull
    public final TextView tvScoreNum;

    @NonNull
    public final TextView tvScoreRule;

    /**
     * Private; bind is the only path that creates an instance, after all seven lookups return
     * non-null.
     */
    private ActivityScoreTaskBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgScoreRule, @NonNull ImageView imgTopBg,
            @NonNull RecyclerView rvScoreTask, @NonNull TextView tvMyScore,
            @NonNull TextView tvScoreDetail, @NonNull TextView tvScoreNum,
            @NonNull TextView tvScoreRule) {
        this.rootView = rootView;
        this.imgScoreRule = imgScoreRule;
        this.imgTopBg = imgTopBg;
        this.rvScoreTask = rvScoreTask;
        this.tvMyScore = tvMyScore;
        this.tvScoreDetail = tvScoreDetail;
        this.tvScoreNum = tvScoreNum;
        this.tvScoreRule = tvScoreRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScoreTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_score_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScoreTaskBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so at a break it holds exactly the id that came
        // back null.
        missingId: {
            id = R.id.img_score_rule;
            ImageView imgScoreRule = rootView.findViewById(id);
            if (imgScoreRule == null) {
                break missingId;
            }

            id = R.id.img_top_bg;
            ImageView imgTopBg = rootView.findViewById(id);
            if (imgTopBg == null) {
                break missingId;
            }

            id = R.id.rv_score_task;
            // The generic findViewById casts to RecyclerView at this assignment, so a view of
            // another type under rv_score_task throws ClassCastException rather than breaking.
            RecyclerView rvScoreTask = rootView.findViewById(id);
            if (rvScoreTask == null) {
                break missingId;
            }

            id = R.id.tv_my_score;
            TextView tvMyScore = rootView.findViewById(id);
            if (tvMyScore == null) {
                break missingId;
            }

            id = R.id.tv_score_detail;
            TextView tvScoreDetail = rootView.findViewById(id);
            if (tvScoreDetail == null) {
                break missingId;
            }

            id = R.id.tv_score_num;
            TextView tvScoreNum = rootView.findViewById(id);
            if (tvScoreNum == null) {
                break missingId;
            }

            id = R.id.tv_score_rule;
            TextView tvScoreRule = rootView.findViewById(id);
            if (tvScoreRule == null) {
                break missingId;
            }

            return new ActivityScoreTaskBinding((LinearLayout) rootView, imgScoreRule, imgTopBg, rvScoreTask,
                    tvMyScore, tvScoreDetail, tvScoreNum, tvScoreRule);
        }
        // Example: with the first five views present and tv_score_num absent, the checks break at
        // the sixth, tv_score_rule is never looked up, and the message ends with id/tv_score_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
