/*
 * Binds the popup_window_shop layout: a LinearLayout root holding an ImageView (img_cover) and a
 * TextView (tv_go). Both inflate methods inflate the layout and end in bind. Callers can also pass
 * an inflated view to bind directly. bind looks up both children and builds an instance only if
 * both are found.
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

public final class PopupWindowShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvGo;

  private PopupWindowShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value. Attaching to parent
    // happens only below, when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      return new PopupWindowShopBinding((LinearLayout) rootView, imgCover, tvGo);
    }
    // The lookup order is img_cover, then tv_go. If the cover is missing, tv_go is never checked,
    // and the message names img_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
