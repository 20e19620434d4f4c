/*
 * Binds the village_info_web layout, a LinearLayout root with one FrameLayout child. inflate
 * creates the layout, and bind looks up only that child, because the rlRoot field is the root
 * itself rather than a view found by id.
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

public final class VillageInfoWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The same object as rootView and getRoot(); bind takes it from the root without a lookup, so it
   * is never reported as missing.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private VillageInfoWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageInfoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.village_info_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageInfoWebBinding bind(@NonNull View rootView) {
    int id;
    // frameLayout is the only lookup, so it is the only id the error below can name.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Cast from the root rather than found by id; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as rlRoot, so both fields point to the
      // same view.
      return new VillageInfoWebBinding((LinearLayout) rootView, frameLayout, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
