/*
 * Binds the layout_web_step layout: a RelativeLayout root with a FrameLayout, two ImageViews, a
 * LinearLayout and a CommonWebView. Callers get a binding either from inflate, which inflates the
 * layout and delegates to bind, or from bind on an existing view. bind checks the five children in
 * declaration order and stops at the first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CommonWebView;

public final class LayoutWebStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final CommonWebView webView;

  private LayoutWebStepBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivBack, @NonNull ImageView ivForward, @NonNull LinearLayout menuLayout,
      @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.menuLayout = menuLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_web_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebStepBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is overwritten before each search, so if ivBack and ivForward are both missing, the
    // exception names ivBack, the earlier of the two.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      CommonWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. The root is cast without a check, so a root that
      // is not a RelativeLayout throws ClassCastException.
      return new LayoutWebStepBinding((RelativeLayout) rootView, flVideo, ivBack, ivForward,
          menuLayout, webView);
    }
    // Reached only through a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
