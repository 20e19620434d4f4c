/*
 * Binds the activity_anchor_changebg layout: an ImageView for iv_anchor_bg and two MyRectangleView
 * instances, vote_camera and vote_gallery, under a LinearLayout root. bind finds each one by id in
 * that order and passes them, with the root, to the private constructor. Any absent view ends the
 * lookup with a NullPointerException that names it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;

public final class ActivityAnchorChangebgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorBg;

  /**
   * findViewById is generic, so the assignment casts to MyRectangleView. A view of another class
   * under this id fails with ClassCastException at that point.
   */
  @NonNull
  public final MyRectangleView voteCamera;

  @NonNull
  public final MyRectangleView voteGallery;

  private ActivityAnchorChangebgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnchorBg, @NonNull MyRectangleView voteCamera,
      @NonNull MyRectangleView voteGallery) {
    this.rootView = rootView;
    this.ivAnchorBg = ivAnchorBg;
    this.voteCamera = voteCamera;
    this.voteGallery = voteGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorChangebgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorChangebgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return is always the inflated root, because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.activity_anchor_changebg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorChangebgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_anchor_bg;
      ImageView ivAnchorBg = rootView.findViewById(id);
      if (ivAnchorBg == null) {
        break missingId;
      }

      // vote_camera is checked after iv_anchor_bg and before vote_gallery. If both vote views are
      // missing, the message names vote_camera.
      id = R.id.vote_camera;
      MyRectangleView voteCamera = rootView.findViewById(id);
      if (voteCamera == null) {
        break missingId;
      }

      id = R.id.vote_gallery;
      MyRectangleView voteGallery = rootView.findViewById(id);
      if (voteGallery == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAnchorChangebgBinding((LinearLayout) rootView, ivAnchorBg, voteCamera,
          voteGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
