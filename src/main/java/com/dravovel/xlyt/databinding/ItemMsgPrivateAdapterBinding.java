/*
 * Binds the item_msg_private_adapter layout, a RelativeLayout root with an image view and three
 * text views, to typed final fields. inflate produces the view tree and passes it to bind. bind
 * checks the four ids in order and throws a NullPointerException naming the first missing one
 * instead of returning a partial binding.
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

/**
 *  Items include in {@link ViewBinding}, where all view items with ids are present.
 * <p>
 * When using this class we access view items more easily and in type safe manner.
 */
public final class ItemMsgPrivateAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView privateMsgContent;

  @NonNull
  public final TextView privateMsgCount;

  @NonNull
  public final ImageView privateMsgHead;

  @NonNull
  public final TextView privateMsgName;

  private ItemMsgPrivateAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView privateMsgContent, @NonNull TextView privateMsgCount,
      @NonNull ImageView privateMsgHead, @NonNull TextView privateMsgName) {
    this.rootView = rootView;
    this.privateMsgContent = privateMsgContent;
    this.privateMsgCount = privateMsgCount;
    this.privateMsgHead = privateMsgHead;
    this.privateMsgName = privateMsgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgPrivateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPrivateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_msg_private_adapter, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPrivateAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets the code after the labeled block report exactly
    // which lookup failed; only the first failure is reported.
    missingId: {
      id = R.id.private_msg_content;
      TextView privateMsgContent = rootView.findViewById(id);
      if (privateMsgContent == null) {
        break missingId;
      }

      id = R.id.private_msg_count;
      TextView privateMsgCount = rootView.findViewById(id);
      if (privateMsgCount == null) {
        break missingId;
      }

      id = R.id.private_msg_head;
      ImageView privateMsgHead = rootView.findViewById(id);
      if (privateMsgHead == null) {
        break missingId;
      }

      id = R.id.private_msg_name;
      TextView privateMsgName = rootView.findViewById(id);
      if (privateMsgName == null) {
        break missingId;
      }

      return new ItemMsgPrivateAdapterBinding((RelativeLayout) rootView, privateMsgContent,
          privateMsgCount, privateMsgHead, privateMsgName);
    }
    // Resolves the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
