/*
 * Wraps the payment layout in a holder of seventeen typed view references. Five options, alipay,
 * balance, score, weixin and xnb, each contribute a check image, a mask image and a text label;
 * the holder also exposes the go-pay text and the wechatLayout container. inflate builds the tree
 * and hands the root to bind, which looks up each view in turn and stops at the first one missing.
 * The constructor therefore only ever receives found views. Callers reach the option views through
 * these final fields instead of searching the tree themselves.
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

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlipayMask;

  @NonNull
  public final ImageView ivBalanceMask;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckBalance;

  @NonNull
  public final ImageView ivCheckScore;

  @NonNull
  public final ImageView ivCheckWeixinPay;

  @NonNull
  public final ImageView ivCheckXnb;

  @NonNull
  public final ImageView ivScoreMask;

  @NonNull
  public final ImageView ivWeixinMask;

  @NonNull
  public final ImageView ivXnbMask;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvXnb;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Takes eighteen views, root first, in the same order bind finds them; adding a view to the
   * layout means extending this list, the fields and bind together.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlipayMask,
      @NonNull ImageView ivBalanceMask, @NonNull ImageView ivCheckAlipay,
      @NonNull ImageView ivCheckBalance, @NonNull ImageView ivCheckScore,
      @NonNull ImageView ivCheckWeixinPay, @NonNull ImageView ivCheckXnb,
      @NonNull ImageView ivScoreMask, @NonNull ImageView ivWeixinMask,
      @NonNull ImageView ivXnbMask, @NonNull TextView tvAlipay, @NonNull TextView tvBalance,
      @NonNull TextView tvGoPay, @NonNull TextView tvScore, @NonNull TextView tvWechat,
      @NonNull TextView tvXnb, @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.ivAlipayMask = ivAlipayMask;
    this.ivBalanceMask = ivBalanceMask;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckBalance = ivCheckBalance;
    this.ivCheckScore = ivCheckScore;
    this.ivCheckWeixinPay = ivCheckWeixinPay;
    this.ivCheckXnb = ivCheckXnb;
    this.ivScoreMask = ivScoreMask;
    this.ivWeixinMask = ivWeixinMask;
    this.ivXnbMask = ivXnbMask;
    this.tvAlipay = tvAlipay;
    this.tvBalance = tvBalance;
    this.tvGoPay = tvGoPay;
    this.tvScore = tvScore;
    this.tvWechat = tvWechat;
    this.tvXnb = tvXnb;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here even when requested, so the inflater uses parent only for layout
    // params; the manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Mask ids use camelCase while the check and label ids use snake_case; each R.id name must
      // match the layout's id exactly, or this lookup returns null.
      id = R.id.ivAlipayMask;
      // findViewById is generic, so the result is cast to ImageView on assignment; a view with
      // this id but of another class throws ClassCastException instead of breaking out.
      ImageView ivAlipayMask = rootView.findViewById(id);
      if (ivAlipayMask == null) {
        break missingId;
      }

      id = R.id.ivBalanceMask;
      ImageView ivBalanceMask = rootView.findViewById(id);
      if (ivBalanceMask == null) {
        break missingId;
      }

      id = R.id.iv_check_alipay;
      ImageView ivCheckAlipay = rootView.findViewById(id);
      if (ivCheckAlipay == null) {
        break missingId;
      }

      id = R.id.iv_check_balance;
      ImageView ivCheckBalance = rootView.findViewById(id);
      if (ivCheckBalance == null) {
        break missingId;
      }

      id = R.id.iv_check_score;
      ImageView ivCheckScore = rootView.findViewById(id);
      if (ivCheckScore == null) {
        break missingId;
      }

      id = R.id.iv_check_weixin_pay;
      ImageView ivCheckWeixinPay = rootView.findViewById(id);
      if (ivCheckWeixinPay == null) {
        break missingId;
      }

      id = R.id.iv_check_xnb;
      ImageView ivCheckXnb = rootView.findViewById(id);
      if (ivCheckXnb == null) {
        break missingId;
      }

      id = R.id.ivScoreMask;
      ImageView ivScoreMask = rootView.findViewById(id);
      if (ivScoreMask == null) {
        break missingId;
      }

      id = R.id.ivWeixinMask;
      ImageView ivWeixinMask = rootView.findViewById(id);
      if (ivWeixinMask == null) {
        break missingId;
      }

      id = R.id.ivXnbMask;
      ImageView ivXnbMask = rootView.findViewById(id);
      if (ivXnbMask == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_xnb;
      TextView tvXnb = rootView.findViewById(id);
      if (tvXnb == null) {
        break missingId;
      }

      // wechatLayout is the only container looked up and it is checked last, so a layout missing
      // it fails only after all sixteen image and text views were found.
      id = R.id.wechatLayout;
      LinearLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list, since many arguments share
      // the type ImageView or TextView and a swap would still compile.
      return new ActivityPaymentBinding((RelativeLayout) rootView, ivAlipayMask, ivBalanceMask,
          ivCheckAlipay, ivCheckBalance, ivCheckScore, ivCheckWeixinPay, ivCheckXnb, ivScoreMask,
          ivWeixinMask, ivXnbMask, tvAlipay, tvBalance, tvGoPay, tvScore, tvWechat, tvXnb,
          wechatLayout);
    }
    // Example: if both iv_check_score and tv_wechat are absent, the block exits at iv_check_score,
    // so only that id is named and tv_wechat goes unreported until the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
