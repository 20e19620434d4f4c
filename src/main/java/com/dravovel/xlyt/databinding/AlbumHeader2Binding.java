/*
 * Binds the album_header2 layout's RelativeLayout root and its three TextView children to final
 * fields. Both inflate overloads lead into bind. bind looks up each text view by ID, breaks out of
 * the labeled block at the first one missing, and either builds the binding or throws a
 * NullPointerException naming that ID.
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

public final class AlbumHeader2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSort;

  private AlbumHeader2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDownload, @NonNull TextView tvSort) {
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
  public static AlbumHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumHeader2Binding bind(@NonNull View rootView) {
    int id;
    // If tv_count is found but tv_download is not, the break leaves id as R.id.tv_download, and
    // that name appears in the exception.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the root is not a RelativeLayout.
      return new AlbumHeader2Binding((RelativeLayout) rootView, tvCount, tvDownload, tvSort);
    }
    // Only reached after a break, so id always holds a looked-up ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
