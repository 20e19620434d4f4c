/*
 * Binds the renew-guard dialog: a LinearLayout root holding a buy button, a package GridView, two
 * images and three text views. inflate builds the layout and hands its root to bind, which checks
 * all seven ids before building the object. The ids grid_view_guard_package, tv_title and
 * tv_virtual_coin_num are also read by DialogRenewGuardXlBinding. Each binding searches only the
 * tree it is given, so the two never share views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogRenewGuardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyGuard;

  @NonNull
  public final GridView gridViewGuardPackage;

  @NonNull
  public final ImageView ivAnchorIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVirtualCoinNum;

  /**
   * Private; bind is its only caller, and only after all seven lookups succeed, so every field is
   * non-null.
   */
  private DialogRenewGuardBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyGuard,
      @NonNull GridView gridViewGuardPackage, @NonNull ImageView ivAnchorIcon,
      @NonNull ImageView ivClose, @NonNull TextView tvAnchorName, @NonNull TextView tvTitle,
      @NonNull TextView tvVirtualCoinNum) {
    this.rootView = rootView;
    this.btnBuyGuard = btnBuyGuard;
    this.gridViewGuardPackage = gridViewGuardPackage;
    this.ivAnchorIcon = ivAnchorIcon;
    this.ivClose = ivClose;
    this.tvAnchorName = tvAnchorName;
    this.tvTitle = tvTitle;
    this.tvVirtualCoinNum = tvVirtualCoinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root with no container layout params; the
    // caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so bind receives the layout root rather than the parent.
    // attachToParent is honoured by the explicit add below.
    View root = inflater.inflate(R.layout.dialog_renew_guard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewGuardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first in this
      // order is reported.
      id = R.id.btn_buy_guard;
      Button btnBuyGuard = (Button) rootView.findViewById(id);
      if (btnBuyGuard == null) {
        break missingId;
      }

      id = R.id.grid_view_guard_package;
      GridView gridViewGuardPackage = (GridView) rootView.findViewById(id);
      if (gridViewGuardPackage == null) {
        break missingId;
      }

      id = R.id.iv_anchor_icon;
      ImageView ivAnchorIcon = (ImageView) rootView.findViewById(id);
      if (ivAnchorIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException, even though every
      // child lookup succeeded.
      return new DialogRenewGuardBinding((LinearLayout) rootView, btnBuyGuard, gridViewGuardPackage,
          ivAnchorIcon, ivClose, tvAnchorName, tvTitle, tvVirtualCoinNum);
    }
    // For example, if the first four views exist but tv_anchor_name does not, id is
    // R.id.tv_anchor_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
