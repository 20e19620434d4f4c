/*
 * Binds grid_two_single_title_video_hor_item, a LinearLayout root with a cover image, a live-tag
 * image, a pause image and a title text. inflate produces the view and passes it to bind, which
 * looks up the four children by camel-case IDs such as ivCover and either returns a binding
 * holding all of them or throws naming the first missing one.
 * GridTwoSingleTitleVideoVerItemBinding looks up the same four IDs in a different layout.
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

public final class GridTwoSingleTitleVideoHorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private GridTwoSingleTitleVideoHorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivLiveTag, @NonNull ImageView ivPause,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLiveTag = ivLiveTag;
    this.ivPause = ivPause;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridTwoSingleTitleVideoHorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridTwoSingleTitleVideoHorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under this method's control; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.grid_two_single_title_video_hor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTwoSingleTitleVideoHorItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCover, ivLiveTag, ivPause, tvTitle; if ivLiveTag is missing, id becomes
    // R.id.ivLiveTag and the last two are not searched.
    missingId: {
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      ImageView ivLiveTag = rootView.findViewById(R.id.ivLiveTag);
      if (ivLiveTag == null) {
        id = R.id.ivLiveTag;
        break missingId;
      }

      ImageView ivPause = rootView.findViewById(R.id.ivPause);
      if (ivPause == null) {
        id = R.id.ivPause;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new GridTwoSingleTitleVideoHorItemBinding((LinearLayout) rootView, ivCover, ivLiveTag,
          ivPause, tvTitle);
    }
    // Converts the recorded ID to its package:id/entry name so the message points at the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
