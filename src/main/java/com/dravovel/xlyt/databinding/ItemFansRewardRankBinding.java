/*
 * Binds the item_fans_reward_rank layout's three ImageViews, for head, rank and rank number, under
 * a LinearLayout root. inflate creates the tree and calls bind. bind looks up the three ids in
 * order and either returns a binding with all of them non-null or throws naming the first id not
 * found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemFansRewardRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgRank;

    @NonNull
    public final ImageView imgRankNum;

    /**
     * Private so every instance has gone through the null checks in bind.
     */
    private ItemFansRewardRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
                                      @NonNull ImageView imgRank, @NonNull ImageView imgRankNum) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.imgRank = imgRank;
        this.imgRankNum = imgRankNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFansRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFansRewardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflation never attaches here; a non-null parent only supplies layout params, and the
        // explicit addView below handles attaching.
        View root = inflater.inflate(R.layout.item_fans_reward_rank, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFansRewardRankBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each of the three lookups, so after a break it names the missing
        // one. For example, if img_rank is absent, img_head was already found and the error
        // reports img_rank.
        missingId: {
            id = R.id.img_head;
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_rank;
            ImageView imgRank = rootView.findViewById(id);
            if (imgRank == null) {
                break missingId;
            }

            id = R.id.img_rank_num;
            ImageView imgRankNum = rootView.findViewById(id);
            if (imgRankNum == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemFansRewardRankBinding((LinearLayout) rootView, imgHead, imgRank, imgRankNum);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
