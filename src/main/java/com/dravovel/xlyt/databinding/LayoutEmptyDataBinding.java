/*
 * Binds a LinearLayout-rooted layout, exposing the root twice plus an ImageView and a TextView.
 * The root is exposed as rootView through getRoot and also as emptyCommonLayout. bind casts the
 * root first, then looks up iv and tv in order. It constructs the binding only when both exist and
 * otherwise throws with the missing id's name.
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

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the one cast root to both.
   */
  @NonNull
  public final LinearLayout emptyCommonLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private LayoutEmptyDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyCommonLayout, @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.emptyCommonLayout = emptyCommonLayout;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    // The root view itself is the emptyCommonLayout.
    LinearLayout emptyCommonLayout = (LinearLayout) rootView;

    // No explicit null check is made here; a null root passes the cast above and fails with a
    // NullPointerException at the first findViewById.
    int id;
    missingId: {
      // If both iv and tv are missing, only iv is reported, since the block is left at the first
      // failure.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutEmptyDataBinding((LinearLayout) rootView, emptyCommonLayout, iv, tv);
    }
    // id still holds the lookup that failed, so the message names, for example, iv when that view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
