/*
 * Wraps the activity_listen_radio layout, exposing its play button, recycler view and refresh
 * layout as typed final fields. inflate creates the tree detached from any parent unless asked
 * otherwise, then delegates to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EmptyRecyclerView;
import com.dravovel.xlyt.view.PlayBtnView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityListenRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayBtnView playBtn;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ActivityListenRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayBtnView playBtn, @NonNull EmptyRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.playBtn = playBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view;
    // attaching happens next only if requested, so a null parent is valid only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_listen_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in the order play_btn, recycler_view, refresh_layout; if several are
      // absent, only the first is reported.
      PlayBtnView playBtn = rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        id = R.id.play_btn;
        break missingId;
      }

      EmptyRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      RefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException instead of
      // the NullPointerException used for missing ids.
      return new ActivityListenRadioBinding((RelativeLayout) rootView, playBtn, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
