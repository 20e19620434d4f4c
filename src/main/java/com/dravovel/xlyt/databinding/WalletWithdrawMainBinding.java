/*
 * Wraps the wallet_withdraw_main layout, gathering nine views, five TextViews, two LinearLayouts,
 * an EditText and a Button, from under a LinearLayout root. inflate builds the tree and passes it
 * to bind, which checks each id in a fixed order and builds the binding only when all nine are
 * present, otherwise throwing with the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class WalletWithdrawMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTxt;

  @NonNull
  public final TextView addAccountTxt;

  @NonNull
  public final LinearLayout addlayout;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final TextView modifyAccountTxt;

  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final EditText moneyEdt;

  /**
   * Declared as TextView, not Button, matching the lookup type in bind; the withdraw_all_btn view
   * must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView withdrawAllBtn;

  @NonNull
  public final Button withdrawBtn;

  /**
   * Only bind calls this, with nine views it has already null-checked.
   */
  private WalletWithdrawMainBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTxt,
      @NonNull TextView addAccountTxt, @NonNull LinearLayout addlayout,
      @NonNull TextView balanceTxt, @NonNull TextView modifyAccountTxt,
      @NonNull LinearLayout modifyLayout, @NonNull EditText moneyEdt,
      @NonNull TextView withdrawAllBtn, @NonNull Button withdrawBtn) {
    this.rootView = rootView;
    this.accountTxt = accountTxt;
    this.addAccountTxt = addAccountTxt;
    this.addlayout = addlayout;
    this.balanceTxt = balanceTxt;
    this.modifyAccountTxt = modifyAccountTxt;
    this.modifyLayout = modifyLayout;
    this.moneyEdt = moneyEdt;
    this.withdrawAllBtn = withdrawAllBtn;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only if attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.wallet_withdraw_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds the id of the view just found
    // missing; lookups run account_txt, add_account_txt, addlayout, balance_txt,
    // modify_account_txt, modify_layout, money_edt, withdraw_all_btn, withdraw_btn.
    missingId: {
      id = R.id.account_txt;
      TextView accountTxt = rootView.findViewById(id);
      if (accountTxt == null) {
        break missingId;
      }

      id = R.id.add_account_txt;
      TextView addAccountTxt = rootView.findViewById(id);
      if (addAccountTxt == null) {
        break missingId;
      }

      id = R.id.addlayout;
      // addlayout is looked up as a LinearLayout; a view of another type under that id throws
      // ClassCastException rather than the missing-view error.
      LinearLayout addlayout = rootView.findViewById(id);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.balance_txt;
      TextView balanceTxt = rootView.findViewById(id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.modify_account_txt;
      TextView modifyAccountTxt = rootView.findViewById(id);
      if (modifyAccountTxt == null) {
        break missingId;
      }

      id = R.id.modify_layout;
      LinearLayout modifyLayout = rootView.findViewById(id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.money_edt;
      EditText moneyEdt = rootView.findViewById(id);
      if (moneyEdt == null) {
        break missingId;
      }

      id = R.id.withdraw_all_btn;
      TextView withdrawAllBtn = rootView.findViewById(id);
      if (withdrawAllBtn == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      Button withdrawBtn = rootView.findViewById(id);
      if (withdrawBtn == null) {
        break missingId;
      }

      return new WalletWithdrawMainBinding((LinearLayout) rootView, accountTxt, addAccountTxt,
          addlayout, balanceTxt, modifyAccountTxt, modifyLayout, moneyEdt, withdrawAllBtn,
          withdrawBtn);
    }
    // For example, if only money_edt is missing, the first six lookups succeed, the seventh
    // breaks, and the message names money_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
