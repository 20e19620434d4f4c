/*
 * Binds a list row with two images and a title under a LinearLayout root. It keeps the root twice:
 * once in the private field returned by getRoot and once in the public rootView field. In bind
 * both are filled from the same cast of the passed view, so they always refer to one object.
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

public final class RollNoticeMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds the same LinearLayout object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private RollNoticeMoreItemBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCover, @NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivArrow = ivArrow;
    this.ivCover = ivCover;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RollNoticeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollNoticeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens in the next step, if asked
    // for.
    View root = inflater.inflate(R.layout.roll_notice_more_item, parent, false);
    // attachToParent true with a null parent throws, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollNoticeMoreItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast runs before tvTitle is looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when tvTitle is absent.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first and fourth arguments are the passed root: one fills the private root field,
      // the other the public rootView field.
      return new RollNoticeMoreItemBinding((LinearLayout) rootView, ivArrow, ivCover, rootView_,
          tvTitle);
    }
    // With ivArrow and ivCover found and tvTitle missing, id is R.id.tvTitle and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
