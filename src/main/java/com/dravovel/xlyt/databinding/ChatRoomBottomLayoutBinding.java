/*
 * Binds the chat_room_bottom_layout tree, a LinearLayout root, to ten typed view fields: five
 * plain ImageViews plus the signal and rtc indicators, two RelativeLayout containers, a
 * ProgressBar and a comment TextView. Callers reach the views either through inflate, which
 * creates the tree and forwards it to bind, or by calling bind directly on an existing root. bind
 * checks the ids one after another in a fixed order and stops at the first missing one. The
 * binding holds no state beyond these final references, so each call to bind or inflate yields a
 * fresh, independent instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * 聊天室底部
 */
public final class ChatRoomBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgPraiseAnim;

  @NonNull
  public final ImageView imgPraiseFlower;

  /**
   * 网络状态
   */
  @NonNull
  public final ImageView imgSignal;

  @NonNull
  public final ImageView ivMenu;

  /**
   * rtc连接状态
   */
  @NonNull
  public final ImageView ivRtc;

  @NonNull
  public final RelativeLayout pbLayout;

  @NonNull
  public final RelativeLayout praiseLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvComment;

  private ChatRoomBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGift,
      @NonNull ImageView imgPraiseAnim, @NonNull ImageView imgPraiseFlower,
      @NonNull ImageView imgSignal, @NonNull ImageView ivMenu, @NonNull ImageView ivRtc,
      @NonNull RelativeLayout pbLayout, @NonNull RelativeLayout praiseLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.imgPraiseAnim = imgPraiseAnim;
    this.imgPraiseFlower = imgPraiseFlower;
    this.imgSignal = imgSignal;
    this.ivMenu = ivMenu;
    this.ivRtc = ivRtc;
    this.pbLayout = pbLayout;
    this.praiseLayout = praiseLayout;
    this.progressBar = progressBar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new layout root, while the parent still supplies
    // layout params when given. Attaching is done afterwards only on request.
    View root = inflater.inflate(R.layout.chat_room_bottom_layout, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBottomLayoutBinding bind(@NonNull View rootView) {
    // The id holds the resource being looked up at each step. After a break it tells the error
    // path which of the ten views was missing; only the first missing one is reported, even if
    // several are absent.
    int id;
    missingId: {
      id = R.id.img_gift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_praise_anim;
      ImageView imgPraiseAnim = rootView.findViewById(id);
      if (imgPraiseAnim == null) {
        break missingId;
      }

      id = R.id.img_praise_flower;
      ImageView imgPraiseFlower = rootView.findViewById(id);
      if (imgPraiseFlower == null) {
        break missingId;
      }

      id = R.id.img_signal;
      ImageView imgSignal = rootView.findViewById(id);
      if (imgSignal == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_rtc;
      ImageView ivRtc = rootView.findViewById(id);
      if (ivRtc == null) {
        break missingId;
      }

      id = R.id.pb_layout;
      RelativeLayout pbLayout = rootView.findViewById(id);
      if (pbLayout == null) {
        break missingId;
      }

      id = R.id.praise_layout;
      RelativeLayout praiseLayout = rootView.findViewById(id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the root itself to
      // be a LinearLayout, or a ClassCastException is thrown here.
      return new ChatRoomBottomLayoutBinding((LinearLayout) rootView, imgGift, imgPraiseAnim,
          imgPraiseFlower, imgSignal, ivMenu, ivRtc, pbLayout, praiseLayout, progressBar,
          tvComment);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
