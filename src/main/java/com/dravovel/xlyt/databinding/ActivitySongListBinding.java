/*
 * Wraps the activity_song_list layout so callers get its id-bearing child views as typed, non-null
 * fields instead of repeated lookups. Callers build it through either inflate method, which
 * inflates the layout and hands the root to bind, or they call bind directly on a root they
 * already hold. bind looks up every required id under that root and builds the object only when
 * all are present; otherwise it throws, naming the first id it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and that guarantees
 * every public field refers to a view that was found.
 */
public final class ActivitySongListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout songListButtom;

    @NonNull
    public final TextView songListClose;

    @NonNull
    public final ListView songListListview;

    @NonNull
    public final View songListUp;

    private ActivitySongListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout songListButtom,
            @NonNull TextView songListClose, @NonNull ListView songListListview, @NonNull View songListUp) {
        this.rootView = rootView;
        this.songListButtom = songListButtom;
        this.songListClose = songListClose;
        this.songListListview = songListListview;
        this.songListUp = songListUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand afterwards lets a non-null
        // parent supply layout parameters while attaching stays under attachToParent; when
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_song_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySongListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.song_list_buttom;
            LinearLayout songListButtom = rootView.findViewById(id);
            if (songListButtom == null) {
                break missingId;
            }

            id = R.id.song_list_close;
            TextView songListClose = rootView.findViewById(id);
            if (songListClose == null) {
                break missingId;
            }

            id = R.id.song_list_listview;
            ListView songListListview = rootView.findViewById(id);
            if (songListListview == null) {
                break missingId;
            }

            id = R.id.song_list_up;
            View songListUp = rootView.findViewById(id);
            if (songListUp == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root itself is a RelativeLayout, which
            // is the type getRoot returns.
            return new ActivitySongListBinding((RelativeLayout) rootView, songListButtom, songListClose,
                    songListListview, songListUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
