/*
 * Binds the chat_room_user_msg_live_item layout, whose root must be a LinearLayout. inflate builds
 * the tree and hands it to bind, which resolves seven child views by id and passes them to the
 * private constructor. Every field is final and non-null once an instance exists, so callers use
 * the views directly.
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

public final class ChatRoomUserMsgLiveItemBinding implements ViewBinding {
  /**
   * Exposed by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final TextView textMsg;

  /**
   * Typed as RichText, so the view under tv_user_name must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RichText tvUserName;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  private ChatRoomUserMsgLiveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMsg,
      @NonNull ImageView imgUserIcon, @NonNull TextView textMsg, @NonNull RichText tvUserName,
      @NonNull ImageView voiceImg, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.imgUserIcon = imgUserIcon;
    this.textMsg = textMsg;
    this.tvUserName = tvUserName;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceTxt = voiceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomUserMsgLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomUserMsgLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the flag check below, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.chat_room_user_msg_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomUserMsgLiveItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The block ends in a return, so the error lines after it run only when a lookup breaks out
    // with id already set.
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

      // All seven children were found; the cast still fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ChatRoomUserMsgLiveItemBinding((LinearLayout) rootView, imgMsg, imgUserIcon,
          textMsg, tvUserName, voiceImg, voiceLayout, voiceTxt);
    }
    // Example: if img_msg and img_user_icon resolve but text_msg does not, id holds text_msg's id
    // and the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
