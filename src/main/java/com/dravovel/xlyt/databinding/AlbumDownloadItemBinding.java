/*
 * Binds the album_download_item layout, which has a RelativeLayout root, to nine typed child
 * fields. inflate creates the tree either detached or attached to a given parent and forwards it
 * to bind. bind resolves each child by ID in a fixed order, casts it and builds the binding
 * through the private constructor. Every field is final and set once, so a binding always refers
 * to the tree it was built from.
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

public final class AlbumDownloadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumDownloadItemCount;

  @NonNull
  public final TextView albumDownloadItemDuration;

  @NonNull
  public final ImageView albumDownloadItemImage;

  @NonNull
  public final TextView albumDownloadItemName;

  @NonNull
  public final ProgressBar albumDownloadItemProgress;

  @NonNull
  public final TextView albumDownloadItemReplynum;

  @NonNull
  public final ImageView albumDownloadItemStatus;

  @NonNull
  public final ImageView ivSongDuration;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument is
   * non-null.
   */
  private AlbumDownloadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumDownloadItemCount, @NonNull TextView albumDownloadItemDuration,
      @NonNull ImageView albumDownloadItemImage, @NonNull TextView albumDownloadItemName,
      @NonNull ProgressBar albumDownloadItemProgress, @NonNull TextView albumDownloadItemReplynum,
      @NonNull ImageView albumDownloadItemStatus, @NonNull ImageView ivSongDuration,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.albumDownloadItemCount = albumDownloadItemCount;
    this.albumDownloadItemDuration = albumDownloadItemDuration;
    this.albumDownloadItemImage = albumDownloadItemImage;
    this.albumDownloadItemName = albumDownloadItemName;
    this.albumDownloadItemProgress = albumDownloadItemProgress;
    this.albumDownloadItemReplynum = albumDownloadItemReplynum;
    this.albumDownloadItemStatus = albumDownloadItemStatus;
    this.ivSongDuration = ivSongDuration;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from. The root's
    // layout_width and layout_height attributes are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested. The parent supplies layout params, and
    // addView attaches afterwards, so this method always returns the row's own root.
    View root = inflater.inflate(R.layout.album_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDownloadItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the ID of the most recent lookup. If album_download_item_image is missing, the name
    // and later views are never searched.
    missingId: {
      id = R.id.album_download_item_count;
      TextView albumDownloadItemCount = (TextView) rootView.findViewById(id);
      if (albumDownloadItemCount == null) {
        break missingId;
      }

      id = R.id.album_download_item_duration;
      TextView albumDownloadItemDuration = (TextView) rootView.findViewById(id);
      if (albumDownloadItemDuration == null) {
        break missingId;
      }

      id = R.id.album_download_item_image;
      ImageView albumDownloadItemImage = (ImageView) rootView.findViewById(id);
      if (albumDownloadItemImage == null) {
        break missingId;
      }

      id = R.id.album_download_item_name;
      TextView albumDownloadItemName = (TextView) rootView.findViewById(id);
      if (albumDownloadItemName == null) {
        break missingId;
      }

      id = R.id.album_download_item_progress;
      // The cast succeeds for ProgressBar or any subclass. A view of another type with this ID
      // throws ClassCastException instead of the missing-view error.
      ProgressBar albumDownloadItemProgress = (ProgressBar) rootView.findViewById(id);
      if (albumDownloadItemProgress == null) {
        break missingId;
      }

      id = R.id.album_download_item_replynum;
      TextView albumDownloadItemReplynum = (TextView) rootView.findViewById(id);
      if (albumDownloadItemReplynum == null) {
        break missingId;
      }

      id = R.id.album_download_item_status;
      ImageView albumDownloadItemStatus = (ImageView) rootView.findViewById(id);
      if (albumDownloadItemStatus == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      id = R.id.iv_song_duration;
      ImageView ivSongDuration = (ImageView) rootView.findViewById(id);
      if (ivSongDuration == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast is the last check, and
      // a root that is not a RelativeLayout fails here.
      return new AlbumDownloadItemBinding((RelativeLayout) rootView, albumDownloadItemCount,
          albumDownloadItemDuration, albumDownloadItemImage, albumDownloadItemName,
          albumDownloadItemProgress, albumDownloadItemReplynum, albumDownloadItemStatus,
          ivSongDuration, linearLayout);
    }
    // Only the first missing ID in lookup order is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
