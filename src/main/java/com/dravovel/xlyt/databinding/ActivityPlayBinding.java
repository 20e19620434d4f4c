/*
 * Wraps the play layout in a holder for a header container, a reward image, a list view, a custom
 * RefreshLayout and a comment input area bound through its own nested binding. inflate builds the
 * tree and bind finds each child by id. The nested input binding is built only after the plain
 * views are all found, and then everything goes to the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ListView playListView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final InputCommentPlayBottomBinding viewInput;

  private ActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView ivReward, @NonNull ListView playListView,
      @NonNull RefreshLayout refreshLayout, @NonNull InputCommentPlayBottomBinding viewInput) {
    this.rootView = rootView;
    this.header = header;
    this.ivReward = ivReward;
    this.playListView = playListView;
    this.refreshLayout = refreshLayout;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.play_list_view;
      ListView playListView = rootView.findViewById(id);
      if (playListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup is typed to the app's RefreshLayout class, so the view under refresh_layout
      // must be that class or a subclass, or the assignment throws ClassCastException.
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_input;
      // Kept as a plain View because it is only handed to the nested binding's bind, not stored
      // itself.
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }
      // Runs last, only once every other required view is present.
      InputCommentPlayBottomBinding binding_viewInput = InputCommentPlayBottomBinding.bind(viewInput);

      // The cast assumes a RelativeLayout root.
      return new ActivityPlayBinding((RelativeLayout) rootView, header, ivReward, playListView,
          refreshLayout, binding_viewInput);
    }
    // Example: if iv_reward is missing, id holds R.id.iv_reward here and play_list_view,
    // refresh_layout and view_input are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
