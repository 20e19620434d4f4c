/*
 * Binds the style_44_scroll_item_child layout, a ConstraintLayout root with three images and four
 * text views. Either inflate overload loads the layout, optionally adds it to a parent, and passes
 * the root to bind. bind resolves all seven children in turn and builds the instance only when
 * each is found; otherwise it reports the first absent id.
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

public final class Style44ScrollItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivHeadPhone;

  @NonNull
  public final TextView tvClickCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way in is bind, and every stored reference has passed
   * a null check.
   */
  private Style44ScrollItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivDuration, @NonNull ImageView ivHeadPhone,
      @NonNull TextView tvClickCount, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDuration = ivDuration;
    this.ivHeadPhone = ivHeadPhone;
    this.tvClickCount = tvClickCount;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style44ScrollItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style44ScrollItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only; attachToParent true calls addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.style_44_scroll_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style44ScrollItemChildBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run ivCover, ivDuration, ivHeadPhone, tvClickCount, tvDuration, tvName, tvTitle,
    // each assigning id first; with ivHeadPhone missing, the block exits after the third lookup
    // and id holds R.id.ivHeadPhone.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      ImageView ivDuration = (ImageView) rootView.findViewById(id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.ivHeadPhone;
      ImageView ivHeadPhone = (ImageView) rootView.findViewById(id);
      if (ivHeadPhone == null) {
        break missingId;
      }

      id = R.id.tvClickCount;
      TextView tvClickCount = (TextView) rootView.findViewById(id);
      if (tvClickCount == null) {
        break missingId;
      }

      // tvDuration and ivDuration are distinct ids, one a TextView and one an ImageView, and each
      // is checked separately.
      id = R.id.tvDuration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all seven checks, so a missing child is reported before a wrong
      // root type would be.
      return new Style44ScrollItemChildBinding((ConstraintLayout) rootView, ivCover, ivDuration,
          ivHeadPhone, tvClickCount, tvDuration, tvName, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
