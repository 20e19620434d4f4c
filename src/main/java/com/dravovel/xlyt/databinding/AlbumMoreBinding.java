/*
 * Exposes the nineteen views of the album_more layout as public final fields, resolved once so
 * callers never repeat ID lookups. The inflate overloads build the tree from R.layout.album_more
 * and pass its root to bind. bind looks up each child in a fixed order and only reaches the
 * private constructor when all of them exist. No field aliases the root, which stays reachable
 * only through getRoot. A missing child ends bind with a NullPointerException naming that child's
 * ID, and a root that is not a RelativeLayout ends it with a ClassCastException.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AlbumMoreBinding implements ViewBinding {
    /**
     * Root of the album_more tree; bind casts it, so it is always a RelativeLayout when a binding
     * exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout albumMoreAlbumLayout;

    @NonNull
    public final TextView albumMoreAnchor;

    @NonNull
    public final LinearLayout albumMoreButtom;

    @NonNull
    public final ImageView albumMoreBuyImage;

    @NonNull
    public final LinearLayout albumMoreBuyLayout;

    @NonNull
    public final TextView albumMoreBuyText;

    @NonNull
    public final ImageView albumMoreDownloadImage;

    @NonNull
    public final LinearLayout albumMoreDownloadLayout;

    /**
     * Like every child here this one is required, so a layout without album_more_download_progress
     * cannot be bound by this class.
     */
    @NonNull
    public final ProgressBar albumMoreDownloadProgress;

    @NonNull
    public final TextView albumMoreDownloadText;

    @NonNull
    public final ImageView albumMoreFavoriteImage;

    @NonNull
    public final LinearLayout albumMoreFavoriteLayout;

    @NonNull
    public final TextView albumMoreFavoriteText;

    @NonNull
    public final ImageView albumMoreImage;

    @NonNull
    public final TextView albumMoreName;

    @NonNull
    public final LinearLayout albumMoreShareLayout;

    /**
     * Declared as plain View, so whatever widget type carries album_more_up passes the lookup;
     * only its absence fails bind.
     */
    @NonNull
    public final View albumMoreUp;

    @NonNull
    public final LinearLayout hideLayout;

    @NonNull
    public final TextView tvVipStatus;

    private AlbumMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout albumMoreAlbumLayout, @NonNull TextView albumMoreAnchor,
            @NonNull LinearLayout albumMoreButtom, @NonNull ImageView albumMoreBuyImage,
            @NonNull LinearLayout albumMoreBuyLayout, @NonNull TextView albumMoreBuyText,
            @NonNull ImageView albumMoreDownloadImage,
            @NonNull LinearLayout albumMoreDownloadLayout,
            @NonNull ProgressBar albumMoreDownloadProgress,
            @NonNull TextView albumMoreDownloadText, @NonNull ImageView albumMoreFavoriteImage,
            @NonNull LinearLayout albumMoreFavoriteLayout, @NonNull TextView albumMoreFavoriteText,
            @NonNull ImageView albumMoreImage, @NonNull TextView albumMoreName,
            @NonNull LinearLayout albumMoreShareLayout, @NonNull View albumMoreUp,
            @NonNull LinearLayout hideLayout, @NonNull TextView tvVipStatus) {
        this.rootView = rootView;
        this.albumMoreAlbumLayout = albumMoreAlbumLayout;
        this.albumMoreAnchor = albumMoreAnchor;
        this.albumMoreButtom = albumMoreButtom;
        this.albumMoreBuyImage = albumMoreBuyImage;
        this.albumMoreBuyLayout = albumMoreBuyLayout;
        this.albumMoreBuyText = albumMoreBuyText;
        this.albumMoreDownloadImage = albumMoreDownloadImage;
        this.albumMoreDownloadLayout = albumMoreDownloadLayout;
        this.albumMoreDownloadProgress = albumMoreDownloadProgress;
        this.albumMoreDownloadText = albumMoreDownloadText;
        this.albumMoreFavoriteImage = albumMoreFavoriteImage;
        this.albumMoreFavoriteLayout = albumMoreFavoriteLayout;
        this.albumMoreFavoriteText = albumMoreFavoriteText;
        this.albumMoreImage = albumMoreImage;
        this.albumMoreName = albumMoreName;
        this.albumMoreShareLayout = albumMoreShareLayout;
        this.albumMoreUp = albumMoreUp;
        this.hideLayout = hideLayout;
        this.tvVipStatus = tvVipStatus;
    }

    /**
     * Returns the root cast in bind, with the narrower RelativeLayout type allowed by the
     * ViewBinding override.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the layout is built without a parent, so its root
     * gets no layout parameters from a container until it is added to one.
     */
    @NonNull
    public static AlbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root.
     */
    @NonNull
    public static AlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself; the
        // parent, if any, only supplies layout parameters, and attaching is done separately below.
        View root = inflater.inflate(R.layout.album_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a required view is absent the root has already been
        // added to parent before the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static AlbumMoreBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
        // Leaving this block by break skips the return, so control falls through to the error path
        // with id still set to the failed lookup.
        missingId: {
            // Each step assigns id before calling findViewById, which searches rootView and every
            // descendant; a view of the wrong type under this ID raises ClassCastException at the
            // assignment.
            id = R.id.album_more_album_layout;
            LinearLayout albumMoreAlbumLayout = rootView.findViewById(id);
            if (albumMoreAlbumLayout == null) {
                break missingId;
            }

            id = R.id.album_more_anchor;
            TextView albumMoreAnchor = rootView.findViewById(id);
            if (albumMoreAnchor == null) {
                break missingId;
            }

            id = R.id.album_more_buttom;
            LinearLayout albumMoreButtom = rootView.findViewById(id);
            if (albumMoreButtom == null) {
                break missingId;
            }

            id = R.id.album_more_buy_image;
            ImageView albumMoreBuyImage = rootView.findViewById(id);
            if (albumMoreBuyImage == null) {
                break missingId;
            }

            id = R.id.album_more_buy_layout;
            LinearLayout albumMoreBuyLayout = rootView.findViewById(id);
            if (albumMoreBuyLayout == null) {
                break missingId;
            }

            id = R.id.album_more_buy_text;
            TextView albumMoreBuyText = rootView.findViewById(id);
            if (albumMoreBuyText == null) {
                break missingId;
            }

            id = R.id.album_more_download_image;
            ImageView albumMoreDownloadImage = rootView.findViewById(id);
            if (albumMoreDownloadImage == null) {
                break missingId;
            }

            id = R.id.album_more_download_layout;
            LinearLayout albumMoreDownloadLayout = rootView.findViewById(id);
            if (albumMoreDownloadLayout == null) {
                break missingId;
            }

            id = R.id.album_more_download_progress;
            ProgressBar albumMoreDownloadProgress = rootView.findViewById(id);
            if (albumMoreDownloadProgress == null) {
                break missingId;
            }

            id = R.id.album_more_download_text;
            TextView albumMoreDownloadText = rootView.findViewById(id);
            if (albumMoreDownloadText == null) {
                break missingId;
            }

            id = R.id.album_more_favorite_image;
            ImageView albumMoreFavoriteImage = rootView.findViewById(id);
            if (albumMoreFavoriteImage == null) {
                break missingId;
            }

            id = R.id.album_more_favorite_layout;
            LinearLayout albumMoreFavoriteLayout = rootView.findViewById(id);
            if (albumMoreFavoriteLayout == null) {
                break missingId;
            }

            id = R.id.album_more_favorite_text;
            TextView albumMoreFavoriteText = rootView.findViewById(id);
            if (albumMoreFavoriteText == null) {
                break missingId;
            }

            id = R.id.album_more_image;
            ImageView albumMoreImage = rootView.findViewById(id);
            if (albumMoreImage == null) {
                break missingId;
            }

            id = R.id.album_more_name;
            TextView albumMoreName = rootView.findViewById(id);
            if (albumMoreName == null) {
                break missingId;
            }

            id = R.id.album_more_share_layout;
            LinearLayout albumMoreShareLayout = rootView.findViewById(id);
            if (albumMoreShareLayout == null) {
                break missingId;
            }

            id = R.id.album_more_up;
            View albumMoreUp = rootView.findViewById(id);
            if (albumMoreUp == null) {
                break missingId;
            }

            id = R.id.hide_layout;
            LinearLayout hideLayout = rootView.findViewById(id);
            if (hideLayout == null) {
                break missingId;
            }

            // tvVipStatus is the last lookup, so it is reported only when all eighteen earlier IDs
            // were found.
            id = R.id.tvVipStatus;
            TextView tvVipStatus = rootView.findViewById(id);
            if (tvVipStatus == null) {
                break missingId;
            }

            // All nineteen lookups succeeded; the root is cast here, so a root that is not a
            // RelativeLayout fails only after every child was found.
            return new AlbumMoreBinding((RelativeLayout) rootView, albumMoreAlbumLayout,
                    albumMoreAnchor, albumMoreButtom, albumMoreBuyImage, albumMoreBuyLayout,
                    albumMoreBuyText, albumMoreDownloadImage, albumMoreDownloadLayout,
                    albumMoreDownloadProgress, albumMoreDownloadText, albumMoreFavoriteImage,
                    albumMoreFavoriteLayout, albumMoreFavoriteText, albumMoreImage, albumMoreName,
                    albumMoreShareLayout, albumMoreUp, hideLayout, tvVipStatus);
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/album_more_up when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers that get a binding can use every field
        // without checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
