/*
 * Binds fragment_old_choiceness: a RelativeLayout root holding an ImageView, a ListView and the
 * app's RefreshLayout. Either inflate overload creates the tree and calls bind. bind checks
 * iv_banner_head_bg, list_view and refresh_layout in that order, builds the holder from them, and
 * throws for the first id it cannot find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentOldChoicenessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBannerHeadBg;

    @NonNull
    public final ListView listView;

    /**
     * Declared as the app's RefreshLayout, so the view with id refresh_layout must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RefreshLayout refreshLayout;

    private FragmentOldChoicenessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBannerHeadBg,
            @NonNull ListView listView, @NonNull RefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.ivBannerHeadBg = ivBannerHeadBg;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOldChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOldChoicenessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the RelativeLayout root rather
        // than the parent; attaching, when asked for, is done by the addView that follows.
        View root = inflater.inflate(R.layout.fragment_old_choiceness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be the layout's RelativeLayout root, since the final step casts
     * it; the three children may be anywhere below it.
     */
    @NonNull
    public static FragmentOldChoicenessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_banner_head_bg;
            ImageView ivBannerHeadBg = rootView.findViewById(id);
            if (ivBannerHeadBg == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new FragmentOldChoicenessBinding((RelativeLayout) rootView, ivBannerHeadBg, listView, refreshLayout);
        }
        // id holds the last id looked up, which is the missing one, because a break leaves it
        // unchanged.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
