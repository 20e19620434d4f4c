/*
 * Wraps the my_lottery_item layout: a LinearLayout root and eight child views exposed as final
 * fields. Both inflate overloads create the tree and pass it to bind, which finds every required
 * ID in a fixed order and hands them all to the private constructor. A caller therefore gets
 * either a fully populated instance or an exception, never a partial one. The root given to bind
 * must itself be a LinearLayout, because bind casts it before construction.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class MyLotteryItemBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, so the ViewBinding contract returns the same
     * view in which every field was looked up.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout llExchange;
    
    @NonNull
    public final TextView tvColumnName;
    
    @NonNull
    public final TextView tvExchange;
    
    /**
     * 奖品
     */
    @NonNull
    public final TextView tvLotteryContent;
    
    @NonNull
    public final TextView tvLotteryName;
    
    /**
     * 抽奖状态
     */
    @NonNull
    public final TextView tvStatus;
    
    @NonNull
    public final TextView tvTime;
    
    /**
     * 剩余时间
     */
    @NonNull
    public final TextView tvTimeLeft;
    
    private MyLotteryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExchange,
            @NonNull TextView tvColumnName, @NonNull TextView tvExchange,
            @NonNull TextView tvLotteryContent, @NonNull TextView tvLotteryName,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeLeft) {
        this.rootView = rootView;
        this.llExchange = llExchange;
        this.tvColumnName = tvColumnName;
        this.tvExchange = tvExchange;
        this.tvLotteryContent = tvLotteryContent;
        this.tvLotteryName = tvLotteryName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTimeLeft = tvTimeLeft;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static MyLotteryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is safe only because attachToParent is false, so addView is never
        // reached; without a parent, the inflater builds no layout params for the root from a
        // container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static MyLotteryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment fixed at false so the call returns the layout's own root, not
        // the parent; attachment is done by hand below, so bind receives the layout root either
        // way.
        View root = inflater.inflate(R.layout.my_lottery_item, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers must
        // supply a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static MyLotteryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a null result breaks out with id
        // naming the first missing view; if tv_status is absent, id holds R.id.tv_status and the
        // message reports that resource name.
        missingId: {
            id = R.id.ll_exchange;
            LinearLayout llExchange = rootView.findViewById(id);
            if (llExchange == null) {
                break missingId;
            }
            
            id = R.id.tv_column_name;
            TextView tvColumnName = rootView.findViewById(id);
            if (tvColumnName == null) {
                break missingId;
            }
            
            id = R.id.tv_exchange;
            TextView tvExchange = rootView.findViewById(id);
            if (tvExchange == null) {
                break missingId;
            }
            
            id = R.id.tv_lottery_content;
            TextView tvLotteryContent = rootView.findViewById(id);
            if (tvLotteryContent == null) {
                break missingId;
            }
            
            id = R.id.tv_lottery_name;
            TextView tvLotteryName = rootView.findViewById(id);
            if (tvLotteryName == null) {
                break missingId;
            }
            
            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }
            
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            
            id = R.id.tv_time_left;
            TextView tvTimeLeft = rootView.findViewById(id);
            if (tvTimeLeft == null) {
                break missingId;
            }
            
            // The cast assumes the bound view is a LinearLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new MyLotteryItemBinding((LinearLayout) rootView, llExchange, tvColumnName,
                    tvExchange, tvLotteryContent, tvLotteryName, tvStatus, tvTime, tvTimeLeft);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown to this view's
        // resources, which would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
