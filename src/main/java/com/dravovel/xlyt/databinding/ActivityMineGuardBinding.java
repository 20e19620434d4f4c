/*
 * Gives typed access to the nineteen required child views of the activity_mine_guard layout, whose
 * root is a RelativeLayout. inflate creates the tree, attaches it only when asked, and passes the
 * root to bind. bind looks the ids up one by one inside a labeled block; the first null lookup
 * breaks out with that id recorded, and the code after the block throws a NullPointerException
 * naming it. A holder therefore exists only when all nineteen views were found, and its final
 * fields never change afterward.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.ObservableScrollView;

public final class ActivityMineGuardBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPrivilege;

  @NonNull
  public final HorizontalScrollView hsvTopScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuardBadge;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGuardAnchor;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlExpired;

  @NonNull
  public final RelativeLayout rlGuardBadge;

  @NonNull
  public final RelativeLayout rlGuardHeader;

  @NonNull
  public final RelativeLayout rlOverageTime;

  @NonNull
  public final RelativeLayout rlRenewGuard;

  /**
   * Typed as ObservableScrollView, so the layout must declare that class for scroll_view; a view
   * of another class with this id would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvOverageTime;

  @NonNull
  public final TextView tvRenewGuard;

  /**
   * Private, so holders come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMineGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPrivilege, @NonNull HorizontalScrollView hsvTopScrollView,
      @NonNull ImageView ivBack, @NonNull ImageView ivGuardBadge, @NonNull ImageView ivRule,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llGuardAnchor,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlExpired,
      @NonNull RelativeLayout rlGuardBadge, @NonNull RelativeLayout rlGuardHeader,
      @NonNull RelativeLayout rlOverageTime, @NonNull RelativeLayout rlRenewGuard,
      @NonNull ObservableScrollView scrollView, @NonNull TextView titleTxt,
      @NonNull TextView tvEmpty, @NonNull TextView tvExpired, @NonNull TextView tvOverageTime,
      @NonNull TextView tvRenewGuard) {
    this.rootView = rootView;
    this.flPrivilege = flPrivilege;
    this.hsvTopScrollView = hsvTopScrollView;
    this.ivBack = ivBack;
    this.ivGuardBadge = ivGuardBadge;
    this.ivRule = ivRule;
    this.llEmpty = llEmpty;
    this.llGuardAnchor = llGuardAnchor;
    this.llHeader = llHeader;
    this.rlExpired = rlExpired;
    this.rlGuardBadge = rlGuardBadge;
    this.rlGuardHeader = rlGuardHeader;
    this.rlOverageTime = rlOverageTime;
    this.rlRenewGuard = rlRenewGuard;
    this.scrollView = scrollView;
    this.titleTxt = titleTxt;
    this.tvEmpty = tvEmpty;
    this.tvExpired = tvExpired;
    this.tvOverageTime = tvOverageTime;
    this.tvRenewGuard = tvRenewGuard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent-derived layout params are applied, while bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_guard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the single-argument inflate passes a null parent with
      // attachToParent false, so this branch is skipped there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGuardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order follows the field order and decides which id is reported: with iv_rule
      // and tv_empty both missing, the chain stops at iv_rule and tv_empty is never searched.
      FrameLayout flPrivilege = rootView.findViewById(R.id.fl_privilege);
      if (flPrivilege == null) {
        id = R.id.fl_privilege;
        break missingId;
      }

      HorizontalScrollView hsvTopScrollView = rootView.findViewById(R.id.hsv_top_scroll_view);
      if (hsvTopScrollView == null) {
        id = R.id.hsv_top_scroll_view;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivGuardBadge = rootView.findViewById(R.id.iv_guard_badge);
      if (ivGuardBadge == null) {
        id = R.id.iv_guard_badge;
        break missingId;
      }

      ImageView ivRule = rootView.findViewById(R.id.iv_rule);
      if (ivRule == null) {
        id = R.id.iv_rule;
        break missingId;
      }

      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        id = R.id.ll_empty;
        break missingId;
      }

      LinearLayout llGuardAnchor = rootView.findViewById(R.id.ll_guard_anchor);
      if (llGuardAnchor == null) {
        id = R.id.ll_guard_anchor;
        break missingId;
      }

      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        id = R.id.ll_header;
        break missingId;
      }

      RelativeLayout rlExpired = rootView.findViewById(R.id.rl_expired);
      if (rlExpired == null) {
        id = R.id.rl_expired;
        break missingId;
      }

      RelativeLayout rlGuardBadge = rootView.findViewById(R.id.rl_guard_badge);
      if (rlGuardBadge == null) {
        id = R.id.rl_guard_badge;
        break missingId;
      }

      RelativeLayout rlGuardHeader = rootView.findViewById(R.id.rl_guard_header);
      if (rlGuardHeader == null) {
        id = R.id.rl_guard_header;
        break missingId;
      }

      RelativeLayout rlOverageTime = rootView.findViewById(R.id.rl_overage_time);
      if (rlOverageTime == null) {
        id = R.id.rl_overage_time;
        break missingId;
      }

      RelativeLayout rlRenewGuard = rootView.findViewById(R.id.rl_renew_guard);
      if (rlRenewGuard == null) {
        id = R.id.rl_renew_guard;
        break missingId;
      }

      // Besides a null result, a view with this id but of another class would throw
      // ClassCastException here rather than the NullPointerException below; the same applies to
      // every typed lookup in this block.
      ObservableScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }

      TextView titleTxt = rootView.findViewById(R.id.title_txt);
      if (titleTxt == null) {
        id = R.id.title_txt;
        break missingId;
      }

      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        id = R.id.tv_empty;
        break missingId;
      }

      TextView tvExpired = rootView.findViewById(R.id.tv_expired);
      if (tvExpired == null) {
        id = R.id.tv_expired;
        break missingId;
      }

      TextView tvOverageTime = rootView.findViewById(R.id.tv_overage_time);
      if (tvOverageTime == null) {
        id = R.id.tv_overage_time;
        break missingId;
      }

      TextView tvRenewGuard = rootView.findViewById(R.id.tv_renew_guard);
      if (tvRenewGuard == null) {
        id = R.id.tv_renew_guard;
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMineGuardBinding((RelativeLayout) rootView, flPrivilege,
          hsvTopScrollView, ivBack, ivGuardBadge, ivRule, llEmpty, llGuardAnchor, llHeader,
          rlExpired, rlGuardBadge, rlGuardHeader, rlOverageTime, rlRenewGuard, scrollView, titleTxt,
          tvEmpty, tvExpired, tvOverageTime, tvRenewGuard);
    }
    // Control arrives here only through a break, and each break follows an assignment to id. So id
    // is definitely assigned and names exactly one missing view, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
