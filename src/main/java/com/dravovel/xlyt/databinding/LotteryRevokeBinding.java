/*
 * Wraps the lottery_revoke layout in an object with typed, non-null fields: three buttons, a list,
 * several LinearLayout sections, a RelativeLayout, a CustomHorizontalProgressWithNum and ten text
 * views. The inflate overloads create the view tree and pass it to bind. bind looks up all twenty
 * children by id in a fixed order and either returns a fully populated holder or throws for the
 * first child it cannot find. Callers read the public fields after construction; nothing here
 * changes them or any view state.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CustomHorizontalProgressWithNum;

public final class LotteryRevokeBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, and getRoot returns it unchanged, so it is the
   * node to attach or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final ListView listInteraction;

  @NonNull
  public final LinearLayout llRevokeEdit;

  @NonNull
  public final LinearLayout llRevokeLottery;

  @NonNull
  public final LinearLayout llRevokeSuccess;

  @NonNull
  public final LinearLayout llRushLottery;

  @NonNull
  public final LinearLayout llTimingLottery;

  @NonNull
  public final CustomHorizontalProgressWithNum progressLotteryRush;

  @NonNull
  public final RelativeLayout rlLotteryInfo;

  @NonNull
  public final TextView tvCreateTimeRevoke;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLotteryCondition;

  @NonNull
  public final TextView tvLotteryConditionTitle;

  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final TextView tvOverageTime;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private LotteryRevokeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnEdit, @NonNull Button btnRevoke, @NonNull ListView listInteraction,
      @NonNull LinearLayout llRevokeEdit, @NonNull LinearLayout llRevokeLottery,
      @NonNull LinearLayout llRevokeSuccess, @NonNull LinearLayout llRushLottery,
      @NonNull LinearLayout llTimingLottery,
      @NonNull CustomHorizontalProgressWithNum progressLotteryRush,
      @NonNull RelativeLayout rlLotteryInfo, @NonNull TextView tvCreateTimeRevoke,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGiftNum,
      @NonNull TextView tvLotteryCondition, @NonNull TextView tvLotteryConditionTitle,
      @NonNull TextView tvLotteryName, @NonNull TextView tvOverageTime, @NonNull TextView tvPrize,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnRevoke = btnRevoke;
    this.listInteraction = listInteraction;
    this.llRevokeEdit = llRevokeEdit;
    this.llRevokeLottery = llRevokeLottery;
    this.llRevokeSuccess = llRevokeSuccess;
    this.llRushLottery = llRushLottery;
    this.llTimingLottery = llTimingLottery;
    this.progressLotteryRush = progressLotteryRush;
    this.rlLotteryInfo = rlLotteryInfo;
    this.tvCreateTimeRevoke = tvCreateTimeRevoke;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftNum = tvGiftNum;
    this.tvLotteryCondition = tvLotteryCondition;
    this.tvLotteryConditionTitle = tvLotteryConditionTitle;
    this.tvLotteryName = tvLotteryName;
    this.tvOverageTime = tvOverageTime;
    this.tvPrize = tvPrize;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while leaving attachment
    // to the explicit addView below. Passing true with a null parent would fail at that addView.
    View root = inflater.inflate(R.layout.lottery_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several children are absent. If
   * both btn_edit and tv_prize are missing, only btn_edit is named, because the first null result
   * ends the block.
   */
  @NonNull
  public static LotteryRevokeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before calling findViewById, so when the null check breaks out of
      // the labelled block, id still holds the id that failed.
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      Button btnRevoke = rootView.findViewById(id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.list_interaction;
      ListView listInteraction = rootView.findViewById(id);
      if (listInteraction == null) {
        break missingId;
      }

      id = R.id.ll_revoke_edit;
      LinearLayout llRevokeEdit = rootView.findViewById(id);
      if (llRevokeEdit == null) {
        break missingId;
      }

      id = R.id.ll_revoke_lottery;
      LinearLayout llRevokeLottery = rootView.findViewById(id);
      if (llRevokeLottery == null) {
        break missingId;
      }

      id = R.id.ll_revoke_success;
      LinearLayout llRevokeSuccess = rootView.findViewById(id);
      if (llRevokeSuccess == null) {
        break missingId;
      }

      id = R.id.ll_rush_lottery;
      LinearLayout llRushLottery = rootView.findViewById(id);
      if (llRushLottery == null) {
        break missingId;
      }

      id = R.id.ll_timing_lottery;
      LinearLayout llTimingLottery = rootView.findViewById(id);
      if (llTimingLottery == null) {
        break missingId;
      }

      id = R.id.progress_lottery_rush;
      // findViewById's generic return type is inferred from the declared variable. A view with
      // this id that is not a CustomHorizontalProgressWithNum throws ClassCastException here, not
      // the missing-view error.
      CustomHorizontalProgressWithNum progressLotteryRush = rootView.findViewById(id);
      if (progressLotteryRush == null) {
        break missingId;
      }

      id = R.id.rl_lottery_info;
      RelativeLayout rlLotteryInfo = rootView.findViewById(id);
      if (rlLotteryInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time_revoke;
      TextView tvCreateTimeRevoke = rootView.findViewById(id);
      if (tvCreateTimeRevoke == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_lottery_condition;
      TextView tvLotteryCondition = rootView.findViewById(id);
      if (tvLotteryCondition == null) {
        break missingId;
      }

      id = R.id.tv_lottery_condition_title;
      TextView tvLotteryConditionTitle = rootView.findViewById(id);
      if (tvLotteryConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name;
      TextView tvLotteryName = rootView.findViewById(id);
      if (tvLotteryName == null) {
        break missingId;
      }

      id = R.id.tv_overage_time;
      TextView tvOverageTime = rootView.findViewById(id);
      if (tvOverageTime == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root must itself be a LinearLayout or
      // this cast throws.
      return new LotteryRevokeBinding((LinearLayout) rootView, btnBack, btnEdit, btnRevoke,
          listInteraction, llRevokeEdit, llRevokeLottery, llRevokeSuccess, llRushLottery,
          llTimingLottery, progressLotteryRush, rlLotteryInfo, tvCreateTimeRevoke, tvGiftCount,
          tvGiftNum, tvLotteryCondition, tvLotteryConditionTitle, tvLotteryName, tvOverageTime,
          tvPrize, tvTimeLeft);
    }
    // Runs only after a break, so id is never a value that was found. getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
