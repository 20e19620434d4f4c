/*
 * Holds typed references to the root LinearLayout and the eleven child views of the
 * fandom_user_msg_item layout. The username view is the RichText class rather than a plain
 * TextView. Instances come only from bind, which the two inflate overloads also call after
 * inflating, so every reference is checked to be non-null before the constructor runs. Callers
 * reach the root through getRoot and the children through the public final fields, which never
 * change after construction.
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

public final class FandomUserMsgItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RichText tvUserName;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceMsg;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private FandomUserMsgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMsg,
      @NonNull ImageView imgUserIcon, @NonNull LinearLayout layoutMsg,
      @NonNull LinearLayout layoutNick, @NonNull LinearLayout layoutUserInfo,
      @NonNull TextView textMsg, @NonNull TextView tvTime, @NonNull RichText tvUserName,
      @NonNull ImageView voiceImg, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView voiceMsg) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.imgUserIcon = imgUserIcon;
    this.layoutMsg = layoutMsg;
    this.layoutNick = layoutNick;
    this.layoutUserInfo = layoutUserInfo;
    this.textMsg = textMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceMsg = voiceMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomUserMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the inflated root then has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomUserMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the inflated root itself. The parent,
    // when given, only supplies the layout params type.
    View root = inflater.inflate(R.layout.fandom_user_msg_item, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the view passed to bind equal to the inflated root. The parent
      // must be non-null when attachToParent is true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomUserMsgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the error path below. id keeps the last ID tried,
    // which is the one that failed.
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

      id = R.id.layout_msg;
      LinearLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_nick;
      LinearLayout layoutNick = rootView.findViewById(id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // findViewById infers its result type from the variable, so a view with this ID that is not
      // a RichText throws ClassCastException here rather than reaching the null check.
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

      id = R.id.voice_msg;
      TextView voiceMsg = rootView.findViewById(id);
      if (voiceMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree whose root is another class fails here with
      // ClassCastException.
      return new FandomUserMsgItemBinding((LinearLayout) rootView, imgMsg, imgUserIcon, layoutMsg,
          layoutNick, layoutUserInfo, textMsg, tvTime, tvUserName, voiceImg, voiceLayout,
          voiceMsg);
    }
    // getResourceName gives the package:type/entry form of the failed ID, so the exception names
    // the view instead of a bare number. Later views are not checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
