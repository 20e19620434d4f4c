/*
 * Gives typed, non-null access to the six views of the radio station header layout so callers
 * don't repeat lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required id in a fixed order and either returns a fully populated binding or
 * throws naming the first id it could not find. The root itself stays private and is reached
 * through getRoot as a LinearLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.radio.ZoomViewPager;
import com.youth.banner.Banner;

public final class FragmentRadioStationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View bannerTopMarginView;

  @NonNull
  public final LinearLayout radioPlayBar;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout ryContainer;

  @NonNull
  public final ZoomViewPager viewpager;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling here.
   */
  private FragmentRadioStationHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull View bannerTopMarginView, @NonNull LinearLayout radioPlayBar,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout ryContainer,
      @NonNull ZoomViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerTopMarginView = bannerTopMarginView;
    this.radioPlayBar = radioPlayBar;
    this.rlBanner = rlBanner;
    this.ryContainer = ryContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioStationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioStationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs, rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_radio_station_header, parent, false);
    // Passing true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioStationHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerTopMarginView;
      View bannerTopMarginView = rootView.findViewById(id);
      if (bannerTopMarginView == null) {
        break missingId;
      }

      id = R.id.radio_play_bar;
      LinearLayout radioPlayBar = rootView.findViewById(id);
      if (radioPlayBar == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.ry_container;
      RelativeLayout ryContainer = rootView.findViewById(id);
      if (ryContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ZoomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; binding any other view
      // type fails here with ClassCastException.
      return new FragmentRadioStationHeaderBinding((LinearLayout) rootView, banner,
          bannerTopMarginView, radioPlayBar, rlBanner, ryContainer, viewpager);
    }
    // Reached only by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
