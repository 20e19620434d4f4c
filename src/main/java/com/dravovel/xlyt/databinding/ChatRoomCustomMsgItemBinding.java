/*
 * Binds the chat_room_custom_msg_item layout, a LinearLayout root, to twelve typed views: four
 * ImageViews, two LinearLayout sections, a RelativeLayout card, three TextViews and two views of
 * the project's RichText type. inflate builds the tree and forwards it to bind. bind resolves
 * every id in a fixed order and builds the binding only when none is missing. The caller gets one
 * object through which every part of the item is reachable without further lookups. On any missing
 * view, bind throws a NullPointerException that carries that view's resource name, so a
 * layout/binding mismatch fails at bind time rather than on first use of a field.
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

public final class ChatRoomCustomMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnchorHead;

  @NonNull
  public final ImageView imgAnchorLevel;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final LinearLayout layoutCustom;

  @NonNull
  public final LinearLayout layoutGuard;

  @NonNull
  public final RelativeLayout rlGuardCard;

  @NonNull
  public final TextView tvAnchorName;

  /**
   * Declared as RichText, so the lookup in bind requires the view with this id to be a RichText,
   * or the assignment there throws ClassCastException.
   */
  @NonNull
  public final RichText tvCustomMsg;

  @NonNull
  public final RichText tvGuardDay;

  @NonNull
  public final TextView tvGuardMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way an instance is made, which guarantees every field was found
   * non-null.
   */
  private ChatRoomCustomMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAnchorHead, @NonNull ImageView imgAnchorLevel,
      @NonNull ImageView imgLevel, @NonNull ImageView imgUserHead,
      @NonNull LinearLayout layoutCustom, @NonNull LinearLayout layoutGuard,
      @NonNull RelativeLayout rlGuardCard, @NonNull TextView tvAnchorName,
      @NonNull RichText tvCustomMsg, @NonNull RichText tvGuardDay, @NonNull TextView tvGuardMsg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgAnchorHead = imgAnchorHead;
    this.imgAnchorLevel = imgAnchorLevel;
    this.imgLevel = imgLevel;
    this.imgUserHead = imgUserHead;
    this.layoutCustom = layoutCustom;
    this.layoutGuard = layoutGuard;
    this.rlGuardCard = rlGuardCard;
    this.tvAnchorName = tvAnchorName;
    this.tvCustomMsg = tvCustomMsg;
    this.tvGuardDay = tvGuardDay;
    this.tvGuardMsg = tvGuardMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the item root itself, even when a
    // parent is given for layout params. Attaching happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_custom_msg_item, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true; the one-argument
    // overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomCustomMsgItemBinding bind(@NonNull View rootView) {
    // The id records the current lookup so the error path can report it. For example, if the first
    // six views resolve but rl_guard_card is absent, the loop breaks at the seventh check and the
    // message names rl_guard_card.
    int id;
    missingId: {
      id = R.id.img_anchor_head;
      ImageView imgAnchorHead = rootView.findViewById(id);
      if (imgAnchorHead == null) {
        break missingId;
      }

      id = R.id.img_anchor_level;
      ImageView imgAnchorLevel = rootView.findViewById(id);
      if (imgAnchorLevel == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = rootView.findViewById(id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      LinearLayout layoutCustom = rootView.findViewById(id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layout_guard;
      LinearLayout layoutGuard = rootView.findViewById(id);
      if (layoutGuard == null) {
        break missingId;
      }

      id = R.id.rl_guard_card;
      RelativeLayout rlGuardCard = rootView.findViewById(id);
      if (rlGuardCard == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_custom_msg;
      // The result is assigned to a RichText variable, so a view of another class under this id
      // would fail with ClassCastException rather than the missing-view exception.
      RichText tvCustomMsg = rootView.findViewById(id);
      if (tvCustomMsg == null) {
        break missingId;
      }

      id = R.id.tv_guard_day;
      RichText tvGuardDay = rootView.findViewById(id);
      if (tvGuardDay == null) {
        break missingId;
      }

      id = R.id.tv_guard_msg;
      TextView tvGuardMsg = rootView.findViewById(id);
      if (tvGuardMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All twelve references are non-null here. The root must be a LinearLayout for this cast to
      // succeed.
      return new ChatRoomCustomMsgItemBinding((LinearLayout) rootView, imgAnchorHead, imgAnchorLevel,
          imgLevel, imgUserHead, layoutCustom, layoutGuard, rlGuardCard, tvAnchorName, tvCustomMsg,
          tvGuardDay, tvGuardMsg, tvUserName);
    }
    // Reached only by a break from the block above, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
