/*
 * Holds typed references to two ImageViews, a LinearLayout, a RelativeLayout and a RichText
 * message view under a FrameLayout root. inflate loads user_come_in_layout and passes it to bind,
 * which requires all five child IDs. Two fields share the rootView name. rootView_ is the
 * top-level FrameLayout returned by getRoot. The public rootView is the RelativeLayout child with
 * ID root_view.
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
import com.dravovel.xlyt.view.RichText;

public final class UserComeInLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView imgGuardHead;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * A child found by R.id.root_view, not the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RichText tvMsg;

  private UserComeInLayoutBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView imgGuardHead, @NonNull ImageView imgStar,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout rootView,
      @NonNull RichText tvMsg) {
    this.rootView_ = rootView_;
    this.imgGuardHead = imgGuardHead;
    this.imgStar = imgStar;
    this.infoLayout = infoLayout;
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UserComeInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserComeInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView below, not by the inflater. That call needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.user_come_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserComeInLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_guard_head;
      ImageView imgGuardHead = rootView.findViewById(id);
      if (imgGuardHead == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter is already called rootView. This local holds the
      // RelativeLayout child and becomes the public rootView field.
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      RichText tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The first argument casts the method's parameter, the FrameLayout root, into rootView_.
      // rootView2 fills the public rootView field.
      return new UserComeInLayoutBinding((FrameLayout) rootView, imgGuardHead, imgStar, infoLayout,
          rootView2, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
