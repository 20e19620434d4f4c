/*
 * Holds typed references to the views of the activity_listen_news layout, so callers do not need
 * to look them up again. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required id under that root and either builds the holder or throws, naming
 * the first id it could not find. The seek bar region is wrapped in a nested
 * ListenNewsSeekBarLayoutBinding, so its inner views are reached through includeSeekBar rather
 * than directly.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravovel.xlyt.R;

public final class ActivityListenNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListenNewsSeekBarLayoutBinding includeSeekBar;

  @NonNull
  public final ImageView ivScroll;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityListenNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListenNewsSeekBarLayoutBinding includeSeekBar, @NonNull ImageView ivScroll,
      @NonNull LinearLayout tipsLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeSeekBar = includeSeekBar;
    this.ivScroll = ivScroll;
    this.tipsLayout = tipsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root, not the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_listen_news, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View includeSeekBar = rootView.findViewById(R.id.include_seek_bar);
      if (includeSeekBar == null) {
        id = R.id.include_seek_bar;
        break missingId;
      }
      // The included view goes to the nested binding's bind before ivScroll, tipsLayout and
      // viewPager are checked.
      ListenNewsSeekBarLayoutBinding binding_includeSeekBar = ListenNewsSeekBarLayoutBinding.bind(includeSeekBar);

      ImageView ivScroll = rootView.findViewById(R.id.iv_scroll);
      if (ivScroll == null) {
        id = R.id.iv_scroll;
        break missingId;
      }

      LinearLayout tipsLayout = rootView.findViewById(R.id.tips_layout);
      if (tipsLayout == null) {
        id = R.id.tips_layout;
        break missingId;
      }

      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityListenNewsBinding((RelativeLayout) rootView, binding_includeSeekBar,
          ivScroll, tipsLayout, viewPager);
    }
    // Reached only by a break out of the labeled block; id holds the first missing id in lookup
    // order, which is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
