/*
 * Binds a classify_new_tab_item view, whose RelativeLayout root holds two TextViews, and exposes
 * that root both through getRoot and as rlRoot. inflate builds the view and defers to bind, which
 * checks tvName and then tvTag and throws naming the first one absent.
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

public final class ClassifyNewTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlRoot and rootView refer to one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ClassifyNewTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyNewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyNewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the RelativeLayout root is what gets bound; with attachToParent true it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.classify_new_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyNewTabItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // rlRoot is the root cast, not a looked-up child, so it is never reported missing; a root
      // that is not a RelativeLayout throws ClassCastException here, before any id is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so by this point it cannot fail.
      return new ClassifyNewTabItemBinding((RelativeLayout) rootView, rlRoot, tvName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
