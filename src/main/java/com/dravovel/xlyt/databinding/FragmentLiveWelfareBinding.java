/*
 * Exposes the fragment_live_welfare layout through a LinearLayout root and one ImageView,
 * img_welfare. Both inflate overloads finish in bind, so an instance exists only when that image
 * is present.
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

public final class FragmentLiveWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWelfare;

  private FragmentLiveWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWelfare) {
    this.rootView = rootView;
    this.imgWelfare = imgWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and leaves it detached; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_welfare;
      // findViewById searches the root and its descendants, so the image may sit at any depth. A
      // null result skips to the throw below.
      ImageView imgWelfare = rootView.findViewById(id);
      if (imgWelfare == null) {
        break missingId;
      }

      return new FragmentLiveWelfareBinding((LinearLayout) rootView, imgWelfare);
    }
    // The message is built from the resource name of id, which here can only be img_welfare, the
    // one view checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
