/*
 * Wraps the wallet_account_add_alipay layout: inflate builds the view tree and hands it to bind,
 * which finds two EditText fields and a Button by id and stores them with the root. Callers then
 * use getRoot and the public fields instead of repeating the lookups.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class WalletAccountAddAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEdt;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final Button saveBtn;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private WalletAccountAddAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEdt, @NonNull EditText nameEdt, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.accountEdt = accountEdt;
    this.nameEdt = nameEdt;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAccountAddAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAccountAddAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done next, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_account_add_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAccountAddAlipayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view: if
    // name_edt is absent, the exception names name_edt and save_btn is never looked up.
    missingId: {
      id = R.id.account_edt;
      EditText accountEdt = rootView.findViewById(id);
      if (accountEdt == null) {
        break missingId;
      }

      id = R.id.name_edt;
      EditText nameEdt = rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      return new WalletAccountAddAlipayBinding((LinearLayout) rootView, accountEdt, nameEdt,
          saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
