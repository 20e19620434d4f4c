/*
 * Holds typed references to the twelve child views of the
 * activity_vertical_video_secondary_comment layout, plus its root. The two inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each child in a fixed order and
 * constructs the instance only when every lookup succeeds. When a lookup fails, bind throws a
 * NullPointerException carrying the resource name of the first missing ID. Fields are final and
 * set once, so the object is a fixed snapshot of one inflated view tree.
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

import com.gw.swipeback.SwipeBackLayout;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityVerticalVideoSecondaryCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a different top-level element
   * in the layout fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View with no cast, so the layout may give this ID to any widget class.
   */
  @NonNull
  public final View bankView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final ImageView ivWriteComment;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llCommentNum;

  @NonNull
  public final LinearLayout llInputBottom;

  @NonNull
  public final TextView noCommentTv;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ListView secondaryListView;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityVerticalVideoSecondaryCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull View bankView, @NonNull ImageView closeIv, @NonNull TextView commentNumTv,
      @NonNull ImageView ivWriteComment, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llCommentNum, @NonNull LinearLayout llInputBottom,
      @NonNull TextView noCommentTv, @NonNull RefreshLayout refreshLayout,
      @NonNull ListView secondaryListView, @NonNull SwipeBackLayout swipeBackLayout,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bankView = bankView;
    this.closeIv = closeIv;
    this.commentNumTv = commentNumTv;
    this.ivWriteComment = ivWriteComment;
    this.layout = layout;
    this.llCommentNum = llCommentNum;
    this.llInputBottom = llInputBottom;
    this.noCommentTv = noCommentTv;
    this.refreshLayout = refreshLayout;
    this.secondaryListView = secondaryListView;
    this.swipeBackLayout = swipeBackLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalVideoSecondaryCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalVideoSecondaryCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it. The addView below does the attaching, and a true flag with a null parent
    // would fail there.
    View root = inflater.inflate(R.layout.activity_vertical_video_secondary_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalVideoSecondaryCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so after a break it names the first view that was
    // not found. Every lookup after that one is skipped.
    missingId: {
      id = R.id.bankView;
      View bankView = rootView.findViewById(id);
      if (bankView == null) {
        break missingId;
      }

      id = R.id.closeIv;
      // Each cast requires the layout element to be this class or a subclass; a mismatch throws
      // ClassCastException rather than the missing-view error below.
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.commentNumTv;
      TextView commentNumTv = (TextView) rootView.findViewById(id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.ivWriteComment;
      ImageView ivWriteComment = (ImageView) rootView.findViewById(id);
      if (ivWriteComment == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llCommentNum;
      LinearLayout llCommentNum = (LinearLayout) rootView.findViewById(id);
      if (llCommentNum == null) {
        break missingId;
      }

      id = R.id.llInputBottom;
      LinearLayout llInputBottom = (LinearLayout) rootView.findViewById(id);
      if (llInputBottom == null) {
        break missingId;
      }

      id = R.id.noCommentTv;
      TextView noCommentTv = (TextView) rootView.findViewById(id);
      if (noCommentTv == null) {
        break missingId;
      }

      // This ID is spelled refresh_layout, unlike the camelCase field name, so look it up by the
      // snake_case spelling in the layout XML.
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.secondaryListView;
      ListView secondaryListView = (ListView) rootView.findViewById(id);
      if (secondaryListView == null) {
        break missingId;
      }

      id = R.id.swipeBackLayout;
      SwipeBackLayout swipeBackLayout = (SwipeBackLayout) rootView.findViewById(id);
      if (swipeBackLayout == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as TextView and LinearLayout, so a swap would still compile.
      return new ActivityVerticalVideoSecondaryCommentBinding((RelativeLayout) rootView, bankView,
          closeIv, commentNumTv, ivWriteComment, layout, llCommentNum, llInputBottom, noCommentTv,
          refreshLayout, secondaryListView, swipeBackLayout, tvSend);
    }
    // Only a break reaches this point. getResourceName turns the stored ID into a
    // package:type/entry string so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
