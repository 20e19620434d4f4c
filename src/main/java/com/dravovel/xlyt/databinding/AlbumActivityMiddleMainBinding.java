/*
 * Binds the album_activity_middle_main layout, a RelativeLayout root with three text views. bind
 * resolves tv_count, tv_download and tv_sort in that order and throws a NullPointerException
 * carrying the first missing ID's resource name.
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

public final class AlbumActivityMiddleMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSort;

  private AlbumActivityMiddleMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvDownload, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDownload = tvDownload;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityMiddleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityMiddleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.album_activity_middle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityMiddleMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id constants are app-wide, so tv_count and tv_sort are the same values the
      // album_activity_middle_new binding uses; this lookup only checks that the view exists under
      // this root.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a RelativeLayout for
      // this cast to succeed.
      return new AlbumActivityMiddleMainBinding((RelativeLayout) rootView, tvCount, tvDownload,
          tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
