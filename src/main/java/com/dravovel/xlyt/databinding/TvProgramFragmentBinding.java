/*
 * Wraps the tv_program_fragment layout: a ConstraintLayout root holding a close ImageView, a
 * TabLayout, a name TextView and an InnerViewPager. inflate builds the tree, and bind finds the
 * four children by ID. bind then constructs the binding, with the root exposed both via getRoot
 * and as clRoot.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

/**
 * Binding for tv_program_fragment. clRoot is the root ConstraintLayout. tabLayout and viewPager
 * are the TabLayout and InnerViewPager types from com.dravovel.xlyt.view.
 */
public final class TvProgramFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final InnerViewPager viewPager;

  private TvProgramFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull TabLayout tabLayout,
      @NonNull TextView tvName, @NonNull InnerViewPager viewPager) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it only shapes the root's layout params here. Attaching is done
    // separately, so bind receives the layout's own root. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.tv_program_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvProgramFragmentBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a root of another type fails with ClassCastException
    // and no lookup runs.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast targets the TabLayout class from com.dravovel.xlyt.view.tablayout, so a view of
      // any other class with this ID throws ClassCastException.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      InnerViewPager viewPager = (InnerViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new TvProgramFragmentBinding((ConstraintLayout) rootView, clRoot, ivClose, tabLayout,
          tvName, viewPager);
    }
    // Only the first missing ID, in the order ivClose, tabLayout, tvName, viewPager, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
