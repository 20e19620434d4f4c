/*
 * Binds the chat_room_seekbar_layout layout to typed fields. inflate builds the view tree, bind
 * looks up sixteen child views by id, and the private constructor stores them so callers reach
 * each widget without further lookups. Both inflate overloads end in bind, which is the
 * constructor's only caller, so every field is non-null from creation on. The root must be a
 * RelativeLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ChatRoomSeekbarLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type declared by
   * ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivListenBackBg;

  @NonNull
  public final ImageView ivListenBackList;

  @NonNull
  public final ImageView ivMinusSpeed;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlusSpeed;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final View outBankView;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvListenBackDes;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalTime;

  private ChatRoomSeekbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivListenBackBg, @NonNull ImageView ivListenBackList,
      @NonNull ImageView ivMinusSpeed, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlusSpeed, @NonNull ImageView ivPre, @NonNull ImageView ivTimer,
      @NonNull View outBankView, @NonNull RelativeLayout rlTimer, @NonNull SeekBar seekBar,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvListenBackDes, @NonNull TextView tvSpeed,
      @NonNull TextView tvTimer, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivListenBackBg = ivListenBackBg;
    this.ivListenBackList = ivListenBackList;
    this.ivMinusSpeed = ivMinusSpeed;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPlusSpeed = ivPlusSpeed;
    this.ivPre = ivPre;
    this.ivTimer = ivTimer;
    this.outBankView = outBankView;
    this.rlTimer = rlTimer;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvListenBackDes = tvListenBackDes;
    this.tvSpeed = tvSpeed;
    this.tvTimer = tvTimer;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the result is detached and the inflater has no
   * container from which to build the root's layout params.
   */
  @NonNull
  public static ChatRoomSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent, when given, only lets the inflater turn the root's
    // layout attributes into params, and attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.chat_room_seekbar_layout, parent, false);
    // A true flag requires a non-null parent; addView then appends the root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, provided it is a RelativeLayout; findViewById searches the
   * root itself as well as all its descendants.
   */
  @NonNull
  public static ChatRoomSeekbarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labels have their own namespace, so this one and the String missingId below do not clash;
    // the block ends in a return, so the lines after it run only after a break.
    missingId: {
      // Each lookup sets id before searching, so after a break id names the missing view. Example:
      // if the first two views resolve but iv_minus_speed does not, the third break fires with id
      // holding iv_minus_speed's id.
      id = R.id.iv_listen_back_bg;
      ImageView ivListenBackBg = rootView.findViewById(id);
      if (ivListenBackBg == null) {
        break missingId;
      }

      id = R.id.iv_listen_back_list;
      ImageView ivListenBackList = rootView.findViewById(id);
      if (ivListenBackList == null) {
        break missingId;
      }

      id = R.id.iv_minus_speed;
      ImageView ivMinusSpeed = rootView.findViewById(id);
      if (ivMinusSpeed == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_plus_speed;
      ImageView ivPlusSpeed = rootView.findViewById(id);
      if (ivPlusSpeed == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = rootView.findViewById(id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.out_bank_view;
      View outBankView = rootView.findViewById(id);
      if (outBankView == null) {
        break missingId;
      }

      id = R.id.rl_timer;
      RelativeLayout rlTimer = rootView.findViewById(id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_listen_back_des;
      TextView tvListenBackDes = rootView.findViewById(id);
      if (tvListenBackDes == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ChatRoomSeekbarLayoutBinding((RelativeLayout) rootView, ivListenBackBg,
          ivListenBackList, ivMinusSpeed, ivNext, ivPlay, ivPlusSpeed, ivPre, ivTimer, outBankView,
          rlTimer, seekBar, tvCurrentTime, tvListenBackDes, tvSpeed, tvTimer, tvTotalTime);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
