/*
 * Binds the fragment_community_choiceness layout: a RelativeLayout root with a banner image, a
 * search row, a list and a refresh container. bind checks the four ids in declaration order and
 * stops at the first absent one, so a returned instance always holds four non-null views. Both
 * inflate overloads end in bind; the single-argument one passes no parent.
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

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentCommunityChoicenessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerHeadBg;

  @NonNull
  public final LinearLayout llSearchCommunity;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentCommunityChoicenessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerHeadBg, @NonNull LinearLayout llSearchCommunity,
      @NonNull EmptyRecyclerView recyclerView, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivBannerHeadBg = ivBannerHeadBg;
    this.llSearchCommunity = llSearchCommunity;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityChoicenessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_banner_head_bg;
      ImageView ivBannerHeadBg = rootView.findViewById(id);
      if (ivBannerHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_search_community;
      LinearLayout llSearchCommunity = rootView.findViewById(id);
      if (llSearchCommunity == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById's generic return is cast to EmptyRecyclerView here. A view of an unrelated
      // class under recycler_view fails with ClassCastException rather than reaching the null
      // check.
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot promises.
      return new FragmentCommunityChoicenessBinding((RelativeLayout) rootView, ivBannerHeadBg,
          llSearchCommunity, recyclerView, refreshLayout);
    }
    // Example: with iv_banner_head_bg and ll_search_community found but recycler_view absent, id
    // is R.id.recycler_view, and getResourceName turns it into the full name carried by the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
