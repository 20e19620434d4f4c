/*
 * Gives typed access to the views of the dialog_lottery_result_xl layout, with inflate building
 * the tree and bind resolving each required id once before the private constructor stores them.
 * Many field names match those of DialogLotteryResultBinding, but the two classes share no type
 * beyond ViewBinding, so code using one cannot take the other. This layout adds image views and a
 * winning text and lacks the success layout and progress widgets of the other. A binding exists
 * only when all 22 views were found under a LinearLayout root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogLotteryResultXlBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the XML's top element must be a LinearLayout for
   * this field to be set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLotteryListTitle;

  @NonNull
  public final ImageView ivLotteryRushProgress;

  @NonNull
  public final ImageView ivNotWon;

  @NonNull
  public final LinearLayout layoutCondition;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final LinearLayout layoutLotteryCountdown;

  @NonNull
  public final LinearLayout layoutLotteryRushProgressing;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvFansGuardDes;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowDes;

  @NonNull
  public final TextView tvLotteryCountdownGiftName;

  @NonNull
  public final TextView tvLotteryCountdownTimeLeft;

  @NonNull
  public final TextView tvLotteryFailed;

  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final TextView tvLotteryRushFailed;

  @NonNull
  public final TextView tvLotteryWinning;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeDes;

  /**
   * Called only from bind after every lookup returned non-null. Arguments are matched by position,
   * and most share the TextView or LinearLayout type, so a reordering here that is not mirrored in
   * bind compiles but binds fields to the wrong views.
   */
  private DialogLotteryResultXlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLotteryListTitle, @NonNull ImageView ivLotteryRushProgress,
      @NonNull ImageView ivNotWon, @NonNull LinearLayout layoutCondition,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutHint,
      @NonNull LinearLayout layoutLotteryCountdown,
      @NonNull LinearLayout layoutLotteryRushProgressing,
      @NonNull LinearLayout layoutSubscribe, @NonNull ListView listView,
      @NonNull TextView tvFansGuardDes, @NonNull TextView tvFollow, @NonNull TextView tvFollowDes,
      @NonNull TextView tvLotteryCountdownGiftName, @NonNull TextView tvLotteryCountdownTimeLeft,
      @NonNull TextView tvLotteryFailed, @NonNull TextView tvLotteryName,
      @NonNull TextView tvLotteryRushFailed, @NonNull TextView tvLotteryWinning,
      @NonNull TextView tvSubscribe, @NonNull TextView tvSubscribeDes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLotteryListTitle = ivLotteryListTitle;
    this.ivLotteryRushProgress = ivLotteryRushProgress;
    this.ivNotWon = ivNotWon;
    this.layoutCondition = layoutCondition;
    this.layoutFollow = layoutFollow;
    this.layoutHint = layoutHint;
    this.layoutLotteryCountdown = layoutLotteryCountdown;
    this.layoutLotteryRushProgressing = layoutLotteryRushProgressing;
    this.layoutSubscribe = layoutSubscribe;
    this.listView = listView;
    this.tvFansGuardDes = tvFansGuardDes;
    this.tvFollow = tvFollow;
    this.tvFollowDes = tvFollowDes;
    this.tvLotteryCountdownGiftName = tvLotteryCountdownGiftName;
    this.tvLotteryCountdownTimeLeft = tvLotteryCountdownTimeLeft;
    this.tvLotteryFailed = tvLotteryFailed;
    this.tvLotteryName = tvLotteryName;
    this.tvLotteryRushFailed = tvLotteryRushFailed;
    this.tvLotteryWinning = tvLotteryWinning;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeDes = tvSubscribeDes;
  }

  /**
   * Hands back the stored root; repeated calls return the same instance and do no lookups.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no LayoutParams from its XML layout_ attributes until a
   * caller adds it to a container.
   */
  @NonNull
  public static DialogLotteryResultXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryResultXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the new root rather than parent, which bind
    // requires; the parent argument still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_lottery_result_xl, parent, false);
    // A true flag needs a non-null parent, since addView is called on it. Attachment happens
    // before bind, so a missing id throws with the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers rootView and all its descendants. If an id occurs twice in the tree, the
   * first match found is bound.
   */
  @NonNull
  public static DialogLotteryResultXlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, so one
    // throw after the block covers all 22 lookups.
    missingId: {
      // Order decides which id is reported when several are absent. If iv_close and
      // tv_lottery_winning are both missing, only iv_close appears in the exception and the checks
      // after it never run.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lottery_list_title;
      ImageView ivLotteryListTitle = rootView.findViewById(id);
      if (ivLotteryListTitle == null) {
        break missingId;
      }

      id = R.id.iv_lottery_rush_progress;
      ImageView ivLotteryRushProgress = rootView.findViewById(id);
      if (ivLotteryRushProgress == null) {
        break missingId;
      }

      id = R.id.iv_not_won;
      ImageView ivNotWon = rootView.findViewById(id);
      if (ivNotWon == null) {
        break missingId;
      }

      id = R.id.layout_condition;
      LinearLayout layoutCondition = rootView.findViewById(id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = rootView.findViewById(id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_lottery_countdown;
      LinearLayout layoutLotteryCountdown = rootView.findViewById(id);
      if (layoutLotteryCountdown == null) {
        break missingId;
      }

      id = R.id.layout_lottery_rush_progressing;
      LinearLayout layoutLotteryRushProgressing = rootView.findViewById(id);
      if (layoutLotteryRushProgressing == null) {
        break missingId;
      }

      id = R.id.layout_subscribe;
      LinearLayout layoutSubscribe = rootView.findViewById(id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_fans_guard_des;
      TextView tvFansGuardDes = rootView.findViewById(id);
      if (tvFansGuardDes == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_des;
      TextView tvFollowDes = rootView.findViewById(id);
      if (tvFollowDes == null) {
        break missingId;
      }

      id = R.id.tv_lottery_countdown_gift_name;
      TextView tvLotteryCountdownGiftName = rootView.findViewById(id);
      if (tvLotteryCountdownGiftName == null) {
        break missingId;
      }

      id = R.id.tv_lottery_countdown_time_left;
      TextView tvLotteryCountdownTimeLeft = rootView.findViewById(id);
      if (tvLotteryCountdownTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_lottery_failed;
      TextView tvLotteryFailed = rootView.findViewById(id);
      if (tvLotteryFailed == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name;
      TextView tvLotteryName = rootView.findViewById(id);
      if (tvLotteryName == null) {
        break missingId;
      }

      id = R.id.tv_lottery_rush_failed;
      TextView tvLotteryRushFailed = rootView.findViewById(id);
      if (tvLotteryRushFailed == null) {
        break missingId;
      }

      // If this id belongs to a view that is not a TextView, the implicit cast throws
      // ClassCastException here rather than the missing-view exception.
      id = R.id.tv_lottery_winning;
      TextView tvLotteryWinning = rootView.findViewById(id);
      if (tvLotteryWinning == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_des;
      TextView tvSubscribeDes = rootView.findViewById(id);
      if (tvSubscribeDes == null) {
        break missingId;
      }

      // Only reached once every id resolved. A root that is not a LinearLayout still fails at this
      // cast, even with all views present.
      return new DialogLotteryResultXlBinding((LinearLayout) rootView, ivClose, ivLotteryListTitle,
          ivLotteryRushProgress, ivNotWon, layoutCondition, layoutFollow, layoutHint,
          layoutLotteryCountdown, layoutLotteryRushProgressing, layoutSubscribe, listView,
          tvFansGuardDes, tvFollow, tvFollowDes, tvLotteryCountdownGiftName,
          tvLotteryCountdownTimeLeft, tvLotteryFailed, tvLotteryName, tvLotteryRushFailed,
          tvLotteryWinning, tvSubscribe, tvSubscribeDes);
    }
    // Converts the int id into its package:type/entry name, so a failure at the tv_follow lookup
    // reports a name ending in id/tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
