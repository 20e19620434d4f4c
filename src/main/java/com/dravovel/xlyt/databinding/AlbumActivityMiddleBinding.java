/*
 * Binds the album_activity_middle layout, a RelativeLayout root with three text views and a plain
 * view. inflate yields the root, and bind checks four IDs in order, then either builds the binding
 * or throws a NullPointerException naming the first missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AlbumActivityMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumActivityCount;

  @NonNull
  public final TextView albumActivityDownload;

  @NonNull
  public final TextView albumActivitySort;

  /**
   * Typed as View, so the status_view ID may belong to any view class without a type mismatch.
   */
  @NonNull
  public final View statusView;

  private AlbumActivityMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumActivityCount, @NonNull TextView albumActivityDownload,
      @NonNull TextView albumActivitySort, @NonNull View statusView) {
    this.rootView = rootView;
    this.albumActivityCount = albumActivityCount;
    this.albumActivityDownload = albumActivityDownload;
    this.albumActivitySort = albumActivitySort;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the view is added to it by hand
    // below; with false the root is returned detached.
    View root = inflater.inflate(R.layout.album_activity_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_activity_count;
      TextView albumActivityCount = rootView.findViewById(id);
      if (albumActivityCount == null) {
        break missingId;
      }

      id = R.id.album_activity_download;
      TextView albumActivityDownload = rootView.findViewById(id);
      if (albumActivityDownload == null) {
        break missingId;
      }

      id = R.id.album_activity_sort;
      TextView albumActivitySort = rootView.findViewById(id);
      if (albumActivitySort == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; if
      // album_activity_sort and status_view are both missing, only album_activity_sort is reported
      // below.
      return new AlbumActivityMiddleBinding((RelativeLayout) rootView, albumActivityCount,
          albumActivityDownload, albumActivitySort, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
