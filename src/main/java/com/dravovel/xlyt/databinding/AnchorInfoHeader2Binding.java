/*
 * Exposes the six required child views of the anchor_info_header2 layout, including a
 * NoScrollViewPager, as final fields of one object on a LinearLayout root. Callers inflate through
 * either overload, which creates the tree without attaching and passes it to bind, or call bind
 * directly on an existing tree. bind resolves the ids in declaration order and throws with the
 * resource name of the first absent view, so a returned binding has every field set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.NoScrollViewPager;

public final class AnchorInfoHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopic;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final NoScrollViewPager liveViewpager;

  @NonNull
  public final LinearLayout llTabComment;

  @NonNull
  public final TextView tvLiveCommentCount;

  @NonNull
  public final TextView tvNoLive;

  private AnchorInfoHeader2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTopic,
      @NonNull ImageView imgDropDown, @NonNull NoScrollViewPager liveViewpager,
      @NonNull LinearLayout llTabComment, @NonNull TextView tvLiveCommentCount,
      @NonNull TextView tvNoLive) {
    this.rootView = rootView;
    this.flTopic = flTopic;
    this.imgDropDown = imgDropDown;
    this.liveViewpager = liveViewpager;
    this.llTabComment = llTabComment;
    this.tvLiveCommentCount = tvLiveCommentCount;
    this.tvNoLive = tvNoLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorInfoHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorInfoHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's root rather than parent; parent, when
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.anchor_info_header2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorInfoHeader2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_topic;
      FrameLayout flTopic = rootView.findViewById(id);
      if (flTopic == null) {
        break missingId;
      }

      id = R.id.img_drop_down;
      ImageView imgDropDown = rootView.findViewById(id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.live_viewpager;
      // If the view with this id is some other class, the implicit cast from findViewById's
      // generic return throws ClassCastException here rather than the null check failing.
      NoScrollViewPager liveViewpager = rootView.findViewById(id);
      if (liveViewpager == null) {
        break missingId;
      }

      id = R.id.ll_tab_comment;
      LinearLayout llTabComment = rootView.findViewById(id);
      if (llTabComment == null) {
        break missingId;
      }

      id = R.id.tv_live_comment_count;
      TextView tvLiveCommentCount = rootView.findViewById(id);
      if (tvLiveCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_no_live;
      TextView tvNoLive = rootView.findViewById(id);
      if (tvNoLive == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must be a LinearLayout for the
      // cast.
      return new AnchorInfoHeader2Binding((LinearLayout) rootView, flTopic, imgDropDown,
          liveViewpager, llTabComment, tvLiveCommentCount, tvNoLive);
    }
    // id still holds the one that failed, e.g. tv_live_comment_count if the first four were found
    // and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
