/*
 * Binds the live_chat_room_msg_fragment resource under a RelativeLayout root. inflate creates the
 * tree and passes it to bind, which fetches three required children before the private constructor
 * stores them. bind can also wrap a tree inflated elsewhere, and it fails on the first id it
 * cannot find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LiveChatRoomMsgFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNewMsg;

  @NonNull
  public final ListView msgListView;

  @NonNull
  public final TextView tvNewMsg;

  /**
   * Only bind calls this, so all three references are non-null and belong to the tree under
   * rootView.
   */
  private LiveChatRoomMsgFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNewMsg, @NonNull ListView msgListView,
      @NonNull TextView tvNewMsg) {
    this.rootView = rootView;
    this.layoutNewMsg = layoutNewMsg;
    this.msgListView = msgListView;
    this.tvNewMsg = tvNewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatRoomMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatRoomMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView so that bind
    // receives the new root rather than parent, which means parent must be non-null in that case.
    View root = inflater.inflate(R.layout.live_chat_room_msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatRoomMsgFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order layout_new_msg, msg_list_view, tv_new_msg. If only msg_list_view is
    // absent, id holds R.id.msg_list_view at the break and the message names it.
    missingId: {
      id = R.id.layout_new_msg;
      LinearLayout layoutNewMsg = rootView.findViewById(id);
      if (layoutNewMsg == null) {
        break missingId;
      }

      id = R.id.msg_list_view;
      ListView msgListView = rootView.findViewById(id);
      if (msgListView == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = rootView.findViewById(id);
      if (tvNewMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new LiveChatRoomMsgFragmentBinding((RelativeLayout) rootView, layoutNewMsg,
          msgListView, tvNewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
