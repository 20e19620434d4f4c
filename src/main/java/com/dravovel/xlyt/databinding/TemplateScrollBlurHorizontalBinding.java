/*
 * Binds a horizontal scroll layout whose root is a LinearLayout to its single image view, ivBlur.
 * The inflate overloads create the tree and pass its root to bind. bind finds ivBlur by id and
 * throws a NullPointerException naming it when it is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TemplateScrollBlurHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlur;

  private TemplateScrollBlurHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBlur) {
    this.rootView = rootView;
    this.ivBlur = ivBlur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateScrollBlurHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateScrollBlurHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params at this point; the view joins the parent only
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.template_scroll_blur_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateScrollBlurHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ivBlur;
      // The search covers the root and every descendant, so ivBlur may sit at any depth inside
      // this layout.
      ImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new TemplateScrollBlurHorizontalBinding((LinearLayout) rootView, ivBlur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
