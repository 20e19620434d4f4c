/*
 * Binds the live-video screen layout: a RelativeLayout root with fourteen child references. These
 * cover containers for the video area, the top bar and the content, a tab strip with its line and
 * pager, two images, a title, and two nested bindings for the input area and the header. inflate
 * produces the root and passes it to bind, which resolves the children in a fixed order and
 * returns only when every one is present. The header is bound through VideoLiveHeaderBinding.bind,
 * so building this binding also requires that header's four children and its LinearLayout root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class VideoLiveActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Wraps the view found under R.id.include_bottom in its own binding instead of exposing the raw
   * view.
   */
  @NonNull
  public final InputLayoutVideoLiveBinding includeBottom;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  /**
   * Header binding built from the view under R.id.llHead. Its children, such as ivBack and
   * tvPeopleNum, are reached through this object.
   */
  @NonNull
  public final VideoLiveHeaderBinding llHead;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoAreaLayout;

  @NonNull
  public final RelativeLayout videoRoot;

  @NonNull
  public final InnerViewPager viewPager;

  private VideoLiveActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flContent, @NonNull InputLayoutVideoLiveBinding includeBottom,
      @NonNull ImageView ivCover, @NonNull ImageView ivShare, @NonNull VideoLiveHeaderBinding llHead,
      @NonNull TabLayout tabLayout, @NonNull View tabLine, @NonNull LinearLayout topBar,
      @NonNull TextView tvTitle, @NonNull FrameLayout videoAreaLayout,
      @NonNull RelativeLayout videoRoot, @NonNull InnerViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.constraintLayout = constraintLayout;
    this.flContent = flContent;
    this.includeBottom = includeBottom;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llHead = llHead;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.videoAreaLayout = videoAreaLayout;
    this.videoRoot = videoRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root. A non-null parent is required
    // only when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.video_live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check stores the absent ID and breaks out of this block to the throw. Only a
    // run with no breaks reaches the return.
    missingId: {
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        id = R.id.bottom_layout;
        break missingId;
      }

      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraint_layout);
      if (constraintLayout == null) {
        id = R.id.constraint_layout;
        break missingId;
      }

      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        id = R.id.fl_content;
        break missingId;
      }

      View includeBottom = rootView.findViewById(R.id.include_bottom);
      if (includeBottom == null) {
        id = R.id.include_bottom;
        break missingId;
      }
      // This nested bind runs straight away, before iv_cover is checked, so any exception it
      // throws takes precedence over later absent views.
      InputLayoutVideoLiveBinding binding_includeBottom = InputLayoutVideoLiveBinding.bind(includeBottom);

      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        id = R.id.iv_share;
        break missingId;
      }

      View llHead = rootView.findViewById(R.id.llHead);
      if (llHead == null) {
        id = R.id.llHead;
        break missingId;
      }
      // VideoLiveHeaderBinding.bind casts this view to LinearLayout and needs ivBack,
      // ll_live_status, tvPeopleNum and viewFlipper under it. If it cannot find them, it throws
      // its own exception naming the header's child, and tab_layout and the views after it are
      // never looked up.
      VideoLiveHeaderBinding binding_llHead = VideoLiveHeaderBinding.bind(llHead);

      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      View tabLine = rootView.findViewById(R.id.tab_line);
      if (tabLine == null) {
        id = R.id.tab_line;
        break missingId;
      }

      LinearLayout topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        id = R.id.top_bar;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      FrameLayout videoAreaLayout = rootView.findViewById(R.id.video_area_layout);
      if (videoAreaLayout == null) {
        id = R.id.video_area_layout;
        break missingId;
      }

      RelativeLayout videoRoot = rootView.findViewById(R.id.video_root);
      if (videoRoot == null) {
        id = R.id.video_root;
        break missingId;
      }

      // This is the last lookup; once it passes, all fourteen references are non-null.
      InnerViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new VideoLiveActivityBinding((RelativeLayout) rootView, bottomLayout,
          constraintLayout, flContent, binding_includeBottom, ivCover, ivShare, binding_llHead,
          tabLayout, tabLine, topBar, tvTitle, videoAreaLayout, videoRoot, viewPager);
    }
    // Example: a layout from which both tab_line and top_bar were removed reports tab_line,
    // because tab_line is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
