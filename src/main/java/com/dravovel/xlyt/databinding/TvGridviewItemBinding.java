/*
 * Wraps the tv_gridview_item layout: a LinearLayout root with a logo ImageView and a name
 * TextView. inflate produces the tree, and bind collects the two children by ID into final fields.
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

public final class TvGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private TvGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, leaving the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks rootView itself and searches depth-first, so the first view
      // carrying iv_logo is used. If that view is of another type, this cast throws
      // ClassCastException.
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new TvGridviewItemBinding((LinearLayout) rootView, ivLogo, tvName);
    }
    // id still holds the ID whose lookup returned null, either iv_logo or tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
