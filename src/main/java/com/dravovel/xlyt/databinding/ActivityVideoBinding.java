/*
 * Holds typed references to the child views of the activity_video layout, plus one nested binding
 * for the included header. The inflate overloads build the layout and pass the root to bind. bind
 * looks up thirty-two views in a fixed order and hands the header's view to
 * VideoHeaderBinding.bind. Only when all of them are present does bind call the private
 * constructor, which copies each reference into a final field. A missing ID stops the lookups at
 * that point and produces a NullPointerException naming it. Several resource IDs are snake_case
 * while their fields are camelCase, so map between them carefully when editing the layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts the root view to RelativeLayout, so the layout's top element
   * must be a RelativeLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the ID et_input and typed as LinearLayout. Code that changes this element in the
   * XML must keep it a LinearLayout, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout etInput;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds a nested binding object, not a View. It is created by VideoHeaderBinding.bind from the
   * view with ID header, so the header's own children are reached through this field.
   */
  @NonNull
  public final VideoHeaderBinding header;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * Typed as the Lottie animation view. The element with ID ltPraise must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ltPraise;

  /**
   * Bound from the camelCase ID refreshLayout. The comment layouts bind R.id.refresh_layout
   * instead, so the two spellings are separate resource IDs.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlHost;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvHost;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCollectionAll;

  @NonNull
  public final TextView tvCollectionTag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final FrameLayout videoAreaLayout;

  /**
   * Private: callers get instances only through bind, which has verified every argument is
   * non-null. The parameter order is what bind's constructor call must follow.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout etInput,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flContent,
      @NonNull VideoHeaderBinding header, @NonNull LinearLayout inputLayout,
      @NonNull ImageView ivComment, @NonNull ImageView ivCover, @NonNull ImageView ivExpand,
      @NonNull ImageView ivHead, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llRecommend,
      @NonNull LottieAnimationView ltPraise, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlHost,
      @NonNull RecyclerView rvCollection, @NonNull RecyclerView rvHost,
      @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCollectionAll, @NonNull TextView tvCollectionTag,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvFansNum, @NonNull TextView tvHostName, @NonNull TextView tvPlayNum,
      @NonNull TextView tvPraise, @NonNull TextView tvSubscribe, @NonNull TextView tvVideoName,
      @NonNull FrameLayout videoAreaLayout) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flComment = flComment;
    this.flContent = flContent;
    this.header = header;
    this.inputLayout = inputLayout;
    this.ivComment = ivComment;
    this.ivCover = ivCover;
    this.ivExpand = ivExpand;
    this.ivHead = ivHead;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llCollection = llCollection;
    this.llRecommend = llRecommend;
    this.ltPraise = ltPraise;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rlHost = rlHost;
    this.rvCollection = rvCollection;
    this.rvHost = rvHost;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.tvCollectionAll = tvCollectionAll;
    this.tvCollectionTag = tvCollectionTag;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvFansNum = tvFansNum;
    this.tvHostName = tvHostName;
    this.tvPlayNum = tvPlayNum;
    this.tvPraise = tvPraise;
    this.tvSubscribe = tvSubscribe;
    this.tvVideoName = tvVideoName;
    this.videoAreaLayout = videoAreaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container; the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only guides layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID is stored in id, so a break leaves id equal to the first absent
    // view and skips the rest. For example, if ivCover were missing, ivExpand onward would not be
    // searched and the error would name ivCover.
    missingId: {
      id = R.id.et_input;
      LinearLayout etInput = (LinearLayout) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = (FrameLayout) rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The header is found as a plain View because it is only needed as the root for the nested
      // binding that follows.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before input_layout and the later IDs are checked. Any exception thrown by
      // VideoHeaderBinding.bind propagates out of this method, ahead of a later missing-view
      // error.
      VideoHeaderBinding headerBinding = VideoHeaderBinding.bind(header);

      id = R.id.input_layout;
      LinearLayout inputLayout = (LinearLayout) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = (ImageView) rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      // Resource ID iv_share maps to field ivShare, unlike the neighbouring camelCase IDs such as
      // ivPraise.
      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = (LinearLayout) rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = (LinearLayout) rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ltPraise;
      LottieAnimationView ltPraise = (LottieAnimationView) rootView.findViewById(id);
      if (ltPraise == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = (RelativeLayout) rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlHost;
      RelativeLayout rlHost = (RelativeLayout) rootView.findViewById(id);
      if (rlHost == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = (RecyclerView) rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rvHost;
      RecyclerView rvHost = (RecyclerView) rootView.findViewById(id);
      if (rvHost == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      // The ID scroll_view maps to the field scrollView and must be a NestedScrollView (or a
      // subclass) in the XML.
      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCollectionAll;
      TextView tvCollectionAll = (TextView) rootView.findViewById(id);
      if (tvCollectionAll == null) {
        break missingId;
      }

      id = R.id.tvCollectionTag;
      TextView tvCollectionTag = (TextView) rootView.findViewById(id);
      if (tvCollectionTag == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = (TextView) rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = (TextView) rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView tvPlayNum = (TextView) rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = (TextView) rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = (TextView) rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = (TextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Last lookup; its ID is snake_case video_area_layout, bound to the FrameLayout field
      // videoAreaLayout.
      id = R.id.video_area_layout;
      FrameLayout videoAreaLayout = (FrameLayout) rootView.findViewById(id);
      if (videoAreaLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Eleven are TextViews in a
      // row, so swapping two of them would compile and silently bind the wrong views.
      return new ActivityVideoBinding((RelativeLayout) rootView, etInput, flComment, flContent,
          headerBinding, inputLayout, ivComment, ivCover, ivExpand, ivHead, ivPraise, ivShare,
          llCollection, llRecommend, ltPraise, refreshLayout, rlComment, rlHost, rvCollection,
          rvHost, rvRecommend, scrollView, tvCollectionAll, tvCollectionTag, tvComment, tvDate,
          tvDes, tvFansNum, tvHostName, tvPlayNum, tvPraise, tvSubscribe, tvVideoName,
          videoAreaLayout);
    }
    // Reached only through a break from the labelled block. The stored ID is turned into its
    // package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
