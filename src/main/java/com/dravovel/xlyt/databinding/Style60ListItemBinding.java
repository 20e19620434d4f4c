/*
 * Gives direct, typed access to the eight child views of the style_60_list_item layout and to its
 * ConstraintLayout root. An inflate overload builds the layout, and bind fetches each child by id
 * in the same order as the fields. bind then hands them, with the root, to the private
 * constructor. The first absent id aborts the whole bind with an exception naming that id. Since
 * construction goes only through bind, no public field of a created instance is null.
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

public final class Style60ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCount;

  /**
   * bind assigns this lookup to a GifTextView, so a view of another TextView type under this id
   * causes a ClassCastException.
   */
  @NonNull
  public final GifTextView tvTagLive;

  @NonNull
  public final TextView tvTagLiveVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private Style60ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivCount, @NonNull ImageView ivCover, @NonNull TextView tvCount,
      @NonNull GifTextView tvTagLive, @NonNull TextView tvTagLiveVideo, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivCount = ivCount;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvTagLive = tvTagLive;
    this.tvTagLiveVideo = tvTagLiveVideo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style60ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params
    // until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style60ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflater returns
    // the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.style_60_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style60ListItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = rootView.findViewById(id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      GifTextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagLiveVideo;
      TextView tvTagLiveVideo = rootView.findViewById(id);
      if (tvTagLiveVideo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new Style60ListItemBinding((ConstraintLayout) rootView, ivBottom, ivCount, ivCover,
          tvCount, tvTagLive, tvTagLiveVideo, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id left from the failed step into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
