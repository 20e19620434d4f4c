/*
 * Wraps R.layout.adhub_tag_layout, a LinearLayout whose binding exposes only its root and no child
 * views. inflate creates the tree and bind wraps it after a null check.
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

public final class AdhubTagLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdhubTagLayoutBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AdhubTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AdhubTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false; addView then attaches the root only when asked, and
      // needs a non-null parent to do so.
      View root = inflater.inflate(R.layout.adhub_tag_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static AdhubTagLayoutBinding bind(@NonNull View rootView) {
      // Casting null would succeed and leave getRoot returning null, so a null rootView is
      // rejected here with the message "rootView". A non-null view that is not a LinearLayout
      // throws ClassCastException at the cast below.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new AdhubTagLayoutBinding((LinearLayout) rootView);
    }
}
