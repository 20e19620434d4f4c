/*
 * Binds the popupwindow_balance_menu layout, a LinearLayout root holding three TextViews, to typed
 * final fields. Both inflate methods inflate the layout and funnel into bind. Callers can also
 * pass an inflated view to bind directly. bind resolves account_txt, pay_pwd_txt and record_txt in
 * that order and builds an instance only when all three exist.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class PopupwindowBalanceMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTxt;

  @NonNull
  public final TextView payPwdTxt;

  @NonNull
  public final TextView recordTxt;

  private PopupwindowBalanceMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTxt, @NonNull TextView payPwdTxt, @NonNull TextView recordTxt) {
    this.rootView = rootView;
    this.accountTxt = accountTxt;
    this.payPwdTxt = payPwdTxt;
    this.recordTxt = recordTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBalanceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBalanceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater hands back the layout root itself. parent is used
    // only to give that root fitting layout params.
    View root = inflater.inflate(R.layout.popupwindow_balance_menu, parent, false);
    // A null parent combined with a true flag fails on addView, so attaching requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBalanceMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.account_txt;
      TextView accountTxt = rootView.findViewById(id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.pay_pwd_txt;
      TextView payPwdTxt = rootView.findViewById(id);
      if (payPwdTxt == null) {
        break missingId;
      }

      id = R.id.record_txt;
      TextView recordTxt = rootView.findViewById(id);
      if (recordTxt == null) {
        break missingId;
      }

      return new PopupwindowBalanceMenuBinding((LinearLayout) rootView, accountTxt, payPwdTxt,
          recordTxt);
    }
    // For example, if account_txt exists but pay_pwd_txt and record_txt do not, id holds
    // pay_pwd_txt and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
