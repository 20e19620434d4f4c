/*
 * Holds typed references to the activity_font_size_change layout: a FontSliderBar, two ImageViews
 * and three TextViews under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up the six children one at a time and only then calls the private constructor, so a returned
 * instance never has a null field. The first child that cannot be found aborts binding with a
 * NullPointerException naming its ID.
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
import com.dravovel.xlyt.view.fontsliderbar.FontSliderBar;

public final class ActivityFontSizeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is typed by the assignment in bind, so a view with this ID but of a different
   * class fails there with ClassCastException.
   */
  @NonNull
  public final FontSliderBar fontSliderBar;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final TextView tvChatLeft1;

  @NonNull
  public final TextView tvChatLeft2;

  @NonNull
  public final TextView tvChatRight;

  private ActivityFontSizeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull FontSliderBar fontSliderBar, @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2,
      @NonNull TextView tvChatLeft1, @NonNull TextView tvChatLeft2, @NonNull TextView tvChatRight) {
    this.rootView = rootView;
    this.fontSliderBar = fontSliderBar;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.tvChatLeft1 = tvChatLeft1;
    this.tvChatLeft2 = tvChatLeft2;
    this.tvChatRight = tvChatRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. addView below attaches the root when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_font_size_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeChangeBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Lookups run in the order fontSliderBar, ivLogo1, ivLogo2, tvChatLeft1, tvChatLeft2,
    // tvChatRight. If ivLogo2 and tvChatRight are both absent, id is left at ivLogo2 and only that
    // name appears in the message.
    missingId: {
      id = R.id.fontSliderBar;
      FontSliderBar fontSliderBar = rootView.findViewById(id);
      if (fontSliderBar == null) {
        break missingId;
      }

      id = R.id.ivLogo1;
      ImageView ivLogo1 = rootView.findViewById(id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.ivLogo2;
      ImageView ivLogo2 = rootView.findViewById(id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.tvChatLeft1;
      TextView tvChatLeft1 = rootView.findViewById(id);
      if (tvChatLeft1 == null) {
        break missingId;
      }

      id = R.id.tvChatLeft2;
      TextView tvChatLeft2 = rootView.findViewById(id);
      if (tvChatLeft2 == null) {
        break missingId;
      }

      id = R.id.tvChatRight;
      TextView tvChatRight = rootView.findViewById(id);
      if (tvChatRight == null) {
        break missingId;
      }

      return new ActivityFontSizeChangeBinding((LinearLayout) rootView, fontSliderBar, ivLogo1,
          ivLogo2, tvChatLeft1, tvChatLeft2, tvChatRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
