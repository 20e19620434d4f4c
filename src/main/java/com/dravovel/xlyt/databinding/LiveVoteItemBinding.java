/*
 * Binds the live_vote_item resource, a LinearLayout holding a check image, a progress bar and two
 * text views. Either inflate overload creates the tree and hands it to bind, which resolves the
 * four ids in order and stops at the first missing one. A root inflated elsewhere can be passed
 * straight to bind.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LiveVoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOptName;

  /**
   * Private, so the only instances are those bind has checked; each argument is stored unchanged.
   */
  private LiveVoteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCount, @NonNull TextView tvOptName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvOptName = tvOptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching through addView afterwards keeps root as
    // the view bind searches, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, a layout lacking both tv_count and tv_opt_name fails at tv_count, since
    // img_check and progress_bar are found first; id still holds R.id.tv_count when the block is
    // left.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_opt_name;
      TextView tvOptName = rootView.findViewById(id);
      if (tvOptName == null) {
        break missingId;
      }

      return new LiveVoteItemBinding((LinearLayout) rootView, imgCheck, progressBar, tvCount,
          tvOptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
