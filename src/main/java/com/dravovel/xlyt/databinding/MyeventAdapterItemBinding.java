/*
 * Gives typed access to the views of a myevent_adapter_item row: a cover ImageView and state, time
 * and title TextViews under a RelativeLayout root. The inflate overloads create the view and pass
 * it to bind. bind can also be called on its own to wrap an already inflated view of this layout
 * without inflating again. All four children are required, and the first one missing stops binding
 * with an exception that names its ID.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class MyeventAdapterItemBinding implements ViewBinding {
    /**
     * The only field not found by ID: it is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * 我参加的活动项 封面图片
     */
    @NonNull
    public final ImageView myeventItemImg;
    
    /**
     * 我参加的活动项 状态
     */
    @NonNull
    public final TextView myeventItemState;
    
    /**
     * 我参加的活动项 时间
     */
    @NonNull
    public final TextView myeventItemTime;
    
    /**
     * 我参加的活动项 标题
     */
    @NonNull
    public final TextView myeventItemTitle;
    
    private MyeventAdapterItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView myeventItemImg, @NonNull TextView myeventItemState,
            @NonNull TextView myeventItemTime, @NonNull TextView myeventItemTitle) {
        this.rootView = rootView;
        this.myeventItemImg = myeventItemImg;
        this.myeventItemState = myeventItemState;
        this.myeventItemTime = myeventItemTime;
        this.myeventItemTitle = myeventItemTitle;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static MyeventAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params; a row shown inside a
        // container should go through the three-argument overload with that container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static MyeventAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed even when not attaching, so the inflater can honour the
        // root's layout attributes for that parent type.
        View root = inflater.inflate(R.layout.myevent_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static MyeventAdapterItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The search order is image, state, time, title; if several IDs are missing, only the
        // earliest in that order, for example myevent_item_img ahead of myevent_item_title,
        // appears in the message.
        missingId: {
            id = R.id.myevent_item_img;
            ImageView myeventItemImg = rootView.findViewById(id);
            if (myeventItemImg == null) {
                break missingId;
            }
            
            id = R.id.myevent_item_state;
            TextView myeventItemState = rootView.findViewById(id);
            if (myeventItemState == null) {
                break missingId;
            }
            
            id = R.id.myevent_item_time;
            TextView myeventItemTime = rootView.findViewById(id);
            if (myeventItemTime == null) {
                break missingId;
            }
            
            id = R.id.myevent_item_title;
            TextView myeventItemTitle = rootView.findViewById(id);
            if (myeventItemTitle == null) {
                break missingId;
            }
            
            // The root must be a RelativeLayout; a different root type throws ClassCastException
            // after all four lookups succeed.
            return new MyeventAdapterItemBinding((RelativeLayout) rootView, myeventItemImg,
                    myeventItemState, myeventItemTime, myeventItemTitle);
        }
        // Converts the failing numeric ID into its resource name so the message points at the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
