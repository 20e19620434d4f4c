/*
 * Holds the root LinearLayout and three child views of the fl_comment layout: a FrameLayout, an
 * ImageView and a TextView. bind finds each child by ID and passes all of them to the private
 * constructor, throwing a NullPointerException that names the first missing one. Both inflate
 * overloads inflate the layout and then call bind.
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

public final class FlCommentBinding implements ViewBinding {
  /**
   * Returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSquareComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvComment;

  private FlCommentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSquareComment,
      @NonNull ImageView ivHead, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.flSquareComment = flSquareComment;
    this.ivHead = ivHead;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fl_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Leaving this block through a break means a lookup returned null, and id names it.
    missingId: {
      id = R.id.flSquareComment;
      FrameLayout flSquareComment = rootView.findViewById(id);
      if (flSquareComment == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a root of any other class.
      return new FlCommentBinding((LinearLayout) rootView, flSquareComment, ivHead, tvComment);
    }
    // Only the first missing view reaches the message; lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
