/*
 * Gives typed access to eight children of the activity_audit_list layout and to its RelativeLayout
 * root. inflate funnels into bind, which looks up anchor through view_pager in order and throws,
 * naming the id, on the first absent view. anchor is fetched as a plain View, so any view class
 * with that id satisfies it. The others must match their cast types, including the app's own
 * TabLayout class and the androidx ViewPager.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class ActivityAuditListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only through bind, so every argument has been found and cast.
   */
  private ActivityAuditListBinding(@NonNull RelativeLayout rootView, @NonNull View anchor,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlSearch, @NonNull TabLayout tabLayout, @NonNull TextView tvFilter,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless and unattached; the root's layout_ attributes are ignored, and the
    // caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it build layout parameters. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The break jumps past the return with id left at the failed lookup. For example, a tree
    // lacking tab_layout reports R.id.tab_layout, and tv_filter and view_pager are never tried.
    missingId: {
      // Any view with id R.id.anchor passes, since no cast follows this lookup.
      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of the wrong type throws
      // ClassCastException only when all children exist.
      return new ActivityAuditListBinding((RelativeLayout) rootView, anchor, etSearch, ivClear,
          ivSearch, rlSearch, tabLayout, tvFilter, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
