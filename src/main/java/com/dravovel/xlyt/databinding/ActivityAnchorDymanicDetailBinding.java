/*
 * Binds the activity_anchor_dymanic_detail layout. Its RelativeLayout root holds an included item
 * section, a comment FrameLayout, an empty-comment TextView, a RefreshLayout, an
 * ObservableScrollView and a title-bar RelativeLayout. bind looks up each view by id in that
 * order. The included section is not stored as a raw view: it is wrapped by
 * RadioAnchordynamicItemBinding.bind, so callers reach its children through the fields of
 * dynamicInfo. A missing view stops the lookup with a NullPointerException that names its
 * resource.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityAnchorDymanicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding object for the dynamic_info view, not the view itself.
   */
  @NonNull
  public final RadioAnchordynamicItemBinding dynamicInfo;

  @NonNull
  public final FrameLayout llComment;

  @NonNull
  public final TextView noCommentTxt;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityAnchorDymanicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioAnchordynamicItemBinding dynamicInfo, @NonNull FrameLayout llComment,
      @NonNull TextView noCommentTxt, @NonNull RefreshLayout refreshLayout,
      @NonNull ObservableScrollView scrollView, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.dynamicInfo = dynamicInfo;
    this.llComment = llComment;
    this.noCommentTxt = noCommentTxt;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorDymanicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorDymanicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is always the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_anchor_dymanic_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorDymanicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dynamic_info;
      // Fetched as a plain View, because here it is only checked for presence before being handed
      // to the nested bind.
      View dynamicInfo = rootView.findViewById(id);
      if (dynamicInfo == null) {
        break missingId;
      }
      // This call runs before ll_comment and the later ids are resolved. Anything it throws for
      // the included section therefore comes up ahead of the checks for the rest of this layout.
      RadioAnchordynamicItemBinding binding_dynamicInfo = RadioAnchordynamicItemBinding.bind(dynamicInfo);

      id = R.id.ll_comment;
      FrameLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.no_comment_txt;
      TextView noCommentTxt = rootView.findViewById(id);
      if (noCommentTxt == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Last lookup; when it is reached, every earlier view, including the included section, has
      // been found.
      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Passes binding_dynamicInfo, not the raw dynamicInfo view, into the dynamicInfo field. The
      // root cast requires a RelativeLayout root.
      return new ActivityAnchorDymanicDetailBinding((RelativeLayout) rootView, binding_dynamicInfo,
          llComment, noCommentTxt, refreshLayout, scrollView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
