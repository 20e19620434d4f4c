/*
 * Binds six views of input_layout_video_live under a LinearLayout root, among them a
 * LottieAnimationView from the Lottie library and a RelativeLayout. inflate creates the tree
 * without attaching, adds it to the parent when asked, and calls bind. bind checks the six ids one
 * by one in a fixed order. The first absent id ends the search and becomes a NullPointerException
 * carrying its resource name; otherwise the private constructor receives all six views and the
 * cast root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;

public final class InputLayoutVideoLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LottieAnimationView ltPraise;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final TextView tvPraiseNum;

  private InputLayoutVideoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull ImageView ivGift, @NonNull ImageView ivPraise,
      @NonNull LottieAnimationView ltPraise, @NonNull RelativeLayout rlPraise,
      @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.ivGift = ivGift;
    this.ivPraise = ivPraise;
    this.ltPraise = ltPraise;
    this.rlPraise = rlPraise;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayoutVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLayoutVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is the addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_layout_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLayoutVideoLiveBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.lt_praise;
      // The variable's type means a view with id lt_praise that is not a LottieAnimationView fails
      // with ClassCastException instead of the missing-view message.
      LottieAnimationView ltPraise = rootView.findViewById(id);
      if (ltPraise == null) {
        break missingId;
      }

      id = R.id.rl_praise;
      RelativeLayout rlPraise = rootView.findViewById(id);
      if (rlPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast needs the root to be a
      // LinearLayout.
      return new InputLayoutVideoLiveBinding((LinearLayout) rootView, commentLayout, ivGift,
          ivPraise, ltPraise, rlPraise, tvPraiseNum);
    }
    // For example, if lt_praise is missing after comment_layout, iv_gift and iv_praise were found,
    // then rl_praise and tv_praise_num are skipped and the message names lt_praise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
