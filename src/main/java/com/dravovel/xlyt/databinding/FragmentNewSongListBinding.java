/*
 * Binds fragment_new_song_list, whose LinearLayout root holds an AtMostGridView, a RecyclerView
 * and three TextViews. inflate builds the tree and passes its root to bind. bind checks the five
 * children in the order grid_view, recycler_view, tv_all_download, tv_count, tv_show_more, and
 * constructs the holder only when all five are present.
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
import com.dravovel.xlyt.view.AtMostGridView;

public final class FragmentNewSongListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the app's AtMostGridView; bind assigns the lookup straight to that type, so the
     * view with id grid_view must be that class or a subclass.
     */
    @NonNull
    public final AtMostGridView gridView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAllDownload;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvShowMore;

    /**
     * Private: reached only from bind after its five null checks, so none of these fields can hold
     * null.
     */
    private FragmentNewSongListBinding(@NonNull LinearLayout rootView, @NonNull AtMostGridView gridView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvAllDownload, @NonNull TextView tvCount,
            @NonNull TextView tvShowMore) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.recyclerView = recyclerView;
        this.tvAllDownload = tvAllDownload;
        this.tvCount = tvCount;
        this.tvShowMore = tvShowMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params; with attachToRoot false the inflater
        // returns the layout root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_new_song_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewSongListBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below can name the view that was not found.
        int id;
        missingId: {
            id = R.id.grid_view;
            AtMostGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_all_download;
            TextView tvAllDownload = rootView.findViewById(id);
            if (tvAllDownload == null) {
                break missingId;
            }

            // Example: when grid_view, recycler_view and tv_all_download are found but tv_count is
            // not, id is R.id.tv_count at the break, tv_show_more is never looked up, and the
            // message names tv_count.
            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_show_more;
            TextView tvShowMore = rootView.findViewById(id);
            if (tvShowMore == null) {
                break missingId;
            }

            return new FragmentNewSongListBinding((LinearLayout) rootView, gridView, recyclerView, tvAllDownload,
                    tvCount, tvShowMore);
        }
        // getResourceName yields the package:type/entry form, so the message reads like Missing
        // required view with ID: package:id/tv_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
