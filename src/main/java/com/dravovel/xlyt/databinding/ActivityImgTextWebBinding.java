/*
 * Binds the activity_img_text_web layout to typed fields. These are a RelativeLayout root, a
 * CommonWebView, two AtMostListView lists, a RefreshLayout, a ScrollView, a FrameLayout, several
 * LinearLayout containers, a TextView, and the view under view_input held as its own
 * InputImgTextWebBottomBinding. Both inflate methods inflate the layout and call bind, which looks
 * each view up by ID and throws a NullPointerException naming the first one not found. Otherwise
 * bind builds the instance through the private constructor. The view_input area is found as a
 * plain View and handed to InputImgTextWebBottomBinding.bind, so its inner views are bound by that
 * class.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.CommonWebView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityImgTextWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AtMostListView listViewComment;

  @NonNull
  public final AtMostListView listViewRecommend;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Not looked up by ID: bind sets it to rootView itself, so rootLayout and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * A nested binding, not a View; its root is the view found under R.id.view_input.
   */
  @NonNull
  public final InputImgTextWebBottomBinding viewInput;

  @NonNull
  public final CommonWebView webView;

  /**
   * Takes rootView and rootLayout as separate arguments, although bind passes the same object for
   * both.
   */
  private ActivityImgTextWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull FrameLayout flVideo,
      @NonNull AtMostListView listViewComment, @NonNull AtMostListView listViewRecommend,
      @NonNull LinearLayout recommendLayout, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rootLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout seekBarLayout, @NonNull TextView tvCommentNum,
      @NonNull InputImgTextWebBottomBinding viewInput, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.flVideo = flVideo;
    this.listViewComment = listViewComment;
    this.listViewRecommend = listViewRecommend;
    this.recommendLayout = recommendLayout;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.seekBarLayout = seekBarLayout;
    this.tvCommentNum = tvCommentNum;
    this.viewInput = viewInput;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgTextWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgTextWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_img_text_web, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgTextWebBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order; with both fl_video and scroll_view absent, only fl_video is
    // reported.
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = (LinearLayout) rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = (FrameLayout) rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.list_view_comment;
      AtMostListView listViewComment = (AtMostListView) rootView.findViewById(id);
      if (listViewComment == null) {
        break missingId;
      }

      id = R.id.list_view_recommend;
      AtMostListView listViewRecommend = (AtMostListView) rootView.findViewById(id);
      if (listViewRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = (LinearLayout) rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup and no missing-ID check apply; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      LinearLayout seekBarLayout = (LinearLayout) rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.view_input;
      // Found without a cast, because the nested binding below decides how the view and its
      // children are typed.
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }
      // Runs before web_view is checked, so the nested bind has already happened when bind then
      // fails on a missing web_view; what it does on an unexpected subtree is up to
      // InputImgTextWebBottomBinding.
      InputImgTextWebBottomBinding binding_viewInput = InputImgTextWebBottomBinding.bind(viewInput);

      id = R.id.web_view;
      CommonWebView webView = (CommonWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityImgTextWebBinding((RelativeLayout) rootView, commentLayout, flVideo,
          listViewComment, listViewRecommend, recommendLayout, refreshLayout, rootLayout,
          scrollView, seekBarLayout, tvCommentNum, binding_viewInput, webView);
    }
    // Example: with view_input absent, id is R.id.view_input at the break, the nested bind and the
    // web_view lookup are skipped, and the message names id/view_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
