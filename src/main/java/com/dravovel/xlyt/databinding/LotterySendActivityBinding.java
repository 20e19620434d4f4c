/*
 * Wraps the lottery_send_activity layout, a LinearLayout root holding a TabLayout and a ViewPager,
 * in an object with typed fields. inflate creates the tree and passes it to bind. bind finds both
 * children by id or throws naming the one it could not find. Linking the tabs to the pager is left
 * to whoever uses the binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class LotterySendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager vpLottery;

  private LotterySendActivityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull ViewPager vpLottery) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.vpLottery = vpLottery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotterySendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotterySendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false applies the parent's layout params but defers attachment to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lottery_send_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotterySendActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If tablayout is found but vp_lottery is not, id holds R.id.vp_lottery when the block
      // breaks, so the message names the pager.
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vp_lottery;
      ViewPager vpLottery = rootView.findViewById(id);
      if (vpLottery == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new LotterySendActivityBinding((LinearLayout) rootView, tablayout, vpLottery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
