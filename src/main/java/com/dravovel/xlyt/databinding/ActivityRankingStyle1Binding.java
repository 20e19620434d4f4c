/*
 * Binds the activity_ranking_style1 layout: a RelativeLayout root with two images, a background
 * image, the custom TabLayout and a ViewPager. The inflate overloads build the tree and delegate
 * to bind. bind looks up the five children in order and returns the holder, or throws
 * NullPointerException naming the first id that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class ActivityRankingStyle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRankingStyle1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgQuestion, @NonNull ImageView ivRankBg,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgQuestion = imgQuestion;
    this.ivRankBg = ivRankBg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is bound. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ranking_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingStyle1Binding bind(@NonNull View rootView) {
    int id;
    // img_back, img_question, tab_layout and view_pager are the same ids used by
    // ActivityRankingBinding. Each bind searches only under the root it is given, so the shared
    // ids do not interfere.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = (ImageView) rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      // This id is spelled ivRankBg, unlike the underscored ids around it, so any rename in the
      // layout must keep that exact spelling or this lookup fails.
      id = R.id.ivRankBg;
      ImageView ivRankBg = (ImageView) rootView.findViewById(id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The imported tablayout TabLayout is the required class, so a different TabLayout class
      // under this id fails the cast.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found, so a wrong root
      // type surfaces as ClassCastException.
      return new ActivityRankingStyle1Binding((RelativeLayout) rootView, imgBack, imgQuestion,
          ivRankBg, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
