/*
 * Wraps the wallet_withdraw_result layout, whose root is a LinearLayout, so its four child views
 * can be used as typed fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by ID and either builds the binding or throws. Each call
 * makes a new instance, and the views are read straight from the public final fields.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class WalletWithdrawResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acountTxt;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private WalletWithdrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acountTxt, @NonNull Button completeBtn, @NonNull TextView moneyTxt,
      @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.acountTxt = acountTxt;
    this.completeBtn = completeBtn;
    this.moneyTxt = moneyTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand. With true, LayoutInflater would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.wallet_withdraw_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. For example, if complete_btn is absent, id equals R.id.complete_btn when the
    // error path runs.
    missingId: {
      id = R.id.acount_txt;
      TextView acountTxt = rootView.findViewById(id);
      if (acountTxt == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      Button completeBtn = rootView.findViewById(id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.money_txt;
      TextView moneyTxt = rootView.findViewById(id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other view type throws
      // ClassCastException here.
      return new WalletWithdrawResultBinding((LinearLayout) rootView, acountTxt, completeBtn,
          moneyTxt, timeTxt);
    }
    // Converts the numeric ID into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
