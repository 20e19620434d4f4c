/*
 * Binds five views of the activity_broke_detail layout, but unlike the other bindings it has no
 * root of its own. inflate adds the layout's content straight into the caller's parent and then
 * binds that parent. getRoot therefore returns the parent, and the lookups in bind search
 * everything under it, including views that were there before inflation.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityBrokeDetailBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container bind received; bind does not cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout llComment;

  @NonNull
  public final TextView noCommentTxt;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  private ActivityBrokeDetailBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout llComment, @NonNull TextView noCommentTxt,
      @NonNull RefreshLayout refreshLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llComment = llComment;
    this.noCommentTxt = noCommentTxt;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, and parent is required because the layout is always
   * attached to it.
   */
  @NonNull
  public static ActivityBrokeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the argument, before any inflation touches the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so no addView follows.
    inflater.inflate(R.layout.activity_broke_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBrokeDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // On the first absent id, the break reaches the throw. For example, a missing refresh_layout
    // is reported as R.id.refresh_layout after three lookups have passed.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      FrameLayout llComment = (FrameLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.no_comment_txt;
      TextView noCommentTxt = (TextView) rootView.findViewById(id);
      if (noCommentTxt == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityBrokeDetailBinding(rootView, contentLayout, llComment, noCommentTxt,
          refreshLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
