/*
 * Binds R.layout.qa_fragment_main, rooted in a RelativeLayout. bind finds two TextViews, a
 * TabLayout and an InnerViewPager by id and keeps them in final fields. The tab and pager types
 * are project views from com.dravovel.xlyt.view, and the casts in bind depend on the layout
 * declaring those exact classes.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class QaFragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askBtn;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InnerViewPager viewPager;

  private QaFragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView askBtn,
      @NonNull TextView emptyTxt, @NonNull TabLayout tabLayout,
      @NonNull InnerViewPager viewPager) {
    this.rootView = rootView;
    this.askBtn = askBtn;
    this.emptyTxt = emptyTxt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error names. If both tabLayout and viewPager are
    // missing, id stops at R.id.tabLayout because the break happens there.
    missingId: {
      id = R.id.ask_btn;
      TextView askBtn = (TextView) rootView.findViewById(id);
      if (askBtn == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = (TextView) rootView.findViewById(id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      InnerViewPager viewPager = (InnerViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout, matching getRoot's return type.
      return new QaFragmentMainBinding((RelativeLayout) rootView, askBtn, emptyTxt, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
