/*
 * Holds direct references to the sixteen views of the dialog_mine_guard_xl layout, whose root is a
 * RelativeLayout. It carries the same views as the dialog_mine_guard binding plus rlDialogHeader.
 * Both inflate overloads funnel into bind, which resolves each id under the given root and builds
 * the binding only when nothing is missing. Otherwise it throws a NullPointerException that names
 * the first absent id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogMineGuardXlBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout; it is the view passed to bind, not a
   * copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyGuard;

  @NonNull
  public final FrameLayout flPrivilege;

  @NonNull
  public final ImageView ivAnchorIconFirst;

  @NonNull
  public final ImageView ivAnchorIconSecond;

  @NonNull
  public final ImageView ivAnchorIconThird;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAnchorIconFirst;

  @NonNull
  public final RelativeLayout rlAnchorIconSecond;

  @NonNull
  public final RelativeLayout rlAnchorIconThird;

  /**
   * Present only in this binding, so code written against the dialog_mine_guard binding cannot use
   * it.
   */
  @NonNull
  public final RelativeLayout rlDialogHeader;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAnchorNameFirst;

  @NonNull
  public final TextView tvAnchorNameSecond;

  @NonNull
  public final TextView tvAnchorNameThird;

  @NonNull
  public final TextView tvGuardName;

  @NonNull
  public final TextView tvGuardRanking;

  /**
   * Reachable only from bind, so each stored reference has already been checked for null, and the
   * fields, being final, never change afterward.
   */
  private DialogMineGuardXlBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuyGuard,
      @NonNull FrameLayout flPrivilege, @NonNull ImageView ivAnchorIconFirst,
      @NonNull ImageView ivAnchorIconSecond, @NonNull ImageView ivAnchorIconThird,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlAnchorIconFirst,
      @NonNull RelativeLayout rlAnchorIconSecond, @NonNull RelativeLayout rlAnchorIconThird,
      @NonNull RelativeLayout rlDialogHeader, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvAnchorNameFirst, @NonNull TextView tvAnchorNameSecond,
      @NonNull TextView tvAnchorNameThird, @NonNull TextView tvGuardName,
      @NonNull TextView tvGuardRanking) {
    this.rootView = rootView;
    this.btnBuyGuard = btnBuyGuard;
    this.flPrivilege = flPrivilege;
    this.ivAnchorIconFirst = ivAnchorIconFirst;
    this.ivAnchorIconSecond = ivAnchorIconSecond;
    this.ivAnchorIconThird = ivAnchorIconThird;
    this.ivClose = ivClose;
    this.rlAnchorIconFirst = rlAnchorIconFirst;
    this.rlAnchorIconSecond = rlAnchorIconSecond;
    this.rlAnchorIconThird = rlAnchorIconThird;
    this.rlDialogHeader = rlDialogHeader;
    this.rlToolbar = rlToolbar;
    this.tvAnchorNameFirst = tvAnchorNameFirst;
    this.tvAnchorNameSecond = tvAnchorNameSecond;
    this.tvAnchorNameThird = tvAnchorNameThird;
    this.tvGuardName = tvGuardName;
    this.tvGuardRanking = tvGuardRanking;
  }

  /**
   * The covariant return lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is neither placed in a parent nor given
   * a parent's layout params.
   */
  @NonNull
  public static DialogMineGuardXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView runs without a
   * check.
   */
  @NonNull
  public static DialogMineGuardXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_mine_guard_xl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Lookups are scoped to rootView's subtree, so ids shared with other layouts cannot collide
   * here; the root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogMineGuardXlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Sixteen checks in field order; rl_dialog_header is checked between rl_anchor_icon_third and
    // rl_toolbar, so a layout lacking both reports rl_dialog_header.
    missingId: {
      id = R.id.btn_buy_guard;
      Button btnBuyGuard = rootView.findViewById(id);
      if (btnBuyGuard == null) {
        break missingId;
      }

      id = R.id.fl_privilege;
      FrameLayout flPrivilege = rootView.findViewById(id);
      if (flPrivilege == null) {
        break missingId;
      }

      id = R.id.iv_anchor_icon_first;
      ImageView ivAnchorIconFirst = rootView.findViewById(id);
      if (ivAnchorIconFirst == null) {
        break missingId;
      }

      id = R.id.iv_anchor_icon_second;
      ImageView ivAnchorIconSecond = rootView.findViewById(id);
      if (ivAnchorIconSecond == null) {
        break missingId;
      }

      id = R.id.iv_anchor_icon_third;
      ImageView ivAnchorIconThird = rootView.findViewById(id);
      if (ivAnchorIconThird == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_anchor_icon_first;
      RelativeLayout rlAnchorIconFirst = rootView.findViewById(id);
      if (rlAnchorIconFirst == null) {
        break missingId;
      }

      id = R.id.rl_anchor_icon_second;
      RelativeLayout rlAnchorIconSecond = rootView.findViewById(id);
      if (rlAnchorIconSecond == null) {
        break missingId;
      }

      id = R.id.rl_anchor_icon_third;
      RelativeLayout rlAnchorIconThird = rootView.findViewById(id);
      if (rlAnchorIconThird == null) {
        break missingId;
      }

      id = R.id.rl_dialog_header;
      RelativeLayout rlDialogHeader = rootView.findViewById(id);
      if (rlDialogHeader == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name_first;
      TextView tvAnchorNameFirst = rootView.findViewById(id);
      if (tvAnchorNameFirst == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name_second;
      TextView tvAnchorNameSecond = rootView.findViewById(id);
      if (tvAnchorNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name_third;
      TextView tvAnchorNameThird = rootView.findViewById(id);
      if (tvAnchorNameThird == null) {
        break missingId;
      }

      id = R.id.tv_guard_name;
      TextView tvGuardName = rootView.findViewById(id);
      if (tvGuardName == null) {
        break missingId;
      }

      id = R.id.tv_guard_ranking;
      TextView tvGuardRanking = rootView.findViewById(id);
      if (tvGuardRanking == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned views; the order of arguments must match
      // the constructor's parameter list exactly.
      return new DialogMineGuardXlBinding((RelativeLayout) rootView, btnBuyGuard, flPrivilege,
          ivAnchorIconFirst, ivAnchorIconSecond, ivAnchorIconThird, ivClose, rlAnchorIconFirst,
          rlAnchorIconSecond, rlAnchorIconThird, rlDialogHeader, rlToolbar, tvAnchorNameFirst,
          tvAnchorNameSecond, tvAnchorNameThird, tvGuardName, tvGuardRanking);
    }
    // The resource name comes from the id left by the last assignment before the break, which is
    // the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
