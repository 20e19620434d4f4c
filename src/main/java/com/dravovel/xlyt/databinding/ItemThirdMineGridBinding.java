/*
 * Wraps the item_third_mine_grid layout, whose LinearLayout root holds an ImageView and three
 * TextViews, in an object with a public final field for each view. Both inflate overloads lead
 * into bind. bind resolves ivIcon, tvName, tvNew and tvNum by id in that order, and either returns
 * a fully populated instance or throws, naming the first id it could not find. The public root
 * field and the private rootView returned by getRoot hold the same view.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemThirdMineGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvNum;

    private ItemThirdMineGridBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView ivIcon, @NonNull LinearLayout root,
                                     @NonNull TextView tvName, @NonNull TextView tvNew,
                                     @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.root = root;
        this.tvName = tvName;
        this.tvNew = tvNew;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThirdMineGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent and no attach, so the caller adds
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThirdMineGridBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the view is added with
        // addView afterwards. The parent still lets the inflater apply the root's layout
        // attributes, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_third_mine_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThirdMineGridBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a LinearLayout. It runs
            // only once ivIcon has been found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNew;
            TextView tvNew = rootView.findViewById(R.id.tvNew);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(R.id.tvNum);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemThirdMineGridBinding((LinearLayout) rootView, ivIcon, root, tvName, tvNew, tvNum);
        }
        // For example, if tvNew is absent, id was last set to R.id.tvNew, so that name goes into
        // the message and tvNum is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
