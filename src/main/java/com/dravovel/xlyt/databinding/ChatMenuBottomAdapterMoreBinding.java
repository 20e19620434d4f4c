/*
 * Gives typed access to the chat_menu_bottom_adapter_more layout, a LinearLayout root with the
 * same three children and ids as the RelativeLayout-based adapter binding. The inflate overloads
 * create the tree, and bind resolves iv, iv_overlay and tv in that order. bind returns a binding
 * only when every lookup succeeds and throws naming the first missing id otherwise. Because the
 * ids are shared, code can fill iv, ivOverlay and tv the same way on either binding, though their
 * root types differ.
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

public final class ChatMenuBottomAdapterMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final TextView tv;

  private ChatMenuBottomAdapterMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivOverlay, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivOverlay = ivOverlay;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuBottomAdapterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuBottomAdapterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_menu_bottom_adapter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuBottomAdapterMoreBinding bind(@NonNull View rootView) {
    // The id is overwritten before each lookup, so after a break out of the labeled block it names
    // the first view not found. For example, if iv and iv_overlay resolve but tv does not, the
    // message reports tv's resource name.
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

      // The cast assumes the layout root is a LinearLayout; if bind is handed any other view type,
      // it throws ClassCastException after all lookups succeed.
      return new ChatMenuBottomAdapterMoreBinding((LinearLayout) rootView, iv, ivOverlay, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
