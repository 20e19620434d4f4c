/*
 * Wraps the main_tab_indicator layout, a LinearLayout root with an ImageView and a TextView, in an
 * object with final view fields. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then hand it to bind. bind throws a NullPointerException naming
 * the first view it cannot find.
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

public final class MainTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabNameTxt;

  private MainTabIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImg,
      @NonNull LinearLayout tabLayout, @NonNull TextView tabNameTxt) {
    this.rootView = rootView;
    this.tabImg = tabImg;
    this.tabLayout = tabLayout;
    this.tabNameTxt = tabNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root view, not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.main_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_img;
      ImageView tabImg = rootView.findViewById(id);
      if (tabImg == null) {
        break missingId;
      }

      // The root view itself is the tab layout.
      LinearLayout tabLayout = (LinearLayout) rootView;

      id = R.id.tab_name_txt;
      TextView tabNameTxt = rootView.findViewById(id);
      if (tabNameTxt == null) {
        break missingId;
      }

      // tabLayout and the rootView argument are the same object, so getRoot() and tabLayout always
      // refer to one view; if the layout root is not a LinearLayout, the cast throws
      // ClassCastException before any lookup is reported.
      return new MainTabIndicatorBinding((LinearLayout) rootView, tabImg, tabLayout, tabNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
