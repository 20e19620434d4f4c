/*
 * Binds the chat_room_user_msg_ugc_item layout, rooted in a RelativeLayout. inflate creates the
 * tree, bind resolves eight children by id in field declaration order, and the private constructor
 * stores them as final fields. Alongside imgMsg, textMsg, tvUserName and the three voice views, it
 * exposes llUserInfo as a LinearLayout. Because bind is the constructor's only caller, no field is
 * null on any instance.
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

public final class ChatRoomUserMsgUgcItemBinding implements ViewBinding {
  /**
   * getRoot returns this with the RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView textMsg;

  /**
   * Looked up as RichText; a view of another class under tv_user_name makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final RichText tvUserName;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  private ChatRoomUserMsgUgcItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMsg, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout llUserInfo, @NonNull TextView textMsg,
      @NonNull RichText tvUserName, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.imgUserIcon = imgUserIcon;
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
  public static ChatRoomUserMsgUgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomUserMsgUgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params while the root stays detached; a true flag below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_user_msg_ugc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomUserMsgUgcItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The block ends in a return, so the two lines after it are reached only through a break, with
    // id holding the failed lookup.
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

      // Example: if img_msg and img_user_icon resolve but ll_user_info does not, the break here
      // leaves id at ll_user_info's id and the message names it.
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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even with all eight children present.
      return new ChatRoomUserMsgUgcItemBinding((RelativeLayout) rootView, imgMsg, imgUserIcon,
          llUserInfo, textMsg, tvUserName, voiceImg, voiceLayout, voiceTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
