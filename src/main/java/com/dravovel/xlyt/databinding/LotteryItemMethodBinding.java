/*
 * Wraps the lottery_item_method layout, a FrameLayout root with one TextView under R.id.tv;
 * inflate builds that tree and bind stores both.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding class for the {@code lottery_item_method} layout resource.
 */
public final class LotteryItemMethodBinding implements ViewBinding {
  /**
   * FrameLayout because bind casts the root to it; any other root class throws ClassCastException.
   */
  private final FrameLayout rootView;

  public final TextView tv;

  private LotteryItemMethodBinding(FrameLayout rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LotteryItemMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LotteryItemMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root is returned; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lottery_item_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LotteryItemMethodBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new LotteryItemMethodBinding((FrameLayout) rootView, tv);
    }
    // Only R.id.tv is looked up, so this is the only name that can be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
