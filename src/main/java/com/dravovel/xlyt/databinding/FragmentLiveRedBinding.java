/*
 * Wraps the fragment_live_red layout: a LinearLayout root and one ImageView, img_red_paper.
 * inflate builds the views and passes the root to bind, which either returns a binding holding
 * both or throws naming the missing ID.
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

public final class FragmentLiveRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRedPaper;

  private FragmentLiveRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRedPaper) {
    this.rootView = rootView;
    this.imgRedPaper = imgRedPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_red, parent, false);
    // Attaching after inflation, rather than through inflate's own flag, keeps root as the
    // layout's own root view instead of the parent. A true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_red_paper;
      ImageView imgRedPaper = rootView.findViewById(id);
      if (imgRedPaper == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of any type other than LinearLayout throws a
      // ClassCastException.
      return new FragmentLiveRedBinding((LinearLayout) rootView, imgRedPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
