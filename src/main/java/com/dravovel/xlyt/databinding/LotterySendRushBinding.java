/*
 * Holds typed references to the views of the lottery_send_rush layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds 24 descendants by id, takes the root itself as llMain, and
 * passes all of them to the private constructor. An instance keeps only these final references,
 * all taken from one tree. If any required id is absent from the tree, bind throws, so a partly
 * filled binding is never returned.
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

/**
 * All 25 public fields and rootView are set once, in the private constructor, which only bind
 * calls and only after every lookup has succeeded.
 */
public final class LotterySendRushBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and llMain holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtGiftNum;

  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final EditText edtRewardNum;

  @NonNull
  public final EditText edtRewardOther;

  @NonNull
  public final EditText edtRewardScore;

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
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout llKeyword;

  /**
   * Not found by id: bind assigns the cast root here, so llMain and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llRewardOther;

  @NonNull
  public final LinearLayout llRewardScore;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRewardScoreName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private so that instances come only from bind. The argument order must match the call at the
   * end of bind, because many parameters share a type and a swapped pair would still compile.
   */
  private LotterySendRushBinding(@NonNull LinearLayout rootView, @NonNull EditText edtGiftNum,
      @NonNull EditText edtKeyword, @NonNull EditText edtName, @NonNull EditText edtNum,
      @NonNull EditText edtRewardNum, @NonNull EditText edtRewardOther,
      @NonNull EditText edtRewardScore, @NonNull AtMostGridView gvMethod,
      @NonNull LinearLayout llChangeTime, @NonNull LinearLayout llDotAward,
      @NonNull LinearLayout llDotGift, @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftNum,
      @NonNull LinearLayout llKeyword, @NonNull LinearLayout llMain, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llRewardOther, @NonNull LinearLayout llRewardScore,
      @NonNull TextView tvEndTime, @NonNull TextView tvGift, @NonNull TextView tvNum,
      @NonNull TextView tvRewardScoreName, @NonNull TextView tvSend, @NonNull TextView tvSetting,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.edtGiftNum = edtGiftNum;
    this.edtKeyword = edtKeyword;
    this.edtName = edtName;
    this.edtNum = edtNum;
    this.edtRewardNum = edtRewardNum;
    this.edtRewardOther = edtRewardOther;
    this.edtRewardScore = edtRewardScore;
    this.gvMethod = gvMethod;
    this.llChangeTime = llChangeTime;
    this.llDotAward = llDotAward;
    this.llDotGift = llDotGift;
    this.llGift = llGift;
    this.llGiftNum = llGiftNum;
    this.llKeyword = llKeyword;
    this.llMain = llMain;
    this.llPraise = llPraise;
    this.llRewardOther = llRewardOther;
    this.llRewardScore = llRewardScore;
    this.tvEndTime = tvEndTime;
    this.tvGift = tvGift;
    this.tvNum = tvNum;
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
  public static LotterySendRushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotterySendRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; a given parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.lottery_send_rush, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views under rootView in a fixed order and stops at the first one missing.
   * Example: if edt_gift_num is found but edt_keyword is not, id still holds R.id.edt_keyword when
   * the block is left, so that resource name ends up in the exception.
   */
  @NonNull
  public static LotterySendRushBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception
    // below; the return at its end is the only other way out.
    missingId: {
      id = R.id.edt_gift_num;
      // The generic findViewById casts to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of breaking out. A null result means the id is
      // absent from rootView and its descendants.
      EditText edtGiftNum = rootView.findViewById(id);
      if (edtGiftNum == null) {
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

      id = R.id.edt_num;
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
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

      id = R.id.gv_method;
      // The view with this id must be an AtMostGridView or a subclass of it, or the cast on
      // assignment fails.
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

      id = R.id.ll_gift_num;
      LinearLayout llGiftNum = rootView.findViewById(id);
      if (llGiftNum == null) {
        break missingId;
      }

      id = R.id.ll_keyword;
      LinearLayout llKeyword = rootView.findViewById(id);
      if (llKeyword == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's root must be a LinearLayout. Any other
      // type throws ClassCastException here, before ll_praise and the later ids are checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      // Reached only when all 24 lookups have succeeded; the root is cast again for rootView,
      // which yields the same object already held as llMain.
      return new LotterySendRushBinding((LinearLayout) rootView, edtGiftNum, edtKeyword, edtName,
          edtNum, edtRewardNum, edtRewardOther, edtRewardScore, gvMethod, llChangeTime, llDotAward,
          llDotGift, llGift, llGiftNum, llKeyword, llMain, llPraise, llRewardOther, llRewardScore,
          tvEndTime, tvGift, tvNum, tvRewardScoreName, tvSend, tvSetting, tvStartTime);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
