/*
 * Exposes the ConstraintLayout root of the style_62_list_item layout together with four typed
 * children. Either inflate overload builds the view and calls bind. bind resolves ivCover,
 * tvTagLive, tvTagLiveVideo and tvTitle by id and reuses the root as rootLayout. A missing child
 * stops bind with an exception that names the first absent id.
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

import pl.droidsonroids.gif.GifTextView;

public final class Style62ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GifTextView tvTagLive;

  @NonNull
  public final TextView tvTagLiveVideo;

  @NonNull
  public final TextView tvTitle;

  private Style62ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout rootLayout, @NonNull GifTextView tvTagLive,
      @NonNull TextView tvTagLiveVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rootLayout = rootLayout;
    this.tvTagLive = tvTagLive;
    this.tvTagLiveVideo = tvTagLiveVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style62ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style62ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot stays false so the returned
    // view is the item root that bind expects.
    View root = inflater.inflate(R.layout.style_62_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style62ListItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // rootLayout is the same object as the root, so there is no lookup, and id is not updated
      // between ivCover and tvTagLive. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvTagLive;
      // The assignment to GifTextView throws ClassCastException if the view under this id is
      // another kind of TextView.
      GifTextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagLiveVideo;
      TextView tvTagLiveVideo = rootView.findViewById(id);
      if (tvTagLiveVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Style62ListItemBinding((ConstraintLayout) rootView, ivCover, rootLayout, tvTagLive,
          tvTagLiveVideo, tvTitle);
    }
    // id still names the failed step, so, for example, an absent tvTitle yields a message ending
    // in tvTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
