/*
 * Gives typed access to the anchor head image and the anchor name text in the item_guard_anchor
 * layout, whose root is a RelativeLayout. inflate builds the layout and passes its root to bind.
 * bind finds both children or throws with the missing id's name, and then stores them together
 * with the root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemGuardAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final TextView tvAnchorName;

  private ItemGuardAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnchorHead, @NonNull TextView tvAnchorName) {
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the layout root itself.
    // Attaching, when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guard_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardAnchorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // iv_anchor_head is checked before tv_anchor_name. When both are absent, the message names
    // iv_anchor_head.
    missingId: {
      id = R.id.iv_anchor_head;
      ImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens after both lookups, so a root of another type
      // gives ClassCastException, not the missing-view message.
      return new ItemGuardAnchorBinding((RelativeLayout) rootView, ivAnchorHead, tvAnchorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
