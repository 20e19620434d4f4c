/*
 * Binds the activity_album_child layout, whose RelativeLayout root contains a GridView, a close
 * ImageView, a LinearLayout, a name TextView and a plain View. inflate produces the tree, and bind
 * resolves the five ids in a fixed order, stopping at the first one not found. The resulting
 * object holds only references to these views and keeps no other state.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityAlbumChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so the layout can use any view class for view_bank and this binding
   * still accepts it.
   */
  @NonNull
  public final View viewBank;

  private ActivityAlbumChildBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridView, @NonNull ImageView imgClose, @NonNull LinearLayout layout,
      @NonNull TextView tvName, @NonNull View viewBank) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgClose = imgClose;
    this.layout = layout;
    this.tvName = tvName;
    this.viewBank = viewBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given and attach is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that this method, not the inflater, decides on adding. The
    // result is therefore always the layout's own root.
    View root = inflater.inflate(R.layout.activity_album_child, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is grid_view, img_close, layout, tv_name, view_bank. For example, if tv_name and
      // view_bank are both missing, id holds tv_name's value when the block breaks, and the error
      // names tv_name.
      id = R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bank;
      View viewBank = rootView.findViewById(id);
      if (viewBank == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout root is that class; otherwise it throws
      // ClassCastException.
      return new ActivityAlbumChildBinding((RelativeLayout) rootView, gridView, imgClose, layout,
          tvName, viewBank);
    }
    // Reached only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
