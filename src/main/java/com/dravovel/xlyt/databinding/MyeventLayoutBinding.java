/*
 * Binds the myevent_layout screen: a LinearLayout root holding a ListView and the app's
 * RefreshLayout. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * requires both children and throws, naming the missing ID, if either is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class MyeventLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * 我参加的活动项 列表
     */
    @NonNull
    public final ListView myeventList;
    
    /**
     * RefreshLayout is the app's own view class; the generic return of findViewById lets the
     * lookup be assigned to it directly, and a different class under this ID throws
     * ClassCastException at that assignment.
     */
    @NonNull
    public final RefreshLayout refreshLayout;
    
    private MyeventLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView myeventList,
            @NonNull RefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.myeventList = myeventList;
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static MyeventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static MyeventLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.myevent_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static MyeventLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The ListView is checked first, so if both IDs are missing the error names
            // myevent_list and never refresh_layout.
            id = R.id.myevent_list;
            ListView myeventList = rootView.findViewById(id);
            if (myeventList == null) {
                break missingId;
            }
            
            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            
            // The cast requires the view passed to bind to be a LinearLayout.
            return new MyeventLayoutBinding((LinearLayout) rootView, myeventList, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
