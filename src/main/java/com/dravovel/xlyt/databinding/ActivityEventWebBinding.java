/*
 * Binds the activity_event_web layout: a RelativeLayout root holding a FrameLayout, a
 * CommonWebView and two included sub-layouts. Inflation always goes through bind, which resolves
 * the children in a fixed order and wraps each included root in its own binding type. It builds
 * the instance only once every lookup has succeeded, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CommonWebView;

public final class ActivityEventWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * This is the binding object built from the view with ID view_edit, not that view itself.
   */
  @NonNull
  public final InputBottomLayoutBinding viewEdit;

  @NonNull
  public final InputImgTextWebBottomBinding viewInput;

  @NonNull
  public final CommonWebView webView;

  private ActivityEventWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull InputBottomLayoutBinding viewEdit,
      @NonNull InputImgTextWebBottomBinding viewInput, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.viewEdit = viewEdit;
    this.viewInput = viewInput;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added by hand below, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_event_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventWebBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      // Each include is checked for presence before its binding is built, so a missing include is
      // reported under this ID.
      id = R.id.view_edit;
      View viewEdit = rootView.findViewById(id);
      if (viewEdit == null) {
        break missingId;
      }
      InputBottomLayoutBinding binding_viewEdit = InputBottomLayoutBinding.bind(viewEdit);

      id = R.id.view_input;
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }
      InputImgTextWebBottomBinding binding_viewInput = InputImgTextWebBottomBinding.bind(viewInput);

      id = R.id.web_view;
      CommonWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Only reached after all four lookups pass. The root cast assumes the layout's top element
      // is a RelativeLayout.
      return new ActivityEventWebBinding((RelativeLayout) rootView, flVideo, binding_viewEdit,
          binding_viewInput, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
