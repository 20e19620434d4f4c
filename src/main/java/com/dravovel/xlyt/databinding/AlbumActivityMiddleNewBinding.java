/*
 * Binds the album_activity_middle_new layout, a RelativeLayout root from which bind requires two
 * text views, tv_count then tv_sort, and otherwise throws a NullPointerException naming the
 * missing one.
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

public final class AlbumActivityMiddleNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSort;

  private AlbumActivityMiddleNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityMiddleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; its XML layout attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityMiddleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the inflater never attaches and
    // addView is called on parent directly.
    View root = inflater.inflate(R.layout.album_activity_middle_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityMiddleNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only if both views were found; if tv_count is missing, tv_sort is never looked up
      // and the error names tv_count.
      return new AlbumActivityMiddleNewBinding((RelativeLayout) rootView, tvCount, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
