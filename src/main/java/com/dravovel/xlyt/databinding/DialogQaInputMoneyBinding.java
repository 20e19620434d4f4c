/*
 * Binds the money input field, price tag text and the cancel and ok text views of the
 * dialog_qa_input_money layout, whose root is a LinearLayout. inflate builds the tree and calls
 * bind, which resolves the four ids in field order. It throws a NullPointerException naming the
 * first one missing, and only a full set yields a binding.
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

public final class DialogQaInputMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view found under money_edt must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText moneyEdt;

  @NonNull
  public final TextView priceTagTxt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private DialogQaInputMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText moneyEdt,
      @NonNull TextView priceTagTxt, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.moneyEdt = moneyEdt;
    this.priceTagTxt = priceTagTxt;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQaInputMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView directly.
   */
  @NonNull
  public static DialogQaInputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qa_input_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQaInputMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so a layout that lacks both tv_cancel and tv_ok reports
    // tv_cancel.
    missingId: {
      id = R.id.money_edt;
      EditText moneyEdt = rootView.findViewById(id);
      if (moneyEdt == null) {
        break missingId;
      }

      id = R.id.price_tag_txt;
      TextView priceTagTxt = rootView.findViewById(id);
      if (priceTagTxt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogQaInputMoneyBinding((LinearLayout) rootView, moneyEdt, priceTagTxt, tvCancel,
          tvOk);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
