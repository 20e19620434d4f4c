/*
 * Gives typed access to the views of the dialog_lottery_result layout so callers read fields
 * instead of repeating id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves every required id under that root once and hands the results to the private
 * constructor; it can also be called directly on a tree inflated elsewhere. All fields are final
 * and set only in the constructor, so a binding either holds a full set of non-null views or is
 * never created. getRoot returns the LinearLayout root that a caller places into a dialog or
 * container.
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
import com.dravovel.xlyt.view.CustomHorizontalProgressWithNum;

/**
 * Implementing ViewBinding lets code written against that interface get the root through getRoot
 * without knowing this layout's fields.
 */
public final class DialogLotteryResultBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element has to be a
   * LinearLayout for this field to be set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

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
  public final LinearLayout layoutLotterySuccess;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final ListView listView;

  /**
   * bind assigns the lookup for this id to a CustomHorizontalProgressWithNum local, so a view of
   * another class under this id fails during bind rather than later at use.
   */
  @NonNull
  public final CustomHorizontalProgressWithNum progressLotteryRush;

  @NonNull
  public final CustomHorizontalProgressWithNum progressLotteryRushFailed;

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
  public final TextView tvLotteryRushGiftName;

  @NonNull
  public final TextView tvLotterySuccessGiftName;

  @NonNull
  public final TextView tvLotterySuccessLook;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeDes;

  private DialogLotteryResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutCondition, @NonNull LinearLayout layoutFollow,
      @NonNull LinearLayout layoutHint, @NonNull LinearLayout layoutLotteryCountdown,
      @NonNull LinearLayout layoutLotteryRushProgressing,
      @NonNull LinearLayout layoutLotterySuccess, @NonNull LinearLayout layoutSubscribe,
      @NonNull ListView listView,
      @NonNull CustomHorizontalProgressWithNum progressLotteryRush,
      @NonNull CustomHorizontalProgressWithNum progressLotteryRushFailed,
      @NonNull TextView tvFansGuardDes, @NonNull TextView tvFollow, @NonNull TextView tvFollowDes,
      @NonNull TextView tvLotteryCountdownGiftName,
      @NonNull TextView tvLotteryCountdownTimeLeft, @NonNull TextView tvLotteryFailed,
      @NonNull TextView tvLotteryName, @NonNull TextView tvLotteryRushFailed,
      @NonNull TextView tvLotteryRushGiftName, @NonNull TextView tvLotterySuccessGiftName,
      @NonNull TextView tvLotterySuccessLook, @NonNull TextView tvSubscribe,
      @NonNull TextView tvSubscribeDes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutCondition = layoutCondition;
    this.layoutFollow = layoutFollow;
    this.layoutHint = layoutHint;
    this.layoutLotteryCountdown = layoutLotteryCountdown;
    this.layoutLotteryRushProgressing = layoutLotteryRushProgressing;
    this.layoutLotterySuccess = layoutLotterySuccess;
    this.layoutSubscribe = layoutSubscribe;
    this.listView = listView;
    this.progressLotteryRush = progressLotteryRush;
    this.progressLotteryRushFailed = progressLotteryRushFailed;
    this.tvFansGuardDes = tvFansGuardDes;
    this.tvFollow = tvFollow;
    this.tvFollowDes = tvFollowDes;
    this.tvLotteryCountdownGiftName = tvLotteryCountdownGiftName;
    this.tvLotteryCountdownTimeLeft = tvLotteryCountdownTimeLeft;
    this.tvLotteryFailed = tvLotteryFailed;
    this.tvLotteryName = tvLotteryName;
    this.tvLotteryRushFailed = tvLotteryRushFailed;
    this.tvLotteryRushGiftName = tvLotteryRushGiftName;
    this.tvLotterySuccessGiftName = tvLotterySuccessGiftName;
    this.tvLotterySuccessLook = tvLotterySuccessLook;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeDes = tvSubscribeDes;
  }

  /**
   * Returns the same root instance on every call; nothing is inflated or looked up again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes from the XML are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root rather than the parent,
    // which is the view bind needs; passing parent still lets the inflater create LayoutParams for
    // the root that suit the parent's type.
    View root = inflater.inflate(R.layout.dialog_lottery_result, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is attached before bind runs, so a missing id still throws after the view
    // is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so this works on any tree whose root is a
   * LinearLayout containing all 24 ids. If an id appears more than once, the first view the search
   * finds is the one bound.
   */
  @NonNull
  public static DialogLotteryResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block gives all lookups one shared throw site: each break leaves the block with
    // id still holding the id that failed. The label and the String declared after the block share
    // a name, but labels live in their own namespace, so they don't clash.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first is reported.
      // With iv_close and tv_subscribe both missing, the exception names iv_close and the later
      // ids are never checked.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.layout_lottery_success;
      LinearLayout layoutLotterySuccess = rootView.findViewById(id);
      if (layoutLotterySuccess == null) {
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

      // The result is cast to the declared local type, so if the view under this id is not a
      // CustomHorizontalProgressWithNum, a ClassCastException is thrown here instead of the
      // missing-view exception.
      id = R.id.progress_lottery_rush;
      CustomHorizontalProgressWithNum progressLotteryRush = rootView.findViewById(id);
      if (progressLotteryRush == null) {
        break missingId;
      }

      id = R.id.progress_lottery_rush_failed;
      CustomHorizontalProgressWithNum progressLotteryRushFailed = rootView.findViewById(id);
      if (progressLotteryRushFailed == null) {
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

      id = R.id.tv_lottery_rush_gift_name;
      TextView tvLotteryRushGiftName = rootView.findViewById(id);
      if (tvLotteryRushGiftName == null) {
        break missingId;
      }

      id = R.id.tv_lottery_success_gift_name;
      TextView tvLotterySuccessGiftName = rootView.findViewById(id);
      if (tvLotterySuccessGiftName == null) {
        break missingId;
      }

      id = R.id.tv_lottery_success_look;
      TextView tvLotterySuccessLook = rootView.findViewById(id);
      if (tvLotterySuccessLook == null) {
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

      // Reached only when all 24 lookups found a view. The cast of rootView to LinearLayout still
      // throws ClassCastException if the tree's root is another type, even with every id present.
      return new DialogLotteryResultBinding((LinearLayout) rootView, ivClose, layoutCondition,
          layoutFollow, layoutHint, layoutLotteryCountdown, layoutLotteryRushProgressing,
          layoutLotterySuccess, layoutSubscribe, listView, progressLotteryRush,
          progressLotteryRushFailed, tvFansGuardDes, tvFollow, tvFollowDes,
          tvLotteryCountdownGiftName, tvLotteryCountdownTimeLeft, tvLotteryFailed, tvLotteryName,
          tvLotteryRushFailed, tvLotteryRushGiftName, tvLotterySuccessGiftName,
          tvLotterySuccessLook, tvSubscribe, tvSubscribeDes);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view. For example, a failure at the tv_follow lookup yields a name ending in
    // id/tv_follow instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
