/*
 * Wraps the wallet_main layout, collecting three RelativeLayout containers and six TextViews by id
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which checks all nine
 * views before constructing the binding, so a caller gets either every reference or an exception,
 * never a partly filled object.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class WalletMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlRedPack;

  @NonNull
  public final RelativeLayout rlVirtualCoin;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvRedPack;

  @NonNull
  public final TextView tvRedPackNum;

  @NonNull
  public final TextView tvVirtualCoin;

  @NonNull
  public final TextView tvVirtualCoinNum;

  private WalletMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout rlRedPack, @NonNull RelativeLayout rlVirtualCoin,
      @NonNull TextView tvPoint, @NonNull TextView tvPointNum, @NonNull TextView tvRedPack,
      @NonNull TextView tvRedPackNum, @NonNull TextView tvVirtualCoin,
      @NonNull TextView tvVirtualCoinNum) {
    this.rootView = rootView;
    this.rlPoint = rlPoint;
    this.rlRedPack = rlRedPack;
    this.rlVirtualCoin = rlVirtualCoin;
    this.tvPoint = tvPoint;
    this.tvPointNum = tvPointNum;
    this.tvRedPack = tvRedPack;
    this.tvRedPackNum = tvRedPackNum;
    this.tvVirtualCoin = tvVirtualCoin;
    this.tvVirtualCoinNum = tvVirtualCoinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView below
    // instead, so with attachToParent true the result is the same tree and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.wallet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, rlPoint to tvVirtualCoinNum; findViewById searches the
    // root and all its descendants, so each view may sit at any depth, even inside one of the
    // RelativeLayouts.
    missingId: {
      id = R.id.rlPoint;
      RelativeLayout rlPoint = rootView.findViewById(id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rlRedPack;
      RelativeLayout rlRedPack = rootView.findViewById(id);
      if (rlRedPack == null) {
        break missingId;
      }

      id = R.id.rlVirtualCoin;
      RelativeLayout rlVirtualCoin = rootView.findViewById(id);
      if (rlVirtualCoin == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointNum;
      TextView tvPointNum = rootView.findViewById(id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tvRedPack;
      TextView tvRedPack = rootView.findViewById(id);
      if (tvRedPack == null) {
        break missingId;
      }

      id = R.id.tvRedPackNum;
      TextView tvRedPackNum = rootView.findViewById(id);
      if (tvRedPackNum == null) {
        break missingId;
      }

      id = R.id.tvVirtualCoin;
      TextView tvVirtualCoin = rootView.findViewById(id);
      if (tvVirtualCoin == null) {
        break missingId;
      }

      id = R.id.tvVirtualCoinNum;
      TextView tvVirtualCoinNum = rootView.findViewById(id);
      if (tvVirtualCoinNum == null) {
        break missingId;
      }

      return new WalletMainBinding((LinearLayout) rootView, rlPoint, rlRedPack, rlVirtualCoin,
          tvPoint, tvPointNum, tvRedPack, tvRedPackNum, tvVirtualCoin, tvVirtualCoinNum);
    }
    // Reached only by a break, so id names the first view not found; if tvRedPack is the first
    // gap, the message names tvRedPack even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
