/*
 * Binds a layout of five images, four text labels, one button and one nested LinearLayout under a
 * LinearLayout root. inflate creates the tree and forwards it to bind. bind looks up the eleven
 * children in a fixed order and either passes all of them to the private constructor or throws on
 * the first absent id. Every field is final and set only in that constructor, so a built instance
 * never holds a null view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutPayConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balanceImg;

  @NonNull
  public final TextView balanceTagTxt;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckBalance;

  @NonNull
  public final ImageView ivCheckWeixin;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Only bind calls this, with arguments in field order; swapping two same-typed arguments, such
   * as two of the ivCheck images, would still compile but wire the wrong views.
   */
  private LayoutPayConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView balanceImg,
      @NonNull TextView balanceTagTxt, @NonNull TextView balanceTxt, @NonNull ImageView closeImg,
      @NonNull ImageView ivCheckAlipay, @NonNull ImageView ivCheckBalance,
      @NonNull ImageView ivCheckWeixin, @NonNull TextView moneyTxt, @NonNull Button submitBtn,
      @NonNull TextView tagTxt, @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.balanceImg = balanceImg;
    this.balanceTagTxt = balanceTagTxt;
    this.balanceTxt = balanceTxt;
    this.closeImg = closeImg;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckBalance = ivCheckBalance;
    this.ivCheckWeixin = ivCheckWeixin;
    this.moneyTxt = moneyTxt;
    this.submitBtn = submitBtn;
    this.tagTxt = tagTxt;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is manual below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.balance_img;
      ImageView balanceImg = rootView.findViewById(id);
      if (balanceImg == null) {
        break missingId;
      }

      id = R.id.balance_tag_txt;
      TextView balanceTagTxt = rootView.findViewById(id);
      if (balanceTagTxt == null) {
        break missingId;
      }

      id = R.id.balance_txt;
      TextView balanceTxt = rootView.findViewById(id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      // The three ivCheck images share the ImageView type, so only their distinct ids keep them
      // apart; each lookup must keep its own id.
      id = R.id.ivCheckAlipay;
      ImageView ivCheckAlipay = rootView.findViewById(id);
      if (ivCheckAlipay == null) {
        break missingId;
      }

      id = R.id.ivCheckBalance;
      ImageView ivCheckBalance = rootView.findViewById(id);
      if (ivCheckBalance == null) {
        break missingId;
      }

      id = R.id.ivCheckWeixin;
      ImageView ivCheckWeixin = rootView.findViewById(id);
      if (ivCheckWeixin == null) {
        break missingId;
      }

      id = R.id.money_txt;
      TextView moneyTxt = rootView.findViewById(id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = rootView.findViewById(id);
      if (tagTxt == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      LinearLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // all lookups succeeded.
      return new LayoutPayConfirmBinding((LinearLayout) rootView, balanceImg, balanceTagTxt,
          balanceTxt, closeImg, ivCheckAlipay, ivCheckBalance, ivCheckWeixin, moneyTxt, submitBtn,
          tagTxt, wechatLayout);
    }
    // id still holds the last value assigned before the break, so with money_txt and tag_txt both
    // absent the message names money_txt, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
