/*
 * Binds R.layout.style_32_short_audio_item, a ConstraintLayout root that holds one InnerViewPager
 * from the app's view package. Both inflate overloads pass the new tree to bind. bind throws a
 * NullPointerException if short_audio_viewpager is not found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.InnerViewPager;

public final class Style32ShortAudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as InnerViewPager. A view of any other class under that id makes the assignment in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final InnerViewPager shortAudioViewpager;

  private Style32ShortAudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerViewPager shortAudioViewpager) {
    this.rootView = rootView;
    this.shortAudioViewpager = shortAudioViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style32ShortAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style32ShortAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.style_32_short_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style32ShortAudioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.short_audio_viewpager;
      InnerViewPager shortAudioViewpager = rootView.findViewById(id);
      if (shortAudioViewpager == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a ConstraintLayout.
      return new Style32ShortAudioItemBinding((ConstraintLayout) rootView, shortAudioViewpager);
    }
    // id can only be R.id.short_audio_viewpager here, because it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
