/*
 * Binds the first radio station layout: three images, a change-radio container, a FrameLayout
 * field named llMode, a head RelativeLayout and the radio name text, all under a LinearLayout
 * root. The inflate overloads build the tree and pass it to bind. bind resolves the seven views in
 * a fixed order and either constructs an instance holding all of them or throws naming the first
 * one missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentRadioStation1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDingRadio;

  @NonNull
  public final ImageView ivPlayRadio;

  @NonNull
  public final ImageView ivRadioDropdown;

  @NonNull
  public final LinearLayout llChangeRadio;

  /**
   * Typed as a FrameLayout, the same type bind looks it up as.
   */
  @NonNull
  public final FrameLayout llMode;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvRadioName;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null.
   */
  private FragmentRadioStation1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDingRadio, @NonNull ImageView ivPlayRadio,
      @NonNull ImageView ivRadioDropdown, @NonNull LinearLayout llChangeRadio,
      @NonNull FrameLayout llMode, @NonNull RelativeLayout rlHead, @NonNull TextView tvRadioName) {
    this.rootView = rootView;
    this.ivDingRadio = ivDingRadio;
    this.ivPlayRadio = ivPlayRadio;
    this.ivRadioDropdown = ivRadioDropdown;
    this.llChangeRadio = llChangeRadio;
    this.llMode = llMode;
    this.rlHead = rlHead;
    this.tvRadioName = tvRadioName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioStation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioStation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides layout parameters, and the
    // addView below attaches, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_radio_station1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioStation1Binding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null; if, say, ll_mode and rl_head were
    // both absent, only ll_mode would be reported, since it is checked first.
    missingId: {
      id = R.id.iv_ding_radio;
      ImageView ivDingRadio = rootView.findViewById(id);
      if (ivDingRadio == null) {
        break missingId;
      }

      id = R.id.iv_play_radio;
      ImageView ivPlayRadio = rootView.findViewById(id);
      if (ivPlayRadio == null) {
        break missingId;
      }

      id = R.id.ivRadioDropdown;
      ImageView ivRadioDropdown = rootView.findViewById(id);
      if (ivRadioDropdown == null) {
        break missingId;
      }

      id = R.id.ll_change_radio;
      LinearLayout llChangeRadio = rootView.findViewById(id);
      if (llChangeRadio == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      FrameLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_radio_name;
      TextView tvRadioName = rootView.findViewById(id);
      if (tvRadioName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new FragmentRadioStation1Binding((LinearLayout) rootView, ivDingRadio, ivPlayRadio,
          ivRadioDropdown, llChangeRadio, llMode, rlHead, tvRadioName);
    }
    // getResourceName turns the ID left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
