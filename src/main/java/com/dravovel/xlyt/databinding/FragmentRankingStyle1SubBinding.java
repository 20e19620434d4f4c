/*
 * Collects the fourteen views of the ranking style 1 sub layout, whose root is a RelativeLayout,
 * into one object built either from fresh inflation or from an existing tree. bind walks thirteen
 * required child ids in a fixed order. The first id that findViewById cannot resolve ends the walk
 * and is reported by resource name in a NullPointerException, so a returned binding never holds a
 * null field. getRoot hands back the same RelativeLayout that bind received.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentRankingStyle1SubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstColumnLayout;

  @NonNull
  public final RelativeLayout firstFansAnchorHead;

  @NonNull
  public final LinearLayout firstFansAnchorLayout;

  @NonNull
  public final ImageView ivFirstColumnIcon;

  @NonNull
  public final ImageView ivFirstIcon;

  @NonNull
  public final ListView rankListView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * A child LinearLayout found by the root_layout id, separate from rootView, which is the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvFirstAnchorName;

  @NonNull
  public final TextView tvFirstColumnName;

  @NonNull
  public final TextView tvFirstColumnNum;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNum;

  /**
   * Only bind calls this, after every argument has passed its null check; arguments are matched by
   * position, so the order at the call below must follow this parameter list.
   */
  private FragmentRankingStyle1SubBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstColumnLayout, @NonNull RelativeLayout firstFansAnchorHead,
      @NonNull LinearLayout firstFansAnchorLayout, @NonNull ImageView ivFirstColumnIcon,
      @NonNull ImageView ivFirstIcon, @NonNull ListView rankListView,
      @NonNull RefreshLayout refreshLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvFirstAnchorName, @NonNull TextView tvFirstColumnName,
      @NonNull TextView tvFirstColumnNum, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstNum) {
    this.rootView = rootView;
    this.firstColumnLayout = firstColumnLayout;
    this.firstFansAnchorHead = firstFansAnchorHead;
    this.firstFansAnchorLayout = firstFansAnchorLayout;
    this.ivFirstColumnIcon = ivFirstColumnIcon;
    this.ivFirstIcon = ivFirstIcon;
    this.rankListView = rankListView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tvFirstAnchorName = tvFirstAnchorName;
    this.tvFirstColumnName = tvFirstColumnName;
    this.tvFirstColumnNum = tvFirstColumnNum;
    this.tvFirstName = tvFirstName;
    this.tvFirstNum = tvFirstNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingStyle1SubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the result is not attached and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingStyle1SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_ranking_style1_sub, parent, false);
    // When true, parent must be non-null because addView is invoked on it; the root is then both a
    // child of parent and the bound view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingStyle1SubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When several ids are absent only the first in this sequence is reported, so reordering the
    // steps changes the message but not the outcome.
    missingId: {
      id = R.id.first_column_layout;
      LinearLayout firstColumnLayout = rootView.findViewById(id);
      if (firstColumnLayout == null) {
        break missingId;
      }

      id = R.id.first_fans_anchor_head;
      RelativeLayout firstFansAnchorHead = rootView.findViewById(id);
      if (firstFansAnchorHead == null) {
        break missingId;
      }

      id = R.id.first_fans_anchor_layout;
      LinearLayout firstFansAnchorLayout = rootView.findViewById(id);
      if (firstFansAnchorLayout == null) {
        break missingId;
      }

      id = R.id.iv_first_column_icon;
      ImageView ivFirstColumnIcon = rootView.findViewById(id);
      if (ivFirstColumnIcon == null) {
        break missingId;
      }

      id = R.id.iv_first_icon;
      ImageView ivFirstIcon = rootView.findViewById(id);
      if (ivFirstIcon == null) {
        break missingId;
      }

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

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_first_anchor_name;
      TextView tvFirstAnchorName = rootView.findViewById(id);
      if (tvFirstAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_first_column_name;
      TextView tvFirstColumnName = rootView.findViewById(id);
      if (tvFirstColumnName == null) {
        break missingId;
      }

      id = R.id.tv_first_column_num;
      TextView tvFirstColumnNum = rootView.findViewById(id);
      if (tvFirstColumnNum == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_num;
      TextView tvFirstNum = rootView.findViewById(id);
      if (tvFirstNum == null) {
        break missingId;
      }

      // All thirteen lookups returned views; casting to RelativeLayout assumes the layout's top
      // element has that type, otherwise a ClassCastException is thrown here instead of the
      // missing-view exception.
      return new FragmentRankingStyle1SubBinding((RelativeLayout) rootView, firstColumnLayout,
          firstFansAnchorHead, firstFansAnchorLayout, ivFirstColumnIcon, ivFirstIcon, rankListView,
          refreshLayout, rootLayout, tvFirstAnchorName, tvFirstColumnName, tvFirstColumnNum,
          tvFirstName, tvFirstNum);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
