/*
 * Gives typed access to the views of the chat_menu_bottom_adapter layout, whose root is a
 * RelativeLayout holding two ImageViews and one TextView. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id and creates the binding only if
 * all three are found; otherwise it throws with the missing id's resource name. The fields are
 * final and set once in the private constructor, and getRoot returns the same root that bind
 * received.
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

public final class ChatMenuBottomAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final TextView tv;

  private ChatMenuBottomAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivOverlay, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivOverlay = ivOverlay;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuBottomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuBottomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than the parent; the parent only supplies layout params. Attaching is done by hand below so
    // that bind still gets the real root.
    View root = inflater.inflate(R.layout.chat_menu_bottom_adapter, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuBottomAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = rootView.findViewById(id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ChatMenuBottomAdapterBinding((RelativeLayout) rootView, iv, ivOverlay, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
