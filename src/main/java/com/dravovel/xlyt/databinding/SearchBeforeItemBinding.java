/*
 * Binds the search_before_item layout: inflate builds the tree, and bind resolves tv_clear,
 * tv_name and view_line and stores them with the RelativeLayout root. The private constructor runs
 * only after all three lookups succeed, so no field of an instance is null.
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

public final class SearchBeforeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  /**
   * Plain View type, so whatever view class carries view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private SearchBeforeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClear,
      @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBeforeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent to derive layout parameters from, and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBeforeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.search_before_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBeforeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in order tv_clear, tv_name, view_line. With tv_clear present and tv_name absent, id
    // is R.id.tv_name at the break, the message names tv_name, and view_line is not checked.
    missingId: {
      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, only after all three views
      // were found.
      return new SearchBeforeItemBinding((RelativeLayout) rootView, tvClear, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
