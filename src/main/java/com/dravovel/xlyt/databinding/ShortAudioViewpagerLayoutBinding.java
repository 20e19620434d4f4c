/*
 * Binds the short_audio_viewpager_layout layout, a LinearLayout root holding one InnerViewPager
 * found by id. Both inflate overloads create the tree and pass it to bind. bind builds the object
 * only if the pager is present and otherwise throws a NullPointerException naming its resource id.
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
import com.dravovel.xlyt.view.InnerViewPager;

public final class ShortAudioViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InnerViewPager shortAudioViewpager;

  private ShortAudioViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InnerViewPager shortAudioViewpager) {
    this.rootView = rootView;
    this.shortAudioViewpager = shortAudioViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortAudioViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortAudioViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params. The attach below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.short_audio_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortAudioViewpagerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With a single lookup, a break can only ever report short_audio_viewpager.
      id = R.id.short_audio_viewpager;
      InnerViewPager shortAudioViewpager = rootView.findViewById(id);
      if (shortAudioViewpager == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ShortAudioViewpagerLayoutBinding((LinearLayout) rootView,
          shortAudioViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
