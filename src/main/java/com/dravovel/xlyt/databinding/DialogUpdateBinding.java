/*
 * Binds the dialog_update layout, whose RelativeLayout root contains two ImageViews, four
 * LinearLayouts and six TextViews, each kept as a final public field. The two inflate overloads
 * build the view tree and delegate to bind, the only path to the private constructor. bind
 * resolves the twelve ids one after another against the same root, searching the tree once per id.
 * A binding is therefore either complete or never created.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivNoRemind;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutForce;

  @NonNull
  public final LinearLayout layoutNoRemind;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * The constructor only stores references. Its argument order must match the call in bind
   * exactly, since neighbouring parameters share types and a swap would still compile.
   */
  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogBg,
      @NonNull ImageView ivNoRemind, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutForce, @NonNull LinearLayout layoutNoRemind,
      @NonNull LinearLayout layoutNormal, @NonNull TextView tvForceUpdate,
      @NonNull TextView tvMessage, @NonNull TextView tvNegative, @NonNull TextView tvNewVersion,
      @NonNull TextView tvPositive, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivDialogBg = ivDialogBg;
    this.ivNoRemind = ivNoRemind;
    this.layout = layout;
    this.layoutForce = layoutForce;
    this.layoutNoRemind = layoutNoRemind;
    this.layoutNormal = layoutNormal;
    this.tvForceUpdate = tvForceUpdate;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvNewVersion = tvNewVersion;
    this.tvPositive = tvPositive;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * The covariant RelativeLayout return type lets callers use the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with attachToRoot false lets the inflater build layout
    // params for the root from parent. It also keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order the fields are declared. id is overwritten before each one, so at
    // the break it names exactly the view that failed.
    missingId: {
      id = R.id.iv_dialog_bg;
      ImageView ivDialogBg = (ImageView) rootView.findViewById(id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.iv_no_remind;
      ImageView ivNoRemind = (ImageView) rootView.findViewById(id);
      if (ivNoRemind == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_force;
      LinearLayout layoutForce = (LinearLayout) rootView.findViewById(id);
      if (layoutForce == null) {
        break missingId;
      }

      id = R.id.layout_no_remind;
      LinearLayout layoutNoRemind = (LinearLayout) rootView.findViewById(id);
      if (layoutNoRemind == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      LinearLayout layoutNormal = (LinearLayout) rootView.findViewById(id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.tv_force_update;
      TextView tvForceUpdate = (TextView) rootView.findViewById(id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = (TextView) rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = (TextView) rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      // Example: a layout missing only tv_positive passes the first ten checks, sets id to
      // R.id.tv_positive and breaks out. The exception message ends with that resource's name, and
      // tv_version_code is never searched.
      id = R.id.tv_version_code;
      TextView tvVersionCode = (TextView) rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the XML; the constructor receives
      // the twelve found views in declaration order.
      return new DialogUpdateBinding((RelativeLayout) rootView, ivDialogBg, ivNoRemind, layout,
          layoutForce, layoutNoRemind, layoutNormal, tvForceUpdate, tvMessage, tvNegative,
          tvNewVersion, tvPositive, tvVersionCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
