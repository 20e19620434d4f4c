/*
 * Wraps the lottery_rush_fail layout, a LinearLayout root with three text views, in an object with
 * typed fields. inflate builds the tree and calls bind. bind resolves tv_create_time_fail,
 * tv_lottery_name_fail and tv_num_fail in that order, then returns the holder or throws naming the
 * first absent one.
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

public final class LotteryRushFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTimeFail;

  @NonNull
  public final TextView tvLotteryNameFail;

  @NonNull
  public final TextView tvNumFail;

  private LotteryRushFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTimeFail, @NonNull TextView tvLotteryNameFail,
      @NonNull TextView tvNumFail) {
    this.rootView = rootView;
    this.tvCreateTimeFail = tvCreateTimeFail;
    this.tvLotteryNameFail = tvLotteryNameFail;
    this.tvNumFail = tvNumFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryRushFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryRushFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params without attaching; attachToParent true
    // then needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.lottery_rush_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryRushFailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_create_time_fail;
      TextView tvCreateTimeFail = rootView.findViewById(id);
      if (tvCreateTimeFail == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name_fail;
      TextView tvLotteryNameFail = rootView.findViewById(id);
      if (tvLotteryNameFail == null) {
        break missingId;
      }

      id = R.id.tv_num_fail;
      TextView tvNumFail = rootView.findViewById(id);
      if (tvNumFail == null) {
        break missingId;
      }

      // Reached only after all three lookups return views. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new LotteryRushFailBinding((LinearLayout) rootView, tvCreateTimeFail,
          tvLotteryNameFail, tvNumFail);
    }
    // id still holds the failing lookup's id, for example R.id.tv_num_fail when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
