/*
 * Binds the style_51_single_item layout, whose children are a Banner widget from the imported
 * com.youth.banner library, a nested ConstraintLayout and a title text. inflate produces the view
 * tree and calls bind. bind resolves the three children in order and builds the binding only when
 * all of them exist.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.youth.banner.Banner;

public final class Style51SingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's Banner class, so the findViewById call in bind assigns it through an
   * implicit cast. A layout element of another class at that id would throw ClassCastException at
   * that assignment.
   */
  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout nested inside the layout, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout clTvBg;

  @NonNull
  public final TextView tvTitle;

  private Style51SingleItemBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTvBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTvBg = clTvBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style51SingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style51SingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.style_51_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style51SingleItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clTvBg;
      ConstraintLayout clTvBg = rootView.findViewById(id);
      if (clTvBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Style51SingleItemBinding((ConstraintLayout) rootView, banner, clTvBg, tvTitle);
    }
    // Reached only through break. id then names the first of banner, clTvBg and tvTitle that was
    // not found, and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
