/*
 * Gives typed, ready-resolved references to the views of the album_item layout. Both inflate
 * overloads build the tree from R.layout.album_item and pass its root to bind. bind finds thirteen
 * child views by ID and hands them, with the root, to the private constructor. The root must be a
 * RelativeLayout and also serves as bgLayout, so bgLayout and getRoot return one object. A binding
 * exists only when every lookup succeeds; otherwise bind throws rather than return one with a null
 * field.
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

public final class AlbumItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree; private, but reachable through getRoot and, in this class,
     * through bgLayout as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView albumItemBuy;

    @NonNull
    public final ImageView albumItemDownload;

    @NonNull
    public final TextView albumItemDuration;

    @NonNull
    public final TextView albumItemListenNum;

    @NonNull
    public final TextView albumItemName;

    @NonNull
    public final LinearLayout albumItemNameLayout;

    @NonNull
    public final TextView albumItemReplynum;

    /**
     * Not found by ID: bind stores the root itself here, so changes made through bgLayout apply to
     * the same view getRoot returns.
     */
    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final ImageView ivSongDuration;

    @NonNull
    public final RelativeLayout layoutLeft;

    @NonNull
    public final ImageView playAnim;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tryListenTxt;

    @NonNull
    public final TextView tvIndex;

    private AlbumItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumItemBuy,
            @NonNull ImageView albumItemDownload, @NonNull TextView albumItemDuration,
            @NonNull TextView albumItemListenNum, @NonNull TextView albumItemName,
            @NonNull LinearLayout albumItemNameLayout, @NonNull TextView albumItemReplynum,
            @NonNull RelativeLayout bgLayout, @NonNull ImageView ivSongDuration,
            @NonNull RelativeLayout layoutLeft, @NonNull ImageView playAnim,
            @NonNull ProgressBar progressBar, @NonNull TextView tryListenTxt,
            @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.albumItemBuy = albumItemBuy;
        this.albumItemDownload = albumItemDownload;
        this.albumItemDuration = albumItemDuration;
        this.albumItemListenNum = albumItemListenNum;
        this.albumItemName = albumItemName;
        this.albumItemNameLayout = albumItemNameLayout;
        this.albumItemReplynum = albumItemReplynum;
        this.bgLayout = bgLayout;
        this.ivSongDuration = ivSongDuration;
        this.layoutLeft = layoutLeft;
        this.playAnim = playAnim;
        this.progressBar = progressBar;
        this.tryListenTxt = tryListenTxt;
        this.tvIndex = tvIndex;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container; prefer the three-argument form when the target parent is known.
     */
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand, because attaching inside
     * inflate would make it return the parent instead of the layout root that bind needs. When
     * attachToParent is true, parent must not be null.
     */
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.album_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
        // id is set before each lookup, so at a break it still holds the ID that was not found.
        missingId: {
            id = R.id.album_item_buy;
            TextView albumItemBuy = rootView.findViewById(id);
            if (albumItemBuy == null) {
                break missingId;
            }

            id = R.id.album_item_download;
            ImageView albumItemDownload = rootView.findViewById(id);
            if (albumItemDownload == null) {
                break missingId;
            }

            id = R.id.album_item_duration;
            TextView albumItemDuration = rootView.findViewById(id);
            if (albumItemDuration == null) {
                break missingId;
            }

            id = R.id.album_item_listenNum;
            TextView albumItemListenNum = rootView.findViewById(id);
            if (albumItemListenNum == null) {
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

            id = R.id.album_item_replynum;
            TextView albumItemReplynum = rootView.findViewById(id);
            if (albumItemReplynum == null) {
                break missingId;
            }

            // No lookup and no null check here: the background layout is the root, so this step
            // cannot break out.
            RelativeLayout bgLayout = (RelativeLayout) rootView;

            id = R.id.iv_song_duration;
            ImageView ivSongDuration = rootView.findViewById(id);
            if (ivSongDuration == null) {
                break missingId;
            }

            id = R.id.layout_left;
            RelativeLayout layoutLeft = rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.play_anim;
            ImageView playAnim = rootView.findViewById(id);
            if (playAnim == null) {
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

            id = R.id.tv_index;
            TextView tvIndex = rootView.findViewById(id);
            if (tvIndex == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The check order above decides what
            // is reported when several IDs are absent; for example, with album_item_buy and
            // tv_index both missing, the message names album_item_buy.
            return new AlbumItemBinding((RelativeLayout) rootView, albumItemBuy, albumItemDownload,
                    albumItemDuration, albumItemListenNum, albumItemName, albumItemNameLayout,
                    albumItemReplynum, bgLayout, ivSongDuration, layoutLeft, playAnim, progressBar,
                    tryListenTxt, tvIndex);
        }
        // getResourceName returns the full package:type/entry name, so the message names the
        // missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
