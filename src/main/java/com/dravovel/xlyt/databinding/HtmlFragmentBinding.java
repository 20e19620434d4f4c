/*
 * Binds the HTML fragment layout: a RelativeLayout root with a FrameLayout and a
 * NestedScrollWebView. Both inflate overloads funnel into bind, which requires fl_video and then
 * webView to be found and throws with the missing resource name otherwise. On success it returns a
 * binding whose final fields point at both views.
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
import com.dravovel.xlyt.view.NestedScrollWebView;

/**
 * A view Binding object for the {@code html_fragment.xml} layout file that allows for easier
 * interaction with the views contained within it.
 */
public final class HtmlFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final NestedScrollWebView webView;

  private HtmlFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtmlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtmlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root; a true attachToParent then calls addView on
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.html_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtmlFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a missing webView is reported by name even after
    // fl_video was found.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(R.id.fl_video);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.webView;
      NestedScrollWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a RelativeLayout throws ClassCastException.
      return new HtmlFragmentBinding((RelativeLayout) rootView, flVideo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
