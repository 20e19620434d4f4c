/*
 * Binds the chat_room_menu_bottom_more_layout tree, a LinearLayout root, to its single
 * RecyclerView. inflate produces the tree and passes it to bind, which checks for rec_menu_more.
 * bind returns the binding only if that view is found and throws with its resource name if not.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * app 聊天室底部更多按钮
 */
public final class ChatRoomMenuBottomMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recMenuMore;

  private ChatRoomMenuBottomMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recMenuMore) {
    this.rootView = rootView;
    this.recMenuMore = recMenuMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMenuBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMenuBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.chat_room_menu_bottom_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMenuBottomMoreLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing-id check is done inline instead of through a labeled
    // block.
    int id = R.id.rec_menu_more;
    RecyclerView recMenuMore = rootView.findViewById(id);
    if (recMenuMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root passed in must be a LinearLayout; any other type throws ClassCastException at this
    // cast.
    return new ChatRoomMenuBottomMoreLayoutBinding((LinearLayout) rootView, recMenuMore);
  }
}
