/*
 * Wraps the wallet_item_balance_record layout, whose root is a RelativeLayout with three
 * TextViews: inflate builds the tree, bind finds the text views by id, and the fields keep them so
 * later updates skip the lookup.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class WalletItemBalanceRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final TextView timeTxt;

  private WalletItemBalanceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTxt, @NonNull TextView countTxt, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.countTxt = countTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to build layout
    // params from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_item_balance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemBalanceRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.count_txt;
      TextView countTxt = rootView.findViewById(id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      return new WalletItemBalanceRecordBinding((RelativeLayout) rootView, contentTxt, countTxt,
          timeTxt);
    }
    // getResourceName gives the full package:type/entry name, for example ending in id/count_txt
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
