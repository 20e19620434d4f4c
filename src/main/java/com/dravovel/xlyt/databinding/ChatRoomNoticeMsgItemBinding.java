/*
 * Binds the chat_room_notice_msg_item layout, a LinearLayout root, to one view of the project's
 * RichText type. inflate creates the tree and forwards it to bind. bind builds the binding only if
 * tv_content is found, and otherwise throws a NullPointerException with that id's resource name.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.RichText;

public final class ChatRoomNoticeMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichText tvContent;

  private ChatRoomNoticeMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull RichText tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomNoticeMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomNoticeMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root, even when a parent supplies layout
    // params.
    View root = inflater.inflate(R.layout.chat_room_notice_msg_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomNoticeMsgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view under tv_content must be a RichText; a different class would raise
      // ClassCastException on this assignment.
      id = R.id.tv_content;
      RichText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ChatRoomNoticeMsgItemBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
