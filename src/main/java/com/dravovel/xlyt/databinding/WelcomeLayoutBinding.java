/*
 * Wraps the welcome_layout layout, whose root is a FrameLayout, so five of its child views can be
 * used as typed fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child by ID in a fixed order and stops at the first one that is missing. A nested
 * RelativeLayout with ID root_view is exposed as the public field rootView, so the actual root is
 * kept in the private field rootView_ and returned by getRoot.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class WelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView imgGuardHead;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The RelativeLayout found by R.id.root_view, a child of the root and not the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private WelcomeLayoutBinding(@NonNull FrameLayout rootView_, @NonNull ImageView imgGuardHead,
      @NonNull ImageView imgStar, @NonNull LinearLayout infoLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView tvMsg) {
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
  public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root even when a parent is given; attaching
    // is done on the next lines instead.
    View root = inflater.inflate(R.layout.welcome_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps out of this block with id left at the ID being searched for, which the
    // error message then reports.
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
      // Named rootView1 because the parameter already uses the name rootView.
      RelativeLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; a different root type throws
      // ClassCastException.
      return new WelcomeLayoutBinding((FrameLayout) rootView, imgGuardHead, imgStar, infoLayout,
          rootView1, tvMsg);
    }
    // getResourceName gives the readable name of the ID that failed, which goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
