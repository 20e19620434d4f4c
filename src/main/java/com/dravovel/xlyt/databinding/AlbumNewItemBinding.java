/*
 * Binds the album_new_item layout to typed fields so callers can fill one item view without
 * repeated lookups. Both inflate overloads build the tree from R.layout.album_new_item and send
 * its root to bind. bind checks twelve children by ID and then calls the private constructor. The
 * root must be a RelativeLayout and is stored twice, as rootView and as bgLayout. Any absent child
 * stops bind with a NullPointerException naming that child; no partial binding is returned.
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

public final class AlbumNewItemBinding implements ViewBinding {
    /**
     * Private root, the same object as bgLayout; getRoot is the ViewBinding way to reach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView albumItemDuration;

    @NonNull
    public final ImageView albumItemDwonloaded;

    @NonNull
    public final ImageView albumItemImage;

    @NonNull
    public final TextView albumItemListenNum;

    @NonNull
    public final ImageView albumItemMore;

    @NonNull
    public final TextView albumItemName;

    @NonNull
    public final LinearLayout albumItemNameLayout;

    @NonNull
    public final ImageView albumItemPlaying;

    @NonNull
    public final TextView albumItemReplynum;

    /**
     * Alias of the root view, set in bind by casting rather than by ID lookup, so it never
     * triggers the missing-view error.
     */
    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final ImageView ivSongDuration;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tryListenTxt;

    private AlbumNewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView albumItemDuration, @NonNull ImageView albumItemDwonloaded,
            @NonNull ImageView albumItemImage, @NonNull TextView albumItemListenNum,
            @NonNull ImageView albumItemMore, @NonNull TextView albumItemName,
            @NonNull LinearLayout albumItemNameLayout, @NonNull ImageView albumItemPlaying,
            @NonNull TextView albumItemReplynum, @NonNull RelativeLayout bgLayout,
            @NonNull ImageView ivSongDuration, @NonNull ProgressBar progressBar,
            @NonNull TextView tryListenTxt) {
        this.rootView = rootView;
        this.albumItemDuration = albumItemDuration;
        this.albumItemDwonloaded = albumItemDwonloaded;
        this.albumItemImage = albumItemImage;
        this.albumItemListenNum = albumItemListenNum;
        this.albumItemMore = albumItemMore;
        this.albumItemName = albumItemName;
        this.albumItemNameLayout = albumItemNameLayout;
        this.albumItemPlaying = albumItemPlaying;
        this.albumItemReplynum = albumItemReplynum;
        this.bgLayout = bgLayout;
        this.ivSongDuration = ivSongDuration;
        this.progressBar = progressBar;
        this.tryListenTxt = tryListenTxt;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated without container layout parameters and left
     * detached.
     */
    @NonNull
    public static AlbumNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null. The root is added to it before bind
     * runs, so it stays attached even if bind then throws.
     */
    @NonNull
    public static AlbumNewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, which bind requires, instead
        // of the parent.
        View root = inflater.inflate(R.layout.album_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumNewItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
        // Each id assignment precedes its lookup, so a break leaves id on the child that could not
        // be found.
        missingId: {
            id = R.id.album_item_duration;
            TextView albumItemDuration = rootView.findViewById(id);
            if (albumItemDuration == null) {
                break missingId;
            }

            id = R.id.album_item_dwonloaded;
            ImageView albumItemDwonloaded = rootView.findViewById(id);
            if (albumItemDwonloaded == null) {
                break missingId;
            }

            id = R.id.album_item_image;
            ImageView albumItemImage = rootView.findViewById(id);
            if (albumItemImage == null) {
                break missingId;
            }

            id = R.id.album_item_listenNum;
            TextView albumItemListenNum = rootView.findViewById(id);
            if (albumItemListenNum == null) {
                break missingId;
            }

            id = R.id.album_item_more;
            ImageView albumItemMore = rootView.findViewById(id);
            if (albumItemMore == null) {
                break missingId;
            }

            id = R.id.album_item_name;
            TextView albumItemName = rootView.findViewById(id);
            if (albumItemName == null) {
                break missingId;
            }

            id = R.id.album_item_name_layout;
            LinearLayout albumItemNameLayout = rootView.findViewById(id);
            if (albumItemNameLayout == null) {
                break missingId;
            }

            id = R.id.album_item_playing;
            ImageView albumItemPlaying = rootView.findViewById(id);
            if (albumItemPlaying == null) {
                break missingId;
            }

            id = R.id.album_item_replynum;
            TextView albumItemReplynum = rootView.findViewById(id);
            if (albumItemReplynum == null) {
                break missingId;
            }

            // The background layout is the root itself, so this step has no lookup to fail; the
            // cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout bgLayout = (RelativeLayout) rootView;

            id = R.id.iv_song_duration;
            ImageView ivSongDuration = rootView.findViewById(id);
            if (ivSongDuration == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.try_listen_txt;
            TextView tryListenTxt = rootView.findViewById(id);
            if (tryListenTxt == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. If several IDs are absent, the
            // earliest in the order above is reported; for example, album_item_duration is named
            // before try_listen_txt.
            return new AlbumNewItemBinding((RelativeLayout) rootView, albumItemDuration,
                    albumItemDwonloaded, albumItemImage, albumItemListenNum, albumItemMore,
                    albumItemName, albumItemNameLayout, albumItemPlaying, albumItemReplynum,
                    bgLayout, ivSongDuration, progressBar, tryListenTxt);
        }
        // getResourceName yields the full package:type/entry name for the failed id, making the
        // message point at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller that gets a binding can use every field
        // without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
