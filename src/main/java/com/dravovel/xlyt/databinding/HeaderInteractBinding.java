/*
 * Binds header_interact, a LinearLayout root with one FrameLayout (interact_fragment) that is
 * exposed as a field. The inflate overloads produce the tree and pass it to bind, whose single
 * lookup either builds the instance or throws.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class HeaderInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only its FrameLayout type is known here, and the binding does nothing beyond holding the
   * reference.
   */
  @NonNull
  public final FrameLayout interactFragment;

  private HeaderInteractBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout interactFragment) {
    this.rootView = rootView;
    this.interactFragment = interactFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching happens after through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInteractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a failure can only report interact_fragment.
      id = R.id.interact_fragment;
      FrameLayout interactFragment = rootView.findViewById(id);
      if (interactFragment == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-LinearLayout root with this id present throws
      // ClassCastException.
      return new HeaderInteractBinding((LinearLayout) rootView, interactFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
