/*
 * Binds card_double_title_big_img_item, a LinearLayout root holding three ImageViews (ivCover,
 * ivLiveTag, ivPause) and a tvTitle TextView. inflate creates the view tree and passes it to bind.
 * bind resolves the four children by ID in that order and throws on the first missing one. Only
 * when all four are found does the private constructor run, so the public final fields are never
 * null.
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

public final class CardDoubleTitleBigImgItemBinding implements ViewBinding {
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

  private CardDoubleTitleBigImgItemBinding(@NonNull LinearLayout rootView,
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
  public static CardDoubleTitleBigImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDoubleTitleBigImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only gives layout parameters; addView
    // attaches it afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_double_title_big_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDoubleTitleBigImgItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if ivCover is found but ivLiveTag is missing, the
    // message names ivLiveTag, and ivPause and tvTitle are never looked up.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      ImageView ivLiveTag = rootView.findViewById(id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException even
      // when all four children exist.
      return new CardDoubleTitleBigImgItemBinding((LinearLayout) rootView, ivCover, ivLiveTag,
          ivPause, tvTitle);
    }
    // getResourceName turns the failed ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
