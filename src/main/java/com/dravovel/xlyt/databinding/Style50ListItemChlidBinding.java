/*
 * Binds the style_50_list_item_chlid layout to an object holding its root ConstraintLayout and
 * four required children. inflate builds the tree and hands it to bind, which looks up each child
 * by id. bind either returns a complete binding or throws, and the constructor is private, so no
 * instance has a null field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style50ListItemChlidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as a plain View, so only View methods are available without a cast; its id in the layout
   * is view_line.
   */
  @NonNull
  public final View viewLine;

  private Style50ListItemChlidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style50ListItemChlidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style50ListItemChlidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the inflated
    // layout itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.style_50_list_item_chlid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style50ListItemChlidBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The layout id is view_line while the field is viewLine; this lookup must keep matching the
      // id used in the layout.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new Style50ListItemChlidBinding((ConstraintLayout) rootView, ivState, tvTitle, tvType,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
