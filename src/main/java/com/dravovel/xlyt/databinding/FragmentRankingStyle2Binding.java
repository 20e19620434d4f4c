/*
 * Wraps the ranking style 2 layout, a LinearLayout holding the llTop3 group with its first, second
 * and third images and labels, a NoScrollTabLayout, a ListView and a RefreshLayout, in a single
 * typed object. inflate produces the tree and passes its root to bind. bind confirms each of
 * thirteen child ids in a fixed order before constructing the binding, and a missing one aborts
 * with an exception carrying its resource name. Callers get the root from getRoot and the children
 * from the public final fields.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.NoScrollTabLayout;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentRankingStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final NoScrollTabLayout noScrollTab;

  @NonNull
  public final ListView rankListView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstNum;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondNum;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvThirdNum;

  private FragmentRankingStyle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull LinearLayout llTop3,
      @NonNull NoScrollTabLayout noScrollTab, @NonNull ListView rankListView,
      @NonNull RefreshLayout refreshLayout, @NonNull TextView tvFirst,
      @NonNull TextView tvFirstNum, @NonNull TextView tvSecond, @NonNull TextView tvSecondNum,
      @NonNull TextView tvThird, @NonNull TextView tvThirdNum) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llTop3 = llTop3;
    this.noScrollTab = noScrollTab;
    this.rankListView = rankListView;
    this.refreshLayout = refreshLayout;
    this.tvFirst = tvFirst;
    this.tvFirstNum = tvFirstNum;
    this.tvSecond = tvSecond;
    this.tvSecondNum = tvSecondNum;
    this.tvThird = tvThird;
    this.tvThirdNum = tvThirdNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root; with true it would return
    // parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_ranking_style2, parent, false);
    // A true flag with a null parent fails at addView, so callers wanting attachment must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are checked in this sequence and the block is left at the first null, so later ids
    // are never looked up once one is missing.
    missingId: {
      id = R.id.iv_first;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_top3;
      LinearLayout llTop3 = rootView.findViewById(id);
      if (llTop3 == null) {
        break missingId;
      }

      id = R.id.no_scroll_tab;
      NoScrollTabLayout noScrollTab = rootView.findViewById(id);
      if (noScrollTab == null) {
        break missingId;
      }

      // rank_list_view and refresh_layout are also used by FragmentRankingStyle1SubBinding; each
      // binding searches only below its own root, so the shared ids do not clash.
      id = R.id.rank_list_view;
      ListView rankListView = rootView.findViewById(id);
      if (rankListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_num;
      TextView tvFirstNum = rootView.findViewById(id);
      if (tvFirstNum == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_num;
      TextView tvSecondNum = rootView.findViewById(id);
      if (tvSecondNum == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_third_num;
      TextView tvThirdNum = rootView.findViewById(id);
      if (tvThirdNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; every child reference passed
      // here has already been null-checked.
      return new FragmentRankingStyle2Binding((LinearLayout) rootView, ivFirst, ivSecond, ivThird,
          llTop3, noScrollTab, rankListView, refreshLayout, tvFirst, tvFirstNum, tvSecond,
          tvSecondNum, tvThird, tvThirdNum);
    }
    // Reached only by breaking out of the block, with id left at the value whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
