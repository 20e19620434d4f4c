/*
 * Binds gridview_renew_guard_item, a LinearLayout root containing a LinearLayout (ll_renew_root)
 * and three TextViews for the day, day number and spend. Inflation and direct binding share one
 * path: inflate creates the tree, and bind resolves the four ids in a fixed order, throwing for
 * the first one absent. The constructor is private, so each instance comes from bind with all four
 * views resolved.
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

public final class GridviewRenewGuardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the view it is called on, so this is the root object itself if the
   * layout's top element carries ll_renew_root.
   */
  @NonNull
  public final LinearLayout llRenewRoot;

  @NonNull
  public final TextView tvRenewDay;

  @NonNull
  public final TextView tvRenewDayNum;

  @NonNull
  public final TextView tvRenewSpend;

  private GridviewRenewGuardItemBinding(@NonNull LinearLayout rootView,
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
  public static GridviewRenewGuardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewRenewGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.gridview_renew_guard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewRenewGuardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was missing.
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

      // The cast to LinearLayout happens last, after all four views are found. A view with a
      // different root type passes the lookups but then throws ClassCastException.
      return new GridviewRenewGuardItemBinding((LinearLayout) rootView, llRenewRoot, tvRenewDay,
          tvRenewDayNum, tvRenewSpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
