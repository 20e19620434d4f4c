/*
 * Binds the guide layout, a RelativeLayout root with a Button (btn) and a ViewPager
 * (contentPager). Both inflate overloads funnel into bind, which looks up btn first and then
 * contentPager and builds the instance only if both are found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;

public final class GuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ViewPager contentPager;

  private GuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here, and the attachToParent flag is honoured by the
    // addView call after it.
    View root = inflater.inflate(R.layout.guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a missing contentPager with btn present reports
    // contentPager. If both are missing, only btn is named.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager contentPager = rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws after both lookups have
      // succeeded.
      return new GuideBinding((RelativeLayout) rootView, btn, contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
