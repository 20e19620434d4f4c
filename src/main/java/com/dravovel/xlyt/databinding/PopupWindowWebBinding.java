/*
 * Binds the popup_window_web layout: a RelativeLayout root with two ImageViews and three
 * LinearLayouts exposed as final fields. Both inflate methods inflate the layout and pass its root
 * to bind. Callers holding an inflated view can call bind directly. bind finds the five children
 * by id in a fixed order and builds an instance only when every lookup succeeds.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class PopupWindowWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTrigon;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llShare;

  private PopupWindowWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
      @NonNull ImageView ivTrigon, @NonNull LinearLayout llHome, @NonNull LinearLayout llRefresh,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivTrigon = ivTrigon;
    this.llHome = llHome;
    this.llRefresh = llRefresh;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent. parent, when present,
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.popup_window_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the first one that is missing.
    int id;
    // Order is iv_share, iv_trigon, ll_home, ll_refresh, ll_share. Only the first missing one is
    // reported, even if several are absent.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_trigon;
      ImageView ivTrigon = rootView.findViewById(id);
      if (ivTrigon == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // Unlike the other children, the root is not looked up but cast, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new PopupWindowWebBinding((RelativeLayout) rootView, ivShare, ivTrigon, llHome,
          llRefresh, llShare);
    }
    // If ll_home and ll_share are both missing, id stops at ll_home, and the message names only
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
