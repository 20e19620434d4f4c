/*
 * Binds the dialog_verify_withdraw layout: a LinearLayout root holding an ImageView, two TextViews
 * and a PayPwdEditText. The inflate overloads produce the root and hand it to bind, which looks up
 * the four ids in a fixed order. It constructs the binding only when all are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PayPwdEditText;

public final class DialogVerifyWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final PayPwdEditText pwdEdt;

  @NonNull
  public final TextView tagTxt;

  private DialogVerifyWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView moneyTxt, @NonNull PayPwdEditText pwdEdt, @NonNull TextView tagTxt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.moneyTxt = moneyTxt;
    this.pwdEdt = pwdEdt;
    this.tagTxt = tagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on a non-null parent, since the addView call below dereferences
    // it.
    View root = inflater.inflate(R.layout.dialog_verify_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = (ImageView) rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.money_txt;
      TextView moneyTxt = (TextView) rootView.findViewById(id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      // The cast to PayPwdEditText requires the view at pwd_edt to be that class or a subclass. A
      // null result passes the cast and goes to the break.
      PayPwdEditText pwdEdt = (PayPwdEditText) rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = (TextView) rootView.findViewById(id);
      if (tagTxt == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point, so each field passed on is non-null as its
      // annotation states.
      return new DialogVerifyWithdrawBinding((LinearLayout) rootView, closeImg, moneyTxt, pwdEdt,
          tagTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
