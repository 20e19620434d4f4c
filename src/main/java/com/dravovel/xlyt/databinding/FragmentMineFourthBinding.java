/*
 * Binds the fragment_mine_fourth layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and only builds an instance
 * once every one is found. Callers can also skip inflate and pass bind a tree inflated elsewhere.
 * On both paths the root must be a RelativeLayout, because bind casts it. The public fields are
 * final and set once in the private constructor, which only bind calls, so every instance holds a
 * full set of non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentMineFourthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMyMsg;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llUnReal;

  @NonNull
  public final LinearLayout llYouLiScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMyMsg;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMyMsg;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYouLiScoreNum;

  /**
   * Does no checking of its own, because bind has already confirmed that each argument is non-null
   * before calling it.
   */
  private FragmentMineFourthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout favLayout, @NonNull ImageView ivLevel, @NonNull ImageView ivMyMsg,
      @NonNull ImageView ivRealName, @NonNull ImageView ivUserHead, @NonNull LinearLayout llQRCode,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llUnReal,
      @NonNull LinearLayout llYouLiScore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMyMsg,
      @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlTop, @NonNull TextView tvMsgNum,
      @NonNull TextView tvMyMsg, @NonNull TextView tvRedPoint, @NonNull TextView tvScoreName,
      @NonNull TextView tvScoreNum, @NonNull TextView tvSign, @NonNull TextView tvUserName,
      @NonNull TextView tvYouLiScoreNum) {
    this.rootView = rootView;
    this.favLayout = favLayout;
    this.ivLevel = ivLevel;
    this.ivMyMsg = ivMyMsg;
    this.ivRealName = ivRealName;
    this.ivUserHead = ivUserHead;
    this.llQRCode = llQRCode;
    this.llScore = llScore;
    this.llUnReal = llUnReal;
    this.llYouLiScore = llYouLiScore;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.rlMyMsg = rlMyMsg;
    this.rlSign = rlSign;
    this.rlTop = rlTop;
    this.tvMsgNum = tvMsgNum;
    this.tvMyMsg = tvMyMsg;
    this.tvRedPoint = tvRedPoint;
    this.tvScoreName = tvScoreName;
    this.tvScoreNum = tvScoreNum;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvYouLiScoreNum = tvYouLiScoreNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller must place getRoot() into a hierarchy
   * itself. The root also gets no layout params generated from a parent.
   */
  @NonNull
  public static FragmentMineFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root's layout params are generated for it, and attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine_fourth, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, not only one produced by inflate.
   */
  @NonNull
  public static FragmentMineFourthBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // Lookups run in declaration order and stop at the first null, so only the first missing id is
    // reported. For example, if both tvSign and tvUserName are absent, id holds R.id.tvSign when
    // the block is left.
    missingId: {
      id = R.id.favLayout;
      LinearLayout favLayout = rootView.findViewById(id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivMyMsg;
      ImageView ivMyMsg = rootView.findViewById(id);
      if (ivMyMsg == null) {
        break missingId;
      }

      id = R.id.ivRealName;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llQRCode;
      LinearLayout llQRCode = rootView.findViewById(id);
      if (llQRCode == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llUnReal;
      LinearLayout llUnReal = rootView.findViewById(id);
      if (llUnReal == null) {
        break missingId;
      }

      id = R.id.llYouLiScore;
      LinearLayout llYouLiScore = rootView.findViewById(id);
      if (llYouLiScore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlMyMsg;
      RelativeLayout rlMyMsg = rootView.findViewById(id);
      if (rlMyMsg == null) {
        break missingId;
      }

      id = R.id.rlSign;
      RelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tvMyMsg;
      TextView tvMyMsg = rootView.findViewById(id);
      if (tvMyMsg == null) {
        break missingId;
      }

      id = R.id.tvRedPoint;
      TextView tvRedPoint = rootView.findViewById(id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tvScoreName;
      TextView tvScoreName = rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tvScoreNum;
      TextView tvScoreNum = rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYouLiScoreNum;
      TextView tvYouLiScoreNum = rootView.findViewById(id);
      if (tvYouLiScoreNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, even though every id was found.
      return new FragmentMineFourthBinding((RelativeLayout) rootView, favLayout, ivLevel, ivMyMsg,
          ivRealName, ivUserHead, llQRCode, llScore, llUnReal, llYouLiScore, recyclerView, rlHead,
          rlMyMsg, rlSign, rlTop, tvMsgNum, tvMyMsg, tvRedPoint, tvScoreName, tvScoreNum, tvSign,
          tvUserName, tvYouLiScoreNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/tvSign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
