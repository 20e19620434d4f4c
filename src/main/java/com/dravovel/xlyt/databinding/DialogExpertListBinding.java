/*
 * Binds the dialog_expert_list layout, a LinearLayout root with a FrameLayout and an ImageView.
 * inflate creates the tree and passes it to bind. bind looks up both children by ID and throws
 * naming the first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogExpertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout found under frame_layout; the binding only keeps a reference to it and does
   * not add content.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivDownClose;

  /**
   * Private, so instances exist only once both children have been found.
   */
  private DialogExpertListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivDownClose) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivDownClose = ivDownClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params, and the root is returned rather than the parent.
    // Attaching is handled below.
    View root = inflater.inflate(R.layout.dialog_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpertListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups, frame_layout then iv_down_close. The first null skips construction and goes to
    // the exception.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_down_close;
      ImageView ivDownClose = (ImageView) rootView.findViewById(id);
      if (ivDownClose == null) {
        break missingId;
      }

      return new DialogExpertListBinding((LinearLayout) rootView, frameLayout, ivDownClose);
    }
    // id holds whichever of the two IDs failed, and is resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
