/*
 * Binds one row of the service_recycler_item layout, exposing its icon ImageView, its title
 * TextView and its root LinearLayout. bind checks iv_service and then tv_title. The root itself
 * needs no lookup, so the only failure cases are one of those two ids missing or a root that is
 * not a LinearLayout.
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

public final class ServiceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  /**
   * Same object as the one getRoot returns; it is taken from rootView by a cast, not found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  private ServiceRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivService,
      @NonNull LinearLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_recycler_item, parent, false);
    // Attaching happens here rather than inside inflate, so bind always receives the layout's own
    // root and not the parent. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      ImageView ivService = rootView.findViewById(R.id.iv_service);
      if (ivService == null) {
        id = R.id.iv_service;
        break missingId;
      }
      LinearLayout llRoot = (LinearLayout) rootView;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ServiceRecyclerItemBinding((LinearLayout) rootView, ivService, llRoot, tvTitle);
    }
    // Resolves the numeric id to its resource name, for example one ending in id/tv_title, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
