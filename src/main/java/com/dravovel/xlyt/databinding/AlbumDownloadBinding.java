/*
 * Binds the album_download layout's views to typed final fields, and getRoot() returns the
 * RelativeLayout root. Both inflate overloads lead into bind. bind finds eight required children
 * by ID, casts each one to its widget type and passes them all to the private constructor. If any
 * child is absent, it throws a NullPointerException that names that resource ID. bind works just
 * as well on a tree inflated elsewhere, as long as its root is a RelativeLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AlbumDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumDownloadCancel;

  @NonNull
  public final TextView albumDownloadDownload;

  @NonNull
  public final ListView albumDownloadList;

  @NonNull
  public final ImageView albumDownloadStatus;

  @NonNull
  public final RelativeLayout albumDownloadTop;

  /**
   * Held as a plain View, so the layout may use any view type for this ID without a cast failing.
   */
  @NonNull
  public final View lineFoot;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvEmpty;

  private AlbumDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumDownloadCancel, @NonNull TextView albumDownloadDownload,
      @NonNull ListView albumDownloadList, @NonNull ImageView albumDownloadStatus,
      @NonNull RelativeLayout albumDownloadTop, @NonNull View lineFoot,
      @NonNull TextView tvCheckAll, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.albumDownloadCancel = albumDownloadCancel;
    this.albumDownloadDownload = albumDownloadDownload;
    this.albumDownloadList = albumDownloadList;
    this.albumDownloadStatus = albumDownloadStatus;
    this.albumDownloadTop = albumDownloadTop;
    this.lineFoot = lineFoot;
    this.tvCheckAll = tvCheckAll;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false, so the inflater uses parent only for the root's layout params
    // and returns the inflated root itself. With attachToRoot true, inflate would return the
    // parent instead. The manual addView keeps attaching optional.
    View root = inflater.inflate(R.layout.album_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing ID is reported. If album_download_list and tv_empty are
    // both absent, the break happens at album_download_list, and only that name appears in the
    // message.
    missingId: {
      id = R.id.album_download_cancel;
      TextView albumDownloadCancel = (TextView) rootView.findViewById(id);
      if (albumDownloadCancel == null) {
        break missingId;
      }

      id = R.id.album_download_download;
      TextView albumDownloadDownload = (TextView) rootView.findViewById(id);
      if (albumDownloadDownload == null) {
        break missingId;
      }

      id = R.id.album_download_list;
      ListView albumDownloadList = (ListView) rootView.findViewById(id);
      if (albumDownloadList == null) {
        break missingId;
      }

      id = R.id.album_download_status;
      ImageView albumDownloadStatus = (ImageView) rootView.findViewById(id);
      if (albumDownloadStatus == null) {
        break missingId;
      }

      id = R.id.album_download_top;
      RelativeLayout albumDownloadTop = (RelativeLayout) rootView.findViewById(id);
      if (albumDownloadTop == null) {
        break missingId;
      }

      id = R.id.line_foot;
      // No cast is needed because the field type is View, so only absence is checked.
      View lineFoot = rootView.findViewById(id);
      if (lineFoot == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = (TextView) rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast is checked only here. A root that is not a RelativeLayout throws
      // ClassCastException after every child has been found.
      return new AlbumDownloadBinding((RelativeLayout) rootView, albumDownloadCancel,
          albumDownloadDownload, albumDownloadList, albumDownloadStatus, albumDownloadTop, lineFoot,
          tvCheckAll, tvEmpty);
    }
    // This String local may share the label's name because Java keeps statement labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
