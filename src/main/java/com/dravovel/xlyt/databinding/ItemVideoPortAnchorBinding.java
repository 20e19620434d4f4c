/*
 * Binds the item_video_port_anchor layout, whose root is a RelativeLayout, to two ImageView
 * fields. The inflate overloads load the layout and delegate to bind. bind looks up img_follow and
 * then img_head, and either builds the binding or throws with the name of the first id it did not
 * find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemVideoPortAnchorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgFollow;

  public final ImageView imgHead;

  private ItemVideoPortAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFollow, @NonNull ImageView imgHead) {
    this.rootView = rootView;
    this.imgFollow = imgFollow;
    this.imgHead = imgHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPortAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached, with no parent available for resolving its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPortAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_port_anchor, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPortAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(R.id.img_follow);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ItemVideoPortAnchorBinding((RelativeLayout) rootView, imgFollow, imgHead);
    }
    // Reached only via a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
