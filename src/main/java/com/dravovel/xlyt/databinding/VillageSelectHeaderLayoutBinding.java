/*
 * Inflates the village_select_header_layout resource, or wraps a view already inflated from it,
 * into one object with typed references to its root LinearLayout and four child views. Both
 * inflate overloads end in bind, the only place ids are resolved. A returned instance therefore
 * has every field set; otherwise bind has thrown.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.dravovel.xlyt.R;

/**
 * Generated class from viewbinding, replaces all usage of findViewById(id).
 */
public final class VillageSelectHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvEmpty;

  private VillageSelectHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labels, @NonNull LinearLayout llBind, @NonNull LinearLayout llSearch,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.labels = labels;
    this.llBind = llBind;
    this.llSearch = llSearch;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Adding is
    // done by hand below, and attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.village_select_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageSelectHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id still naming the view being
    // sought, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.labels;
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.llBind;
      LinearLayout llBind = rootView.findViewById(id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new VillageSelectHeaderLayoutBinding((LinearLayout) rootView, labels, llBind, llSearch,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
