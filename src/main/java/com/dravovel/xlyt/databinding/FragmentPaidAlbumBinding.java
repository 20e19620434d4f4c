/*
 * Binds the paid-album layout, whose only required child is an included list layout exposed as a
 * nested LayoutListBindingBinding. inflate builds the tree and passes the root to bind. bind finds
 * the include by its ID and wraps it, or throws with the missing ID's resource name if the include
 * is absent.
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

public final class FragmentPaidAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutListBindingBinding listLayout;

  private FragmentPaidAlbumBinding(@NonNull FrameLayout rootView,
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
  public static FragmentPaidAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paid_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidAlbumBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listLayout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The include is looked up as a plain View and wrapped by the nested binding's own bind; any
      // exception that call raises is not caught here.
      LayoutListBindingBinding binding_listLayout = LayoutListBindingBinding.bind(listLayout);

      // Casting requires the root to be a FrameLayout, otherwise ClassCastException is thrown.
      return new FragmentPaidAlbumBinding((FrameLayout) rootView, binding_listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
