/*
 * Maps the layout_video_float_window layout onto a binding with a LinearLayout root and five
 * required child views, one of them an IjkVideoView. Both inflate methods inflate that layout and
 * end in bind, which is also the entry point for a view inflated elsewhere. bind finds each child
 * by id and throws on the first one that is absent, so a returned binding never holds a null
 * field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;

public final class LayoutVideoFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout floatBarLayout;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final View videoBg;

  @NonNull
  public final IjkVideoView videoView;

  private LayoutVideoFloatWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout floatBarLayout, @NonNull ImageView ivFloatClose,
      @NonNull LinearLayout loadingView, @NonNull View videoBg, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.floatBarLayout = floatBarLayout;
    this.ivFloatClose = ivFloatClose;
    this.loadingView = loadingView;
    this.videoBg = videoBg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root.
    // Attaching always happens through the separate addView call, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_video_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFloatWindowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Every lookup writes id before searching, so a break leaves id on the first absent view. For
    // example, with floatBarLayout found and ivFloatClose missing, the exception names
    // ivFloatClose and the last three lookups never run.
    missingId: {
      id = R.id.floatBarLayout;
      RelativeLayout floatBarLayout = rootView.findViewById(id);
      if (floatBarLayout == null) {
        break missingId;
      }

      id = R.id.ivFloatClose;
      ImageView ivFloatClose = rootView.findViewById(id);
      if (ivFloatClose == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.videoBg;
      View videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoView;
      IjkVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutVideoFloatWindowBinding((LinearLayout) rootView, floatBarLayout,
          ivFloatClose, loadingView, videoBg, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
