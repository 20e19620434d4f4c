/*
 * Wraps the lottery_send_count layout in an object with typed fields: six edit texts, two
 * AtMostGridView grids, several LinearLayout sections and six text views. inflate builds the tree
 * and passes it to bind. bind resolves each child by id in a fixed order and either returns a
 * fully populated holder or throws for the first id it cannot find. One field, llMain, is not
 * looked up: it is the root view itself. Callers read the fields after construction, and nothing
 * here changes view state.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class LotterySendCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContinueTime;

  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtRewardNum;

  @NonNull
  public final EditText edtRewardOther;

  @NonNull
  public final EditText edtRewardScore;

  @NonNull
  public final AtMostGridView gvCondition;

  @NonNull
  public final AtMostGridView gvMethod;

  @NonNull
  public final LinearLayout llChangeTime;

  @NonNull
  public final LinearLayout llDotAward;

  @NonNull
  public final LinearLayout llDotGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llKeyword;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it directly instead of
   * searching for a child. Changes made through llMain therefore affect the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRewardOther;

  @NonNull
  public final LinearLayout llRewardScore;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvRewardScoreName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, which passes every argument only after confirming
   * it is non-null.
   */
  private LotterySendCountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContinueTime, @NonNull EditText edtKeyword, @NonNull EditText edtName,
      @NonNull EditText edtRewardNum, @NonNull EditText edtRewardOther,
      @NonNull EditText edtRewardScore, @NonNull AtMostGridView gvCondition,
      @NonNull AtMostGridView gvMethod, @NonNull LinearLayout llChangeTime,
      @NonNull LinearLayout llDotAward, @NonNull LinearLayout llDotGift,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llKeyword, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRewardOther, @NonNull LinearLayout llRewardScore,
      @NonNull TextView tvEndTime, @NonNull TextView tvGift, @NonNull TextView tvRewardScoreName,
      @NonNull TextView tvSend, @NonNull TextView tvSetting, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.edtContinueTime = edtContinueTime;
    this.edtKeyword = edtKeyword;
    this.edtName = edtName;
    this.edtRewardNum = edtRewardNum;
    this.edtRewardOther = edtRewardOther;
    this.edtRewardScore = edtRewardScore;
    this.gvCondition = gvCondition;
    this.gvMethod = gvMethod;
    this.llChangeTime = llChangeTime;
    this.llDotAward = llDotAward;
    this.llDotGift = llDotGift;
    this.llGift = llGift;
    this.llKeyword = llKeyword;
    this.llMain = llMain;
    this.llRewardOther = llRewardOther;
    this.llRewardScore = llRewardScore;
    this.tvEndTime = tvEndTime;
    this.tvGift = tvGift;
    this.tvRewardScoreName = tvRewardScoreName;
    this.tvSend = tvSend;
    this.tvSetting = tvSetting;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotterySendCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotterySendCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while attachment waits
    // for the addView below. attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.lottery_send_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so the first absent id is the one reported. If both
   * edt_keyword and tv_send are missing, the message names only edt_keyword.
   */
  @NonNull
  public static LotterySendCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each findViewById so that a null result breaks out of the labelled
      // block with id still naming the failed view.
      id = R.id.edt_continue_time;
      EditText edtContinueTime = rootView.findViewById(id);
      if (edtContinueTime == null) {
        break missingId;
      }

      id = R.id.edt_keyword;
      EditText edtKeyword = rootView.findViewById(id);
      if (edtKeyword == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_reward_num;
      EditText edtRewardNum = rootView.findViewById(id);
      if (edtRewardNum == null) {
        break missingId;
      }

      id = R.id.edt_reward_other;
      EditText edtRewardOther = rootView.findViewById(id);
      if (edtRewardOther == null) {
        break missingId;
      }

      id = R.id.edt_reward_score;
      EditText edtRewardScore = rootView.findViewById(id);
      if (edtRewardScore == null) {
        break missingId;
      }

      id = R.id.gv_condition;
      // The variable's declared type fixes the cast. A view with this id that is not an
      // AtMostGridView throws ClassCastException instead of the missing-view error.
      AtMostGridView gvCondition = rootView.findViewById(id);
      if (gvCondition == null) {
        break missingId;
      }

      id = R.id.gv_method;
      AtMostGridView gvMethod = rootView.findViewById(id);
      if (gvMethod == null) {
        break missingId;
      }

      id = R.id.ll_change_time;
      LinearLayout llChangeTime = rootView.findViewById(id);
      if (llChangeTime == null) {
        break missingId;
      }

      id = R.id.ll_dot_award;
      LinearLayout llDotAward = rootView.findViewById(id);
      if (llDotAward == null) {
        break missingId;
      }

      id = R.id.ll_dot_gift;
      LinearLayout llDotGift = rootView.findViewById(id);
      if (llDotGift == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_keyword;
      LinearLayout llKeyword = rootView.findViewById(id);
      if (llKeyword == null) {
        break missingId;
      }

      // No id is assigned or checked here, because the root is taken as-is. The cast runs after
      // the first thirteen lookups have succeeded, so a root that is not a LinearLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      LinearLayout llMain = (LinearLayout) rootView;

      // id is reassigned here, so after the root step it again tracks the lookup in progress for
      // the error message.
      id = R.id.ll_reward_other;
      LinearLayout llRewardOther = rootView.findViewById(id);
      if (llRewardOther == null) {
        break missingId;
      }

      id = R.id.ll_reward_score;
      LinearLayout llRewardScore = rootView.findViewById(id);
      if (llRewardScore == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_reward_score_name;
      TextView tvRewardScoreName = rootView.findViewById(id);
      if (tvRewardScoreName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView and llMain are passed as the same
      // object, so both fields point at the root.
      return new LotterySendCountBinding((LinearLayout) rootView, edtContinueTime, edtKeyword,
          edtName, edtRewardNum, edtRewardOther, edtRewardScore, gvCondition, gvMethod,
          llChangeTime, llDotAward, llDotGift, llGift, llKeyword, llMain, llRewardOther,
          llRewardScore, tvEndTime, tvGift, tvRewardScoreName, tvSend, tvSetting, tvStartTime);
    }
    // Runs only after a break, so id always names a view that was not found. getResourceName turns
    // it into the readable name placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
