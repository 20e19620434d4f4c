/*
 * Binds the song_item layout, a RelativeLayout root with a ProgressBar, two ImageViews and a name
 * TextView, each found by id. Both inflate overloads create the tree and pass it to bind. bind
 * looks the views up in field order and returns a binding only when all four exist. The first one
 * missing raises a NullPointerException carrying its resource name.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class SongItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView songItemDownloaded;

  @NonNull
  public final ImageView songItemListening;

  @NonNull
  public final TextView songItemName;

  /**
   * Only stores the views bind found. The two ImageView parameters share a type, so their order
   * must not be swapped at the call site.
   */
  private SongItemBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ImageView songItemDownloaded, @NonNull ImageView songItemListening,
      @NonNull TextView songItemName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.songItemDownloaded = songItemDownloaded;
    this.songItemListening = songItemListening;
    this.songItemName = songItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent for the root's layout params but does not attach it. Passing true
    // for attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If progress_bar is missing, the very first check breaks with id = R.id.progress_bar and no
    // further lookups run.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.song_item_downloaded;
      ImageView songItemDownloaded = rootView.findViewById(id);
      if (songItemDownloaded == null) {
        break missingId;
      }

      id = R.id.song_item_listening;
      ImageView songItemListening = rootView.findViewById(id);
      if (songItemListening == null) {
        break missingId;
      }

      id = R.id.song_item_name;
      TextView songItemName = rootView.findViewById(id);
      if (songItemName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The RelativeLayout cast throws
      // ClassCastException if the root is of another type.
      return new SongItemBinding((RelativeLayout) rootView, progressBar, songItemDownloaded,
          songItemListening, songItemName);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
