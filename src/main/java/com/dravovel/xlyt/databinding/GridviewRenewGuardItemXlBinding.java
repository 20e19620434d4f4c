/*
 * Binds gridview_renew_guard_item_xl, exposing the same four fields and types as
 * GridviewRenewGuardItemBinding: a LinearLayout ll_renew_root and TextViews tv_renew_day,
 * tv_renew_day_num and tv_renew_spend under a LinearLayout root. Because the ids match, bind would
 * also accept a tree inflated from the other renew layout. All inflation goes through bind, which
 * checks the ids in order and is the only way to construct the class.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class GridviewRenewGuardItemXlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the layout's top element has the id ll_renew_root, findViewById returns the root itself,
   * making this field the same object as rootView.
   */
  @NonNull
  public final LinearLayout llRenewRoot;

  @NonNull
  public final TextView tvRenewDay;

  @NonNull
  public final TextView tvRenewDayNum;

  @NonNull
  public final TextView tvRenewSpend;

  private GridviewRenewGuardItemXlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRenewRoot, @NonNull TextView tvRenewDay,
      @NonNull TextView tvRenewDayNum, @NonNull TextView tvRenewSpend) {
    this.rootView = rootView;
    this.llRenewRoot = llRenewRoot;
    this.tvRenewDay = tvRenewDay;
    this.tvRenewDayNum = tvRenewDayNum;
    this.tvRenewSpend = tvRenewSpend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewRenewGuardItemXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewRenewGuardItemXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attach stays false at
    // this step.
    View root = inflater.inflate(R.layout.gridview_renew_guard_item_xl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewRenewGuardItemXlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so with both tv_renew_day and tv_renew_spend absent, the
    // message names tv_renew_day.
    missingId: {
      id = R.id.ll_renew_root;
      LinearLayout llRenewRoot = rootView.findViewById(id);
      if (llRenewRoot == null) {
        break missingId;
      }

      id = R.id.tv_renew_day;
      TextView tvRenewDay = rootView.findViewById(id);
      if (tvRenewDay == null) {
        break missingId;
      }

      id = R.id.tv_renew_day_num;
      TextView tvRenewDayNum = rootView.findViewById(id);
      if (tvRenewDayNum == null) {
        break missingId;
      }

      id = R.id.tv_renew_spend;
      TextView tvRenewSpend = rootView.findViewById(id);
      if (tvRenewSpend == null) {
        break missingId;
      }

      // The constructor receives views already checked for null, keeping the @NonNull fields true.
      return new GridviewRenewGuardItemXlBinding((LinearLayout) rootView, llRenewRoot, tvRenewDay,
          tvRenewDayNum, tvRenewSpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
