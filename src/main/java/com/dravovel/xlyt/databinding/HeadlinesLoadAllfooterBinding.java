/*
 * Wraps the all-loaded footer layout, which exposes no child views, so the binding holds only its
 * LinearLayout root; both inflate overloads end in bind, which only checks for null and casts.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * A view Binding object for the {@code headlines_load_allfooter.xml} layout file that allows for easier
 * interaction with the views contained within it.
 */
public final class HeadlinesLoadAllfooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadlinesLoadAllfooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlinesLoadAllfooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlinesLoadAllfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the footer root, not the parent, is returned; attaching happens
    // separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.headlines_load_allfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlinesLoadAllfooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new HeadlinesLoadAllfooterBinding((LinearLayout) rootView);
  }
}
