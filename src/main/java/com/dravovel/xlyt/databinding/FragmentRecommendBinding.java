/*
 * Binds the recommend screen: a RelativeLayout root holding an included empty-data layout, a
 * header background image, an EmptyRecyclerView and a RefreshLayout. bind resolves these in order,
 * wrapping the included layout in its own LayoutEmptyDataBinding, and throws with the resource
 * name of the first id it cannot find.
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
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under empty_layout.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyLayout;

  @NonNull
  public final ImageView ivBannerHeadBg;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyDataBinding emptyLayout, @NonNull ImageView ivBannerHeadBg,
      @NonNull EmptyRecyclerView recyclerView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBannerHeadBg = ivBannerHeadBg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout params; adding happens below when requested.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Fetched as a plain View because it is only handed on to LayoutEmptyDataBinding.bind, which
      // needs the view but not its concrete type.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing iv_banner_head_bg or later id.
      LayoutEmptyDataBinding binding_emptyLayout = LayoutEmptyDataBinding.bind(emptyLayout);

      id = R.id.iv_banner_head_bg;
      ImageView ivBannerHeadBg = rootView.findViewById(id);
      if (ivBannerHeadBg == null) {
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

      // The nested binding, not the raw included view, is stored; the root cast requires a
      // RelativeLayout top element.
      return new FragmentRecommendBinding((RelativeLayout) rootView, binding_emptyLayout,
          ivBannerHeadBg, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
