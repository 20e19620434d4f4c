/*
 * Wraps the item_scroll_fun_circle layout, giving typed access to its LinearLayout root and to
 * three children: a nested LinearLayout, an ImageView and a TextView. Both inflate overloads end
 * in bind. bind looks each child up by id and builds the holder, or throws naming the first id it
 * could not find.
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

public final class ItemScrollFunCircleBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind fills it by casting the passed view to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  private ItemScrollFunCircleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRootView, @NonNull ImageView ivCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollFunCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollFunCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view. The add happens just below, and only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_scroll_fun_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollFunCircleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first child not found. For
    // example, if ivCover and tvName are both absent, the message reports ivCover.
    missingId: {
      id = R.id.item_root_view;
      LinearLayout itemRootView = rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemScrollFunCircleBinding((LinearLayout) rootView, itemRootView, ivCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
