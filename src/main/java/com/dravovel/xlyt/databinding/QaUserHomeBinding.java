/*
 * Binds the qa_user_home layout: a RelativeLayout root holding a frame, a play button view, a tab
 * strip and a view pager. Inflation always goes through bind, which resolves the four children by
 * id in a fixed order and throws with the name of the first one that is absent. The binding is
 * built only when all four are found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class QaUserHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final PlayBtnView playBtn;

  /**
   * Typed as the TabLayout from this app's view.tablayout package. findViewById's result is cast
   * to that class on assignment, so an element of another tab layout class under this id would
   * throw ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private QaUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull PlayBtnView playBtn,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.playBtn = playBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaUserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in field order, and only the first missing one is reported. For example,
    // with both play_btn and viewPager absent, the message names play_btn.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.play_btn;
      PlayBtnView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass. A root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than with the missing-id
      // message.
      return new QaUserHomeBinding((RelativeLayout) rootView, fragmentLayout, playBtn, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
