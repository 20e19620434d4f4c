/*
 * Binds the chat_room_user_msg_ver_item layout, rooted in a RelativeLayout. inflate builds the
 * tree, bind resolves nine children by id, and the private constructor stores them as final fields
 * that stay non-null for the life of the instance. Alongside the message, name and voice views, it
 * exposes llUserInfo and itemRootView, both found by id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.RichText;

public final class ChatRoomUserMsgVerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgUserIcon;

  /**
   * Resolved by findViewById, which also checks the root itself, so if the layout's root carries
   * item_root_view this field and rootView are the same object; otherwise it is a descendant.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView textMsg;

  /**
   * Must be a RichText or a subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RichText tvUserName;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  private ChatRoomUserMsgVerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMsg, @NonNull ImageView imgUserIcon,
      @NonNull RelativeLayout itemRootView, @NonNull LinearLayout llUserInfo,
      @NonNull TextView textMsg, @NonNull RichText tvUserName, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.imgUserIcon = imgUserIcon;
    this.itemRootView = itemRootView;
    this.llUserInfo = llUserInfo;
    this.textMsg = textMsg;
    this.tvUserName = tvUserName;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceTxt = voiceTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomUserMsgVerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomUserMsgVerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; the root stays detached until the flag
    // check below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_user_msg_ver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomUserMsgVerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The block's last statement is a return, so execution reaches the error lines only through a
    // break, with id set to the view just searched for.
    missingId: {
      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      // Example: if img_msg and img_user_icon resolve but item_root_view does not, this break
      // exits with id equal to item_root_view's id and the message names it.
      id = R.id.item_root_view;
      RelativeLayout itemRootView = rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      RichText tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      RelativeLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_txt;
      TextView voiceTxt = rootView.findViewById(id);
      if (voiceTxt == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new ChatRoomUserMsgVerItemBinding((RelativeLayout) rootView, imgMsg, imgUserIcon,
          itemRootView, llUserInfo, textMsg, tvUserName, voiceImg, voiceLayout, voiceTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
