/*
 * Resolves play_btn, tab_layout and view_pager from guess_more_main, in that order, before casting
 * the root to RelativeLayout, so a missing id is reported ahead of any root-type mismatch.
 * Inflation always passes false to the inflater and attaches afterwards through addView, which
 * needs a parent when attaching is requested.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.tablayout.TabLayout;

/**
 * Binding for guess_more_main, with a RelativeLayout root holding a PlayBtnView, a TabLayout from
 * com.dravovel.xlyt.view.tablayout and a ViewPager.
 */
public final class GuessMoreMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayBtnView playBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private GuessMoreMainBinding(@NonNull RelativeLayout rootView, @NonNull PlayBtnView playBtn,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static GuessMoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessMoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guess_more_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessMoreMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_btn;
      // findViewById is generic, so the cast to PlayBtnView happens at this assignment. A view
      // with this id but another class throws ClassCastException here instead of being reported as
      // missing.
      PlayBtnView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // This TabLayout is the app's own class, so a framework or library TabLayout carrying this
      // id would fail the cast.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new GuessMoreMainBinding((RelativeLayout) rootView, playBtn, tabLayout, viewPager);
    }
    // getResourceName gives the package:type/entry form, such as "<package>:id/view_pager" when
    // the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
