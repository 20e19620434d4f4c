/*
 * Wraps one inflated choiceness_type_listview_more_item layout, holding its click area, header,
 * headphone image, three icon and text pairs, name, description and status text as final typed
 * fields. Both inflate overloads create the tree from the layout resource and hand it to bind.
 * bind first casts the root, which also serves as choicenessMain, and then performs twelve id
 * lookups in a fixed order. It either returns a complete binding or throws with the resource name
 * of the first id whose lookup returned null. A binding therefore exists only with every field
 * non-null.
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

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ChoicenessTypeListviewMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns it from the cast root, so it is the same instance that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout choicenessMain;

  @NonNull
  public final RelativeLayout clickIntent;

  @NonNull
  public final TextView descriptions;

  /**
   * Typed as YImageView, so the view under the headphone id must be that class or a subclass.
   */
  @NonNull
  public final YImageView headphone;

  @NonNull
  public final RelativeLayout heads;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvVipStatus;

  private ChoicenessTypeListviewMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choicenessMain, @NonNull RelativeLayout clickIntent,
      @NonNull TextView descriptions, @NonNull YImageView headphone, @NonNull RelativeLayout heads,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView name,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.choicenessMain = choicenessMain;
    this.clickIntent = clickIntent;
    this.descriptions = descriptions;
    this.headphone = headphone;
    this.heads = heads;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.name = name;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoicenessTypeListviewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoicenessTypeListviewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, because the parent only supplies layout params; with
    // true the inflater would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.choiceness_type_listview_more_item, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicenessTypeListviewMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id can be reported, and id has not yet been
      // assigned.
      LinearLayout choicenessMain = (LinearLayout) rootView;

      id = R.id.click_intent;
      // findViewById searches the root and all its descendants, returning null when no view
      // carries the id.
      RelativeLayout clickIntent = rootView.findViewById(id);
      if (clickIntent == null) {
        break missingId;
      }

      id = R.id.descriptions;
      TextView descriptions = rootView.findViewById(id);
      if (descriptions == null) {
        break missingId;
      }

      id = R.id.headphone;
      // The generic findViewById casts on assignment; a view of another class here throws
      // ClassCastException instead of taking the break.
      YImageView headphone = rootView.findViewById(id);
      if (headphone == null) {
        break missingId;
      }

      id = R.id.heads;
      RelativeLayout heads = rootView.findViewById(id);
      if (heads == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as choicenessMain, matching the constructor's
      // first two parameters.
      return new ChoicenessTypeListviewMoreItemBinding((LinearLayout) rootView, choicenessMain,
          clickIntent, descriptions, headphone, heads, iv1, iv2, iv3, name, tv1, tv2, tv3,
          tvVipStatus);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a layout
    // lacking tv3 gives a message ending in id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
