/*
 * Binds the activity_theme_recommend_detail layout. Its RelativeLayout root holds a FrameLayout,
 * the project's EmptyRecyclerView and RefreshLayout, and two included layouts, empty and win_fav,
 * each exposed as its own nested binding. bind finds the five ids in order and throws a
 * NullPointerException naming the first missing one. inflate always goes through bind.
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

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityThemeRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view with id empty in LayoutEmptyDataVbBinding, so callers get the nested binding
   * rather than the raw view.
   */
  @NonNull
  public final LayoutEmptyDataVbBinding empty;

  @NonNull
  public final FrameLayout headFrameLayout;

  /**
   * Typed as EmptyRecyclerView, so the view with id recycler_view must be that class or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final LayoutFavouriteWindowBinding winFav;

  private ActivityThemeRecommendDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyDataVbBinding empty, @NonNull FrameLayout headFrameLayout,
      @NonNull EmptyRecyclerView recyclerView, @NonNull RefreshLayout refreshLayout,
      @NonNull LayoutFavouriteWindowBinding winFav) {
    this.rootView = rootView;
    this.empty = empty;
    this.headFrameLayout = headFrameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.winFav = winFav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeRecommendDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind for empty runs right after its lookup and before the remaining three
      // checks, so it has already been called even when a later view such as win_fav turns out to
      // be missing.
      LayoutEmptyDataVbBinding binding_empty = LayoutEmptyDataVbBinding.bind(empty);

      id = R.id.head_frame_layout;
      FrameLayout headFrameLayout = rootView.findViewById(id);
      if (headFrameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.win_fav;
      View winFav = rootView.findViewById(id);
      if (winFav == null) {
        break missingId;
      }
      LayoutFavouriteWindowBinding binding_winFav = LayoutFavouriteWindowBinding.bind(winFav);

      // Both nested bindings, not their raw views, are passed in, and the root cast requires a
      // RelativeLayout.
      return new ActivityThemeRecommendDetailBinding((RelativeLayout) rootView, binding_empty,
          headFrameLayout, recyclerView, refreshLayout, binding_winFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
