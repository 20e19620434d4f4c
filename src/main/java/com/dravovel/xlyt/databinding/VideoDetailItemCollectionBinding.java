/*
 * Holds typed references to the four children of an item layout rooted in a ConstraintLayout: one
 * cover image and three text views. Either inflate overload inflates that layout and hands its
 * root to bind, and bind can also be applied directly to a view made from the same layout. Lookups
 * run in the order ivCover, tvTag, tvTime, tvTitle, and the first view that is absent ends binding
 * with an exception that names its ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class VideoDetailItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private VideoDetailItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. The addView call below does the attaching,
    // so the returned binding always wraps the item root and not the parent.
    View root = inflater.inflate(R.layout.video_detail_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check records the ID it was looking for and breaks to the throw. For example, a
    // layout lacking both tvTime and tvTitle reports tvTime, because that lookup runs first.
    missingId: {
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      TextView tvTag = rootView.findViewById(R.id.tvTag);
      if (tvTag == null) {
        id = R.id.tvTag;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new VideoDetailItemCollectionBinding((ConstraintLayout) rootView, ivCover, tvTag,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
