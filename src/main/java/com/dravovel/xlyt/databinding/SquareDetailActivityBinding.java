/*
 * Binds the square_detail_activity screen, which holds two included sub-layouts, three
 * LinearLayout rows, a bottom RelativeLayout, a RefreshLayout and a NestedScrollView. bind checks
 * the ids in field order and wraps each include in its own binding as soon as it is found. Because
 * of this, the inner views of an include are checked before the later ids of this screen. A
 * finished binding holds the child bindings rather than the raw include views, and getRoot returns
 * the LinearLayout root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class SquareDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the view with id include_comment, not that view itself, so callers
   * reach its children through this object.
   */
  @NonNull
  public final FlCommentBinding includeComment;

  @NonNull
  public final SquareDetailItemContentBinding includeItem;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final NestedScrollView scrollView;

  private SquareDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FlCommentBinding includeComment,
      @NonNull SquareDetailItemContentBinding includeItem, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llShare,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.includeComment = includeComment;
    this.includeItem = includeItem;
    this.llComment = llComment;
    this.llContact = llContact;
    this.llShare = llShare;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the screen's root rather than parent, and a
    // non-null parent still supplies layout params. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.square_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_comment;
      View includeComment = rootView.findViewById(id);
      if (includeComment == null) {
        break missingId;
      }
      // The comment include is bound at once, before include_item is looked up. Any exception from
      // FlCommentBinding.bind therefore comes out ahead of the checks on the later ids.
      FlCommentBinding binding_includeComment = FlCommentBinding.bind(includeComment);

      id = R.id.include_item;
      View includeItem = rootView.findViewById(id);
      if (includeItem == null) {
        break missingId;
      }
      // SquareDetailItemContentBinding.bind throws NullPointerException naming the first absent
      // view inside the include. It can also throw ClassCastException when the include's root is
      // not a LinearLayout. Either exception leaves this method without reaching the missing-id
      // message below.
      SquareDetailItemContentBinding binding_includeItem = SquareDetailItemContentBinding.bind(includeItem);

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new SquareDetailActivityBinding((LinearLayout) rootView, binding_includeComment,
          binding_includeItem, llComment, llContact, llShare, refreshLayout, rlBottom, scrollView);
    }
    // Only ids checked directly in this method produce this message. For example, a missing
    // scrollView yields the resource name of R.id.scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
