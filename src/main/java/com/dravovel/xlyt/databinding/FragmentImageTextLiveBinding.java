/*
 * Binds the fragment_image_text_live layout, whose root is a RelativeLayout, to six required child
 * views, among them the app's EmptyRecyclerView and two TextViews. Both inflate overloads end in
 * bind. bind looks each child up by ID and either returns a complete binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;

public final class FragmentImageTextLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout anchor;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout layoutNewMsg;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNewMsg;

  private FragmentImageTextLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout anchor, @NonNull ImageView ivPublish,
      @NonNull LinearLayout layoutNewMsg, @NonNull EmptyRecyclerView recyclerView,
      @NonNull TextView tvEmpty, @NonNull TextView tvNewMsg) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivPublish = ivPublish;
    this.layoutNewMsg = layoutNewMsg;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvNewMsg = tvNewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout's root. When attachToParent is
    // true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_text_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTextLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order anchor, iv_publish, layout_new_msg, recycler_view, tv_empty,
    // tv_new_msg. Only the first missing one in this order is reported.
    missingId: {
      id = R.id.anchor;
      FrameLayout anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_new_msg;
      LinearLayout layoutNewMsg = rootView.findViewById(id);
      if (layoutNewMsg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view under recycler_view must be an EmptyRecyclerView or a subclass; otherwise the
      // assignment throws ClassCastException.
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = rootView.findViewById(id);
      if (tvNewMsg == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout for the cast to succeed.
      return new FragmentImageTextLiveBinding((RelativeLayout) rootView, anchor, ivPublish,
          layoutNewMsg, recyclerView, tvEmpty, tvNewMsg);
    }
    // Example: with tv_empty missing, id holds R.id.tv_empty, and the message names it in
    // package:id/tv_empty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
