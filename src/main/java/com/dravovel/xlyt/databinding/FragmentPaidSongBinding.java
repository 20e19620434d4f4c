/*
 * Binds the paid-song layout, which holds one required child: an included list layout exposed
 * through a nested LayoutListBindingBinding. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind finds the include and wraps it, or
 * throws naming the ID if it is missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentPaidSongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutListBindingBinding listLayout;

  private FragmentPaidSongBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutListBindingBinding listLayout) {
    this.rootView = rootView;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_paid_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidSongBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listLayout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The found include's root is handed to the nested binding's bind; failures from that call
      // propagate to the caller unchanged.
      LayoutListBindingBinding binding_listLayout = LayoutListBindingBinding.bind(listLayout);

      return new FragmentPaidSongBinding((FrameLayout) rootView, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
