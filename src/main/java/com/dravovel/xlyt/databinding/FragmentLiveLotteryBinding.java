/*
 * Binds the fragment_live_lottery layout, whose RelativeLayout root holds a SimpleDraweeView and a
 * time-left TextView. inflate creates the tree and calls bind, which looks up both children and
 * builds the instance, or throws naming the missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravovel.xlyt.R;

public final class FragmentLiveLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLottery;

  @NonNull
  public final RelativeLayout rlLottery;

  @NonNull
  public final TextView tvTimeLeft;

  private FragmentLiveLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivLottery, @NonNull RelativeLayout rlLottery,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.ivLottery = ivLottery;
    this.rlLottery = rlLottery;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is handed straight to bind, which requires it to be a RelativeLayout; any
    // other root type fails at the first cast with a ClassCastException.
    View root = inflater.inflate(R.layout.fragment_live_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_lottery;
      SimpleDraweeView ivLottery = rootView.findViewById(id);
      if (ivLottery == null) {
        break missingId;
      }

      // rlLottery is not looked up: it is the root itself cast to RelativeLayout, so it can never
      // be missing, and rlLottery and getRoot() return the same object.
      RelativeLayout rlLottery = (RelativeLayout) rootView;

      // Resetting id here keeps the error message accurate; without it, a missing tv_time_left
      // would be reported under the iv_lottery name.
      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      return new FragmentLiveLotteryBinding((RelativeLayout) rootView, ivLottery, rlLottery,
          tvTimeLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
