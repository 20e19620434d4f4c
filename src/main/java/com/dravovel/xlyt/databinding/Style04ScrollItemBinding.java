/*
 * Wraps the style_04_scroll_item layout: a LinearLayout root with a cover ImageView, a title, and
 * tag TextViews for collection, live, live-out-time and video. The live tag is a GifTextView from
 * the android-gif-drawable library. inflate builds the tree and passes the root to bind, which
 * resolves the six IDs in order and stores them in final fields. bind throws a
 * NullPointerException naming the first missing ID, so a returned binding holds every view.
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

import pl.droidsonroids.gif.GifTextView;

public final class Style04ScrollItemBinding implements ViewBinding {
  /**
   * Value of getRoot; bind casts its argument to LinearLayout, so any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTagCollection;

  /**
   * Typed as GifTextView, so the view under tvTagLive must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GifTextView tvTagLive;

  @NonNull
  public final TextView tvTagLiveOutTime;

  @NonNull
  public final TextView tvTagVideo;

  @NonNull
  public final TextView tvTitle;

  private Style04ScrollItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvTagCollection, @NonNull GifTextView tvTagLive,
      @NonNull TextView tvTagLiveOutTime, @NonNull TextView tvTagVideo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTagCollection = tvTagCollection;
    this.tvTagLive = tvTagLive;
    this.tvTagLiveOutTime = tvTagLiveOutTime;
    this.tvTagVideo = tvTagVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style04ScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the resulting tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style04ScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.style_04_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style04ScrollItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view. If ivCover and tvTagCollection exist but tvTagLive does not, the message names
    // tvTagLive and the last three lookups are skipped.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTagCollection;
      TextView tvTagCollection = rootView.findViewById(id);
      if (tvTagCollection == null) {
        break missingId;
      }

      id = R.id.tvTagLive;
      GifTextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagLiveOutTime;
      TextView tvTagLiveOutTime = rootView.findViewById(id);
      if (tvTagLiveOutTime == null) {
        break missingId;
      }

      id = R.id.tvTagVideo;
      TextView tvTagVideo = rootView.findViewById(id);
      if (tvTagVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded, so every constructor argument is non-null.
      return new Style04ScrollItemBinding((LinearLayout) rootView, ivCover, tvTagCollection,
          tvTagLive, tvTagLiveOutTime, tvTagVideo, tvTitle);
    }
    // Only a break reaches this; the failing ID's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
