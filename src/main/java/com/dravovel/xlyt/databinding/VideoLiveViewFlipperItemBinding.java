/*
 * Binds the video_live_view_flipper_item layout: a LinearLayout root with four named children, two
 * ImageViews, a LinearLayout and a TextView. inflate creates the tree. bind checks ivAnchorHead,
 * ivFollow, llAnchor and tvAnchorName in that order and either returns a complete binding or
 * throws.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class VideoLiveViewFlipperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final TextView tvAnchorName;

  /**
   * Only bind calls this, after all four lookups succeeded, so no field is ever null.
   */
  private VideoLiveViewFlipperItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnchorHead, @NonNull ImageView ivFollow, @NonNull LinearLayout llAnchor,
      @NonNull TextView tvAnchorName) {
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.ivFollow = ivFollow;
    this.llAnchor = llAnchor;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveViewFlipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveViewFlipperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_live_view_flipper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveViewFlipperItemBinding bind(@NonNull View rootView) {
    int id;
    // If ivAnchorHead and ivFollow are found but llAnchor is not, id is left at R.id.llAnchor and
    // tvAnchorName is never looked up.
    missingId: {
      id = R.id.ivAnchorHead;
      ImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.llAnchor;
      LinearLayout llAnchor = rootView.findViewById(id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new VideoLiveViewFlipperItemBinding((LinearLayout) rootView, ivAnchorHead, ivFollow,
          llAnchor, tvAnchorName);
    }
    // Turns the last id tried into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
