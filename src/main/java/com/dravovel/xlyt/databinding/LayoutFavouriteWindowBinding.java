/*
 * Binds a LinearLayout-rooted layout to a nested LinearLayout favLayout, an ImageView and a
 * TextView. Both inflate overloads end in bind. bind looks up fav_layout, iv_win_favourite and
 * tv_win_favourite in that order, building the binding only if all three are present and otherwise
 * throwing with the first absent id. getRoot returns the outer LinearLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutFavouriteWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * favLayout is found by id inside the tree and is held in a field separate from rootView, though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final ImageView ivWinFavourite;

  @NonNull
  public final TextView tvWinFavourite;

  private LayoutFavouriteWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favLayout, @NonNull ImageView ivWinFavourite,
      @NonNull TextView tvWinFavourite) {
    this.rootView = rootView;
    this.favLayout = favLayout;
    this.ivWinFavourite = ivWinFavourite;
    this.tvWinFavourite = tvWinFavourite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attaching, so the result is
   * detached and has no parent-derived layout params.
   */
  @NonNull
  public static LayoutFavouriteWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavouriteWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.layout_favourite_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavouriteWindowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups stop at the first failure: if fav_layout and tv_win_favourite were both missing, the
    // message names fav_layout.
    missingId: {
      id = R.id.fav_layout;
      LinearLayout favLayout = rootView.findViewById(id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.iv_win_favourite;
      ImageView ivWinFavourite = rootView.findViewById(id);
      if (ivWinFavourite == null) {
        break missingId;
      }

      id = R.id.tv_win_favourite;
      TextView tvWinFavourite = rootView.findViewById(id);
      if (tvWinFavourite == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if a root of another type was bound.
      return new LayoutFavouriteWindowBinding((LinearLayout) rootView, favLayout, ivWinFavourite,
          tvWinFavourite);
    }
    // getResourceName yields a name of the form package:id/entry for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
