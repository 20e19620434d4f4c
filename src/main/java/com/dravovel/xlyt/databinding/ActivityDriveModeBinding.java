/*
 * Holds the three views of the activity_drive_mode layout, an AudioView, an ImageView and an
 * InnerViewPager, under a RelativeLayout root rather than a LinearLayout one. inflate builds the
 * layout and hands its root to bind, which resolves the ids in order and throws
 * NullPointerException naming the first one absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AudioView;
import com.dravovel.xlyt.view.InnerViewPager;

public final class ActivityDriveModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final InnerViewPager viewpager;

  private ActivityDriveModeBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioView audioView, @NonNull ImageView ivBg,
      @NonNull InnerViewPager viewpager) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.ivBg = ivBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers get that type back without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the parent, if any, only shapes the root's layout params until addView
    // below runs.
    View root = inflater.inflate(R.layout.activity_drive_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audioView;
      AudioView audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      InnerViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDriveModeBinding((RelativeLayout) rootView, audioView, ivBg, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
