/*
 * Wraps the inflated reward row layout: a LinearLayout root holding one image and three text
 * views, exposed through typed final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, which resolves every child once and either returns a fully populated
 * instance or throws. No field is ever left null, so callers need no null checks.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final TextView tvRewardHostName;

  @NonNull
  public final TextView tvRewardJf;

  @NonNull
  public final TextView tvRewardRmb;

  private RewardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHost,
      @NonNull TextView tvRewardHostName, @NonNull TextView tvRewardJf,
      @NonNull TextView tvRewardRmb) {
    this.rootView = rootView;
    this.ivHost = ivHost;
    this.tvRewardHostName = tvRewardHostName;
    this.tvRewardJf = tvRewardJf;
    this.tvRewardRmb = tvRewardRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done separately below, which is why the third argument is always false.
    View root = inflater.inflate(R.layout.reward_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_host;
      ImageView ivHost = rootView.findViewById(id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.tv_reward_host_name;
      TextView tvRewardHostName = rootView.findViewById(id);
      if (tvRewardHostName == null) {
        break missingId;
      }

      id = R.id.tv_reward_jf;
      TextView tvRewardJf = rootView.findViewById(id);
      if (tvRewardJf == null) {
        break missingId;
      }

      id = R.id.tv_reward_rmb;
      TextView tvRewardRmb = rootView.findViewById(id);
      if (tvRewardRmb == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException even after every child was found.
      return new RewardItemBinding((LinearLayout) rootView, ivHost, tvRewardHostName, tvRewardJf,
          tvRewardRmb);
    }
    // id still holds the lookup that failed. If iv_host and tv_reward_host_name were found but
    // tv_reward_jf was not, the message names tv_reward_jf, even when tv_reward_rmb is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
