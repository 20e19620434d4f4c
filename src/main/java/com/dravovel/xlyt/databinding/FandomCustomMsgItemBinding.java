/*
 * Binds the fandom_custom_msg_item layout, whose LinearLayout root holds an ImageView, four nested
 * LinearLayouts, four TextViews and a RichText, and exposes all ten as final fields. inflate
 * creates the tree and passes it to bind. bind can also be given a tree built elsewhere, provided
 * its root is a LinearLayout containing every one of the ten ids. bind checks the ten ids one
 * after another. It returns a binding only when all are found, so code using the fields never
 * needs null checks. If any is missing, it throws a NullPointerException naming the first absent
 * resource.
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
import com.dravovel.xlyt.view.RichText;

public final class FandomCustomMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as the project's RichText type rather than TextView, so the view under tv_user_name
   * must be a RichText for bind to succeed.
   */
  @NonNull
  public final RichText tvUserName;

  /**
   * Private, with bind as its only caller, and bind passes it only views that were found.
   */
  private FandomCustomMsgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout layoutMsg, @NonNull LinearLayout layoutNick,
      @NonNull LinearLayout layoutNotice, @NonNull LinearLayout layoutUserInfo,
      @NonNull TextView tvContent, @NonNull TextView tvCustomMsg, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull RichText tvUserName) {
    this.rootView = rootView;
    this.imgUserIcon = imgUserIcon;
    this.layoutMsg = layoutMsg;
    this.layoutNick = layoutNick;
    this.layoutNotice = layoutNotice;
    this.layoutUserInfo = layoutUserInfo;
    this.tvContent = tvContent;
    this.tvCustomMsg = tvCustomMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root gets no container LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies only LayoutParams here. Keeping attachToRoot false makes the inflater
    // return this layout's root, which bind needs, instead of the parent.
    View view = inflater.inflate(R.layout.fandom_custom_msg_item, root, false);
    // root must be non-null whenever attachToRoot is true, because addView is called on it.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomCustomMsgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ten lookups run in this fixed order and the first miss ends the block. For example, a
      // layout without tv_time and tv_title leaves id at R.id.tv_time, so only tv_time is
      // reported.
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

      // findViewById also matches the root itself and any descendant, so the first view under
      // rootView carrying layout_notice is the one bound.
      id = R.id.layout_notice;
      LinearLayout layoutNotice = rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_msg;
      TextView tvCustomMsg = rootView.findViewById(id);
      if (tvCustomMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // The assignment to RichText throws ClassCastException if the view with this id is a plain
      // TextView.
      RichText tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new FandomCustomMsgItemBinding((LinearLayout) rootView, imgUserIcon, layoutMsg,
          layoutNick, layoutNotice, layoutUserInfo, tvContent, tvCustomMsg, tvTime, tvTitle,
          tvUserName);
    }
    // getResourceName converts the id held after the break into its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
