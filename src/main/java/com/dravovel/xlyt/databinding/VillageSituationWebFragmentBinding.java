/*
 * Binds the village_situation_web_fragment layout: a LinearLayout root holding a FrameLayout, the
 * included header resolved through VillageSituationHeaderBinding, and the ll_search_community
 * container. Inflation and wrapping both end in bind, which resolves the three ids in order and
 * throws on the first missing one.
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

/**
 * Generated class from viewbinding, replaces all usage of findViewById(id).
 */
public final class VillageSituationWebFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding, so header children are reached as header.tvVillage and so on rather than
   * through this class.
   */
  @NonNull
  public final VillageSituationHeaderBinding header;

  @NonNull
  public final LinearLayout llSearchCommunity;

  private VillageSituationWebFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull VillageSituationHeaderBinding header,
      @NonNull LinearLayout llSearchCommunity) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.header = header;
    this.llSearchCommunity = llSearchCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageSituationWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageSituationWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached by addView below when
    // requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.village_situation_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageSituationWebFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View and passed to the header's bind. That bind casts it to Toolbar and
      // checks its seven children before ll_search_community is looked up here.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      VillageSituationHeaderBinding binding_header = VillageSituationHeaderBinding.bind(header);

      id = R.id.ll_search_community;
      LinearLayout llSearchCommunity = rootView.findViewById(id);
      if (llSearchCommunity == null) {
        break missingId;
      }

      return new VillageSituationWebFragmentBinding((LinearLayout) rootView, frameLayout,
          binding_header, llSearchCommunity);
    }
    // id still holds the last id tried, for example frame_layout if the first lookup returned
    // null, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
