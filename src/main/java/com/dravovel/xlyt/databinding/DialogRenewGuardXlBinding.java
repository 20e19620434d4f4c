/*
 * Binds the XL renew-guard dialog, whose root is a RelativeLayout holding cancel and submit
 * buttons, a package grid inside its own RelativeLayout, and two text views. inflate builds the
 * layout and passes its root to bind, which finds the six views by id or throws
 * NullPointerException naming the first one absent. Several ids match those in
 * DialogRenewGuardBinding, but each binding searches only the tree it is given.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogRenewGuardXlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyGuardCancel;

  @NonNull
  public final Button btnBuyGuardSubmit;

  @NonNull
  public final GridView gridViewGuardPackage;

  @NonNull
  public final RelativeLayout rlGridView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVirtualCoinNum;

  /**
   * Private; only bind creates instances, after all six views are found.
   */
  private DialogRenewGuardXlBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyGuardCancel, @NonNull Button btnBuyGuardSubmit,
      @NonNull GridView gridViewGuardPackage, @NonNull RelativeLayout rlGridView,
      @NonNull TextView tvTitle, @NonNull TextView tvVirtualCoinNum) {
    this.rootView = rootView;
    this.btnBuyGuardCancel = btnBuyGuardCancel;
    this.btnBuyGuardSubmit = btnBuyGuardSubmit;
    this.gridViewGuardPackage = gridViewGuardPackage;
    this.rlGridView = rlGridView;
    this.tvTitle = tvTitle;
    this.tvVirtualCoinNum = tvVirtualCoinNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewGuardXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewGuardXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind requires; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.dialog_renew_guard_xl, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewGuardXlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_buy_guard_cancel;
      Button btnBuyGuardCancel = (Button) rootView.findViewById(id);
      if (btnBuyGuardCancel == null) {
        break missingId;
      }

      id = R.id.btn_buy_guard_submit;
      Button btnBuyGuardSubmit = (Button) rootView.findViewById(id);
      if (btnBuyGuardSubmit == null) {
        break missingId;
      }

      id = R.id.grid_view_guard_package;
      GridView gridViewGuardPackage = (GridView) rootView.findViewById(id);
      if (gridViewGuardPackage == null) {
        break missingId;
      }

      // rl_grid_view is found by id like any child, so it is a separate RelativeLayout inside the
      // tree, not the root.
      id = R.id.rl_grid_view;
      RelativeLayout rlGridView = (RelativeLayout) rootView.findViewById(id);
      if (rlGridView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_virtual_coin_num;
      TextView tvVirtualCoinNum = (TextView) rootView.findViewById(id);
      if (tvVirtualCoinNum == null) {
        break missingId;
      }

      // Requires the top view to be a RelativeLayout; a LinearLayout root throws
      // ClassCastException here.
      return new DialogRenewGuardXlBinding((RelativeLayout) rootView, btnBuyGuardCancel,
          btnBuyGuardSubmit, gridViewGuardPackage, rlGridView, tvTitle, tvVirtualCoinNum);
    }
    // For example, if both buttons and the grid are present but rl_grid_view is not, the message
    // names rl_grid_view, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
