/*
 * Provides typed handles to a LinearLayout root and its main_line view, recyclerView list and
 * rl_indicator container. inflate builds the tree, and bind looks up the three ids in order. It
 * returns a binding only when all three are present and otherwise throws with the name of the
 * first absent id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentScrollFunCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View since nothing beyond View is required of main_line in this binding.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlIndicator;

  private FragmentScrollFunCircleBinding(@NonNull LinearLayout rootView, @NonNull View mainLine,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlIndicator) {
    this.rootView = rootView;
    this.mainLine = mainLine;
    this.recyclerView = recyclerView;
    this.rlIndicator = rlIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollFunCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollFunCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_scroll_fun_circle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollFunCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_line;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = rootView.findViewById(id);
      if (rlIndicator == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to LinearLayout, so a different root type
      // fails here.
      return new FragmentScrollFunCircleBinding((LinearLayout) rootView, mainLine, recyclerView,
          rlIndicator);
    }
    // id holds the lookup that failed, since every break happens right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
