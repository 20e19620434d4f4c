/*
 * Binds the activity_fuction_circle_list layout: a RelativeLayout root holding a ListView, a
 * PlayBtnView and a RefreshLayout. inflate creates the tree and hands its root to bind. bind
 * resolves the three children in order and builds the instance only if all are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityFuctionCircleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PlayBtnView playBtn;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityFuctionCircleListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull PlayBtnView playBtn,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.playBtn = playBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityFuctionCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuctionCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is left to addView, so bind receives
    // this layout's root even when attaching.
    View root = inflater.inflate(R.layout.activity_fuction_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuctionCircleListBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // If list_view and play_btn exist but refresh_layout does not, id ends as R.id.refresh_layout
    // and the message names that resource.
    missingId: {
      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.play_btn;
      PlayBtnView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityFuctionCircleListBinding((RelativeLayout) rootView, listView, playBtn,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
