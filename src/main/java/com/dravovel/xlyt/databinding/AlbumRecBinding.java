/*
 * Gives typed access to the image and three text views of the album_rec layout, whose root must be
 * a RelativeLayout. The inflate overloads inflate the layout and call bind. bind resolves the four
 * children by ID and throws, naming the first one that is missing.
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

public final class AlbumRecBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvHost;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSong;

    private AlbumRecBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
            @NonNull TextView tvHost, @NonNull TextView tvName, @NonNull TextView tvSong) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvHost = tvHost;
        this.tvName = tvName;
        this.tvSong = tvSong;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumRecBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated with no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching afterwards keeps the returned
        // view the layout root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.album_rec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumRecBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
        // Checks run in the order ivPic, tvHost, tvName, tvSong, so with tvName and tvSong both
        // missing the error names tvName.
        missingId: {
            id = R.id.ivPic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvHost;
            TextView tvHost = rootView.findViewById(id);
            if (tvHost == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSong;
            TextView tvSong = rootView.findViewById(id);
            if (tvSong == null) {
                break missingId;
            }

            return new AlbumRecBinding((RelativeLayout) rootView, ivPic, tvHost, tvName, tvSong);
        }
        // id still holds the failed lookup, and getResourceName turns it into a full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
