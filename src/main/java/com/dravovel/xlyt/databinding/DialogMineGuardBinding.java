/*
 * Holds direct references to the fifteen views of the dialog_mine_guard layout, whose root is a
 * LinearLayout. Callers get an instance either from inflate, which builds the layout and can add
 * it to a parent, or from bind, which wraps a tree that is already inflated. Both paths end in
 * bind, which looks up each required view by id and calls the constructor only once all of them
 * are found. A missing view stops binding with a NullPointerException that names the resource.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogMineGuardBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot so callers receive it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so an instance can only come from bind after every argument has passed its null
   * check; it only stores the references and does no lookups of its own.
   */
  private DialogMineGuardBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyGuard,
      @NonNull FrameLayout flPrivilege, @NonNull ImageView ivAnchorIconFirst,
      @NonNull ImageView ivAnchorIconSecond, @NonNull ImageView ivAnchorIconThird,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlAnchorIconFirst,
      @NonNull RelativeLayout rlAnchorIconSecond, @NonNull RelativeLayout rlAnchorIconThird,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAnchorNameFirst,
      @NonNull TextView tvAnchorNameSecond, @NonNull TextView tvAnchorNameThird,
      @NonNull TextView tvGuardName, @NonNull TextView tvGuardRanking) {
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
    this.rlToolbar = rlToolbar;
    this.tvAnchorNameFirst = tvAnchorNameFirst;
    this.tvAnchorNameSecond = tvAnchorNameSecond;
    this.tvAnchorNameThird = tvAnchorNameThird;
    this.tvGuardName = tvGuardName;
    this.tvGuardRanking = tvGuardRanking;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed by a covariant return type from
   * View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout attributes on the root that need a
   * parent's LayoutParams are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogMineGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent goes to the inflater only so it can build the root's layout params; attachToParent true
   * needs a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static DialogMineGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_guard, parent, false);
    // Attaching by hand keeps root as the inflated view, since LayoutInflater.inflate with attach
    // set to true returns the parent instead of the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share the same lookups and the same failure
    // behaviour.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all fifteen ids; findViewById searches
   * rootView and its descendants, so a view with the same id outside this tree is never picked up.
   */
  @NonNull
  public static DialogMineGuardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order and stop at the first null: if btn_buy_guard is found but
    // fl_privilege is not, id still holds R.id.fl_privilege on exit and the thirteen later ids are
    // never looked up.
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

      // Reached only when every lookup succeeded; a root of any type other than LinearLayout fails
      // here with ClassCastException.
      return new DialogMineGuardBinding((LinearLayout) rootView, btnBuyGuard, flPrivilege,
          ivAnchorIconFirst, ivAnchorIconSecond, ivAnchorIconThird, ivClose, rlAnchorIconFirst,
          rlAnchorIconSecond, rlAnchorIconThird, rlToolbar, tvAnchorNameFirst, tvAnchorNameSecond,
          tvAnchorNameThird, tvGuardName, tvGuardRanking);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, before any field exists, makes a layout that lacks one of these ids fail at
    // bind time rather than at some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
