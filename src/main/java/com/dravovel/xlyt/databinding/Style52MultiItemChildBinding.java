/*
 * Binds the style_52_multi_item_child layout to an object holding its nine required children:
 * text, image, RelativeLayout and Guideline views inside a root ConstraintLayout. Both inflate
 * overloads end in bind. bind searches for each child in a fixed order and throws at the first
 * missing id, so a returned binding has every field set. Fields are final and are assigned once in
 * the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Style52MultiItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choiceConMore;

  @NonNull
  public final RelativeLayout choiceMore;

  /**
   * A Guideline is a View that ConstraintLayout uses for positioning. It is required here like the
   * visible children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl52;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView mainRights;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order matches both the lookups in bind and the argument list in bind's return. A
   * new child must be added to the fields, to this constructor and to bind together.
   */
  private Style52MultiItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choiceConMore, @NonNull RelativeLayout choiceMore,
      @NonNull Guideline gl52, @NonNull ImageView ivA, @NonNull ImageView ivB,
      @NonNull ImageView ivBg, @NonNull ImageView ivC, @NonNull ImageView mainRights,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.choiceConMore = choiceConMore;
    this.choiceMore = choiceMore;
    this.gl52 = gl52;
    this.ivA = ivA;
    this.ivB = ivB;
    this.ivBg = ivBg;
    this.ivC = ivC;
    this.mainRights = mainRights;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style52MultiItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style52MultiItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root is returned unattached but still carries layout
    // parameters built from parent, so it can be added to that parent later.
    View root = inflater.inflate(R.layout.style_52_multi_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style52MultiItemChildBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.choice_con_more;
      TextView choiceConMore = rootView.findViewById(id);
      if (choiceConMore == null) {
        break missingId;
      }

      id = R.id.choice_more;
      RelativeLayout choiceMore = rootView.findViewById(id);
      if (choiceMore == null) {
        break missingId;
      }

      // The Guideline's layout id is gl_52; a different view class under that id would fail the
      // implicit cast at this assignment with ClassCastException.
      id = R.id.gl_52;
      Guideline gl52 = rootView.findViewById(id);
      if (gl52 == null) {
        break missingId;
      }

      id = R.id.ivA;
      ImageView ivA = rootView.findViewById(id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.ivB;
      ImageView ivB = rootView.findViewById(id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivC;
      ImageView ivC = rootView.findViewById(id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.main_rights;
      ImageView mainRights = rootView.findViewById(id);
      if (mainRights == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new Style52MultiItemChildBinding((ConstraintLayout) rootView, choiceConMore, choiceMore,
          gl52, ivA, ivB, ivBg, ivC, mainRights, tvType);
    }
    // For example, if the layout lacks main_rights, the six earlier lookups succeed, id is left at
    // R.id.main_rights, and tvType is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
