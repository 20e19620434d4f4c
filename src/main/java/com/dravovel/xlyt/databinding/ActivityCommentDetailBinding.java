/*
 * Binds the activity_comment_detail layout, whose FrameLayout root holds a ScrollView, a content
 * LinearLayout, a list, a RefreshLayout and two included sub-layouts. bind looks up the IDs in
 * order. For include_item and reply_layout it finds the include's root view and passes it to
 * ItemCommentBinding.bind or InputBottomLayoutBinding.bind, then stores those nested bindings
 * instead of the raw views. A failed lookup at this level throws with the missing ID, and the
 * nested bind calls run before the later IDs here are looked up.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the nested binding for the included comment item, so its views are reached through this
   * object rather than directly on this class.
   */
  @NonNull
  public final ItemCommentBinding includeItem;

  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final InputBottomLayoutBinding replyLayout;

  @NonNull
  public final ScrollView scrollView;

  private ActivityCommentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ItemCommentBinding includeItem,
      @NonNull AtMostListView listView, @NonNull RefreshLayout refreshLayout,
      @NonNull InputBottomLayoutBinding replyLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.includeItem = includeItem;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.replyLayout = replyLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.include_item;
      // The ID given on an include is applied to the included layout's root, so this finds that
      // root, which is then bound as a whole.
      View includeItem = rootView.findViewById(id);
      if (includeItem == null) {
        break missingId;
      }
      ItemCommentBinding binding_includeItem = ItemCommentBinding.bind(includeItem);

      // This layout uses the camelCase IDs listView and scrollView, not list_view as in the other
      // layouts, so renaming an ID in the XML requires the same change here.
      id = R.id.listView;
      AtMostListView listView = (AtMostListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      View replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }
      InputBottomLayoutBinding binding_replyLayout = InputBottomLayoutBinding.bind(replyLayout);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityCommentDetailBinding((FrameLayout) rootView, contentLayout,
          binding_includeItem, listView, refreshLayout, binding_replyLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
