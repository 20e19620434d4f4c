/*
 * Holds typed references to the views of the activity_vertical_video_comment layout, so callers
 * avoid repeated findViewById calls. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up nine child views in a fixed order and builds an instance only when all of
 * them are found. Otherwise it throws, naming the first ID it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gw.swipeback.SwipeBackLayout;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityVerticalVideoCommentBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout inside bind, so a layout whose top element is another class fails there
   * with a ClassCastException; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so bind applies no cast and any widget class carrying this ID is
   * accepted.
   */
  @NonNull
  public final View bankView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ListView commentListView;

  @NonNull
  public final RelativeLayout commentNumRl;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView noCommentTv;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  private ActivityVerticalVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull View bankView, @NonNull ImageView closeIv, @NonNull ListView commentListView,
      @NonNull RelativeLayout commentNumRl, @NonNull TextView commentNumTv,
      @NonNull RelativeLayout layout, @NonNull TextView noCommentTv,
      @NonNull RefreshLayout refreshLayout, @NonNull SwipeBackLayout swipeBackLayout) {
    this.rootView = rootView;
    this.bankView = bankView;
    this.closeIv = closeIv;
    this.commentListView = commentListView;
    this.commentNumRl = commentNumRl;
    this.commentNumTv = commentNumTv;
    this.layout = layout;
    this.noCommentTv = noCommentTv;
    this.refreshLayout = refreshLayout;
    this.swipeBackLayout = swipeBackLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, and the caller
    // must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching always
    // happens through the explicit addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_vertical_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID into id before its lookup. A break out of this labelled block
    // therefore leaves id holding the first missing view, and the later lookups are skipped.
    missingId: {
      id = R.id.bankView;
      View bankView = rootView.findViewById(id);
      if (bankView == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.commentListView;
      ListView commentListView = (ListView) rootView.findViewById(id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.commentNumRl;
      RelativeLayout commentNumRl = (RelativeLayout) rootView.findViewById(id);
      if (commentNumRl == null) {
        break missingId;
      }

      id = R.id.commentNumTv;
      TextView commentNumTv = (TextView) rootView.findViewById(id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.noCommentTv;
      TextView noCommentTv = (TextView) rootView.findViewById(id);
      if (noCommentTv == null) {
        break missingId;
      }

      // The resource ID is refresh_layout while the field is refreshLayout, so search the layout
      // XML by the snake_case name.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeBackLayout;
      SwipeBackLayout swipeBackLayout = (SwipeBackLayout) rootView.findViewById(id);
      if (swipeBackLayout == null) {
        break missingId;
      }

      return new ActivityVerticalVideoCommentBinding((RelativeLayout) rootView, bankView, closeIv,
          commentListView, commentNumRl, commentNumTv, layout, noCommentTv, refreshLayout,
          swipeBackLayout);
    }
    // Reached only through a break. The numeric ID is converted to its full resource name in
    // package:type/entry form, which makes the message say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
