/*
 * Binds the village_situation_header layout, whose root must be a Toolbar, to typed references for
 * seven child views: three images, two linear containers and two text views. It is used standalone
 * through inflate and also by the situation fragment bindings, which pass the included header view
 * to bind. In both cases bind checks the seven ids in order and throws NullPointerException naming
 * the first missing one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Generated class from viewbinding, replaces all usage of findViewById(id).
 */
public final class VillageSituationHeaderBinding implements ViewBinding {
  /**
   * Typed as Toolbar, so getRoot returns a Toolbar and bind needs a Toolbar root.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvVillage;

  private VillageSituationHeaderBinding(@NonNull Toolbar rootView, @NonNull ImageView ivQRCode,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llSearch, @NonNull TextView tvSearch, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llAddress = llAddress;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageSituationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageSituationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; if attachToParent is true, the addView below needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.village_situation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageSituationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start at the view given to bind and cover its descendants. When bind is called
      // with an included header, only that subtree is searched.
      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      // The same llSearch id name is used in VillageSelectHeaderLayoutBinding; each binding
      // resolves it within its own root only.
      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = rootView.findViewById(id);
      if (tvVillage == null) {
        break missingId;
      }

      // Casting to Toolbar throws ClassCastException when the root view is of another class.
      return new VillageSituationHeaderBinding((Toolbar) rootView, ivQRCode, ivScan, ivSearch,
          llAddress, llSearch, tvSearch, tvVillage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
