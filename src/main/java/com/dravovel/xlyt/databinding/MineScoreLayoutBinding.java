/*
 * Binds R.layout.mine_score_layout, whose LinearLayout root holds a single child with id include.
 * bind finds that child, hands it to LayoutListBinding.bind and stores the returned binding.
 * Callers therefore reach the included layout's views through the include field rather than
 * through this class.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class MineScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListBinding include;

  private MineScoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull LayoutListBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineScoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      // Typed as plain View because only its presence is checked here; the included layout's own
      // structure is left to LayoutListBinding.bind, which runs before this binding is
      // constructed.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutListBinding binding_include = LayoutListBinding.bind(include);

      return new MineScoreLayoutBinding((LinearLayout) rootView, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
