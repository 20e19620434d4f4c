/*
 * Holds typed references to the views of the item_third_mine layout: a LinearLayout root, a
 * RecyclerView and a TextView. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id and builds the instance only when every lookup succeeds, so a returned
 * object never holds a null view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemThirdMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView childRecyclerView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemThirdMineBinding(@NonNull LinearLayout root, @NonNull RecyclerView childRecyclerView,
                                 @NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.root = root;
        this.childRecyclerView = childRecyclerView;
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemThirdMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the root are not turned into layout params, so
        // the caller supplies them when adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThirdMineBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, so when attachToParent is true the parent must be non-null or
        // addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.item_third_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThirdMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup so that, if this one fails, the code after the labeled
            // block knows which view was missing.
            id = R.id.childRecyclerView;
            RecyclerView childRecyclerView = rootView.findViewById(R.id.childRecyclerView);
            if (childRecyclerView == null) {
                break missingId;
            }

            // The root view itself doubles as the "rootView" field
            LinearLayout rootLinearLayout = (LinearLayout) rootView;

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            return new ItemThirdMineBinding((LinearLayout) rootView, childRecyclerView, rootLinearLayout, tvName);
        }
        // getResourceName turns the id into its full resource name. For example, a layout lacking
        // tvName reports that name after childRecyclerView was already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
