/*
 * Binds a R.layout.mine_score_header tree whose root is a LinearLayout, and exposes three
 * TextViews as non-null fields. The inflate overloads build the tree and pass its root to bind.
 * bind finds tvMall, tvScore and tvScoreName by id in that order and constructs the instance only
 * after all three are found. Otherwise it throws a NullPointerException naming the first id that
 * cannot be found.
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

public final class MineScoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreName;

  private MineScoreHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMall,
      @NonNull TextView tvScore, @NonNull TextView tvScoreName) {
    this.rootView = rootView;
    this.tvMall = tvMall;
    this.tvScore = tvScore;
    this.tvScoreName = tvScoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the inflated root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_score_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineScoreHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvMall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreName;
      TextView tvScoreName = rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all three views exist.
      return new MineScoreHeaderBinding((LinearLayout) rootView, tvMall, tvScore, tvScoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
