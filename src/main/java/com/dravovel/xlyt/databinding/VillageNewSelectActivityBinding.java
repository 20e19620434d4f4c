/*
 * Inflates or wraps the village selection screen and exposes typed references to its labels
 * widget, location row, search bar, kind text views, empty text and list. The inflate overloads
 * end in bind, which looks up eleven ids under the root in the written order. It builds the
 * binding only when every one is found; otherwise the first absent id is reported in a
 * NullPointerException. The root is kept privately and handed out through getRoot, while the child
 * views are public final fields set once in the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.donkingliang.labels.LabelsView;

/**
 * Binding for R.layout.village_new_select_activity: village selection: location, search, the three
 * kinds, labels and the list. Every view is required.
 */
public final class VillageNewSelectActivityBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout, a type that bind enforces by casting the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so the assignment in bind narrows the found view. A view of another
   * class under this id fails there with a ClassCastException.
   */
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvReLoc;

  @NonNull
  public final TextView tvVillage;

  /**
   * Private, so every instance comes through bind with all eleven views checked.
   */
  private VillageNewSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llLabels,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlLocation, @NonNull TextView tvCommunity,
      @NonNull TextView tvCompany, @NonNull TextView tvEmpty, @NonNull TextView tvLoc,
      @NonNull TextView tvReLoc, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.llLabels = llLabels;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlLocation = rlLocation;
    this.tvCommunity = tvCommunity;
    this.tvCompany = tvCompany;
    this.tvEmpty = tvEmpty;
    this.tvLoc = tvLoc;
    this.tvReLoc = tvReLoc;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageNewSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied; the three-argument
    // overload with a container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageNewSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true the view is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.village_new_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageNewSelectActivityBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    // A break from any check skips the return below and lands at the throw, with id left on the
    // view that was not found.
    missingId: {
      id = R.id.labelsView;
      // findViewById searches the root and all its descendants and returns the first match. If two
      // views shared this id, whichever is found first would be bound.
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.llLabels;
      LinearLayout llLabels = rootView.findViewById(id);
      if (llLabels == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLoc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tvReLoc;
      TextView tvReLoc = rootView.findViewById(id);
      if (tvReLoc == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = rootView.findViewById(id);
      if (tvVillage == null) {
        break missingId;
      }

      // The arguments are matched to the constructor by position only. Swapping two TextViews here
      // would compile and bind them to the wrong fields.
      return new VillageNewSelectActivityBinding((LinearLayout) rootView, labelsView, llLabels,
          llSearch, recyclerView, rlLocation, tvCommunity, tvCompany, tvEmpty, tvLoc, tvReLoc,
          tvVillage);
    }
    // For example, a layout lacking tvReLoc yields the message prefix followed by a name such as
    // com.dravovel.xlyt:id/tvReLoc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
