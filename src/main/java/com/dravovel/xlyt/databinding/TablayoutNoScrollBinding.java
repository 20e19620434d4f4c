/*
 * Gives typed access to the tablayout_no_scroll layout: a RelativeLayout root holding a tab row, a
 * thumb view and four TextViews. Each inflate overload feeds its root to bind, which resolves the
 * six child IDs in order and throws on the first that is absent. As a result, a returned instance
 * never holds a null field.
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

public final class TablayoutNoScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Typed only as View, so bind accepts any widget carrying the thumb ID; callers that need a
   * specific subtype must cast.
   */
  @NonNull
  public final View thumb;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, and bind is its only caller; the argument order there must match this list, where
   * four TextViews sit side by side and could be swapped without a compile error.
   */
  private TablayoutNoScrollBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTab,
      @NonNull View thumb, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvTotal, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.thumb = thumb;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tablayout_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutNoScrollBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. For example, if ll_tab
    // and thumb resolve but tv_day does not, the message names tv_day, and tv_month, tv_total and
    // tv_week are never checked.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.thumb;
      View thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new TablayoutNoScrollBinding((RelativeLayout) rootView, llTab, thumb, tvDay, tvMonth,
          tvTotal, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
