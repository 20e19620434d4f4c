/*
 * Binds the activity_square_second layout. inflate builds the tree, and bind looks up drag_view,
 * frame_layout and iv_publish in that order. It creates the instance only when all three exist,
 * and otherwise throws a NullPointerException that names the first missing id.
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

public final class ActivitySquareSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPublish;

  /**
   * Private; reached only from bind after all three lookups succeed, with the root already cast to
   * RelativeLayout.
   */
  private ActivitySquareSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dragView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivPublish) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.frameLayout = frameLayout;
    this.ivPublish = ivPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, not parent, for bind to search; because addView is
    // called on parent directly, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_square_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: if frame_layout and iv_publish are both absent,
    // the message names frame_layout.
    missingId: {
      id = R.id.drag_view;
      LinearLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout, even
      // though all three views were found.
      return new ActivitySquareSecondBinding((RelativeLayout) rootView, dragView, frameLayout,
          ivPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
