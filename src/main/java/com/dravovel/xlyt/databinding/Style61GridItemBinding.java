/*
 * Binds the style_61_grid_item layout to four typed child references plus its ConstraintLayout
 * root. inflate creates the view and defers to bind. bind checks ivCover, tvTagLive,
 * tvTagLiveVideo and tvTitle in that order and throws on the first one it cannot find.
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

public final class Style61GridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final GifTextView tvTagLive;

  @NonNull
  public final TextView tvTagLiveVideo;

  @NonNull
  public final TextView tvTitle;

  private Style61GridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull GifTextView tvTagLive, @NonNull TextView tvTagLiveVideo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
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
  public static Style61GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style61GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching gives the root layout params from the parent
    // while returning the item view itself for bind.
    View root = inflater.inflate(R.layout.style_61_grid_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style61GridItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      // The result is assigned to GifTextView, so a view of another type under this id throws
      // ClassCastException.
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

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException after every lookup has passed.
      return new Style61GridItemBinding((ConstraintLayout) rootView, ivCover, tvTagLive,
          tvTagLiveVideo, tvTitle);
    }
    // For example, if tvTagLiveVideo is absent, id still equals R.id.tvTagLiveVideo and the
    // message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
