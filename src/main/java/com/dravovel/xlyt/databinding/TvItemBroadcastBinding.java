/*
 * Wraps the tv_item_broadcast layout, whose LinearLayout root is exposed both through getRoot and
 * as llRoot, plus one ImageView found by ID. bind checks that view, then builds the binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TvItemBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llRoot;

  private TvItemBroadcastBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.iv = iv;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemBroadcastBinding bind(@NonNull View rootView) {
    // With a single required child, the check throws directly instead of using a labelled block,
    // and the message names iv when it is absent.
    ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
    if (iv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // There is no lookup here: llRoot is the root itself, so it can never be missing. A root that
    // is not a LinearLayout throws ClassCastException.
    LinearLayout llRoot = (LinearLayout) rootView;

    return new TvItemBroadcastBinding((LinearLayout) rootView, iv, llRoot);
  }
}
