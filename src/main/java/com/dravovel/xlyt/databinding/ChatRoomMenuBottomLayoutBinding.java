/*
 * Binds the chat_room_menu_bottom_layout tree, a LinearLayout root, to a RecyclerView and a
 * comment TextView. inflate creates the tree and hands its root to bind. bind looks up rec_menu
 * and then tv_comment and returns a binding only if both exist. If either is missing, it throws
 * naming the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * app 聊天室底部菜单
 */
public final class ChatRoomMenuBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recMenu;

  @NonNull
  public final TextView tvComment;

  private ChatRoomMenuBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recMenu, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.recMenu = recMenu;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's own root. The parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.chat_room_menu_bottom_layout, parent, false);
    // Attaching with a null parent would throw a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMenuBottomLayoutBinding bind(@NonNull View rootView) {
    // The id is set just before each lookup, so a break leaves it pointing at the missing view;
    // with rec_menu present and tv_comment absent, the error names tv_comment.
    int id;
    missingId: {
      id = R.id.rec_menu;
      RecyclerView recMenu = rootView.findViewById(id);
      if (recMenu == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      return new ChatRoomMenuBottomLayoutBinding((LinearLayout) rootView, recMenu, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
