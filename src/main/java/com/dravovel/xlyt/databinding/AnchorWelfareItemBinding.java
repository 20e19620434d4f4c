/*
 * Holds the views of one anchor_welfare_item layout, rooted at a RelativeLayout, as ten final
 * fields. inflate builds the view tree and always hands it to bind. bind resolves each child by ID
 * and either returns a complete binding or throws, naming the first view it could not find.
 * Because the fields are final, a binding describes one inflated tree, and a new tree needs a new
 * bind call.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AnchorWelfareItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is non-null once the constructor runs, because bind checks each lookup
     * first. Field names follow the view IDs, not the view types.
     */
    @NonNull
    public final ImageView ivAnchorHead;

    @NonNull
    public final TextView ivAnchorName;

    @NonNull
    public final TextView ivBroadcastName;

    @NonNull
    public final TextView ivGetTime;

    @NonNull
    public final ImageView ivOutofdate;

    @NonNull
    public final ImageView ivWelfarePic;

    @NonNull
    public final LinearLayout llTotal;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvWelfareName;

    @NonNull
    public final TextView tvWelfareTime;

    private AnchorWelfareItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAnchorHead, @NonNull TextView ivAnchorName,
            @NonNull TextView ivBroadcastName, @NonNull TextView ivGetTime,
            @NonNull ImageView ivOutofdate, @NonNull ImageView ivWelfarePic,
            @NonNull LinearLayout llTotal, @NonNull TextView tvExchange,
            @NonNull TextView tvWelfareName, @NonNull TextView tvWelfareTime) {
        this.rootView = rootView;
        this.ivAnchorHead = ivAnchorHead;
        this.ivAnchorName = ivAnchorName;
        this.ivBroadcastName = ivBroadcastName;
        this.ivGetTime = ivGetTime;
        this.ivOutofdate = ivOutofdate;
        this.ivWelfarePic = ivWelfarePic;
        this.llTotal = llTotal;
        this.tvExchange = tvExchange;
        this.tvWelfareName = tvWelfareName;
        this.tvWelfareTime = tvWelfareTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnchorWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params; adding getRoot() to a
        // container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnchorWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens through addView below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.anchor_welfare_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnchorWelfareItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id holding that view's ID.
        int id;
        // Any null lookup breaks to the code after this block with id set to that lookup's ID.
        // Control can leave the block normally only through the return at its end.
        missingId: {
            id = R.id.iv_anchor_head;
            ImageView ivAnchorHead = (ImageView) rootView.findViewById(id);
            if (ivAnchorHead == null) {
                break missingId;
            }

            id = R.id.iv_anchor_name;
            TextView ivAnchorName = (TextView) rootView.findViewById(id);
            if (ivAnchorName == null) {
                break missingId;
            }

            id = R.id.iv_broadcast_name;
            TextView ivBroadcastName = (TextView) rootView.findViewById(id);
            if (ivBroadcastName == null) {
                break missingId;
            }

            // If iv_get_time is missing, the first three lookups succeed, id is set to
            // R.id.iv_get_time, the break fires, and the exception message names that ID;
            // iv_outofdate and the later IDs are never looked up.
            id = R.id.iv_get_time;
            TextView ivGetTime = (TextView) rootView.findViewById(id);
            if (ivGetTime == null) {
                break missingId;
            }

            id = R.id.iv_outofdate;
            ImageView ivOutofdate = (ImageView) rootView.findViewById(id);
            if (ivOutofdate == null) {
                break missingId;
            }

            id = R.id.iv_welfare_pic;
            ImageView ivWelfarePic = (ImageView) rootView.findViewById(id);
            if (ivWelfarePic == null) {
                break missingId;
            }

            id = R.id.ll_total;
            // llTotal is the only LinearLayout child. If a view with this ID has another type, the
            // cast throws before the null check is reached.
            LinearLayout llTotal = (LinearLayout) rootView.findViewById(id);
            if (llTotal == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = (TextView) rootView.findViewById(id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_welfare_name;
            TextView tvWelfareName = (TextView) rootView.findViewById(id);
            if (tvWelfareName == null) {
                break missingId;
            }

            id = R.id.tv_welfare_time;
            TextView tvWelfareTime = (TextView) rootView.findViewById(id);
            if (tvWelfareTime == null) {
                break missingId;
            }

            // Casting the root requires the top view to be a RelativeLayout, which getRoot then
            // returns with that type.
            return new AnchorWelfareItemBinding((RelativeLayout) rootView, ivAnchorHead, ivAnchorName,
                    ivBroadcastName, ivGetTime, ivOutofdate, ivWelfarePic, llTotal, tvExchange,
                    tvWelfareName, tvWelfareTime);
        }
        // This line is reached only after a break. The exception carries the resource name, so the
        // missing ID appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
