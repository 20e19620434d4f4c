/*
 * Binds the shoppingcar_item layout, rooted in a RelativeLayout, to eleven children: two
 * LinearLayouts, a Button, an ImageView and seven TextViews. inflate creates the tree and passes
 * it to bind, which resolves each child by id in a fixed order and stops at the first one missing.
 * A returned binding therefore has every public field non-null. When several ids are absent, the
 * order of lookups decides which one the exception names.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ShoppingcarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView hostTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView unitTxt;

  /**
   * Takes the already-checked views in the same order as the fields. Within this class only bind
   * calls it, and bind passes no null argument.
   */
  private ShoppingcarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btn, @NonNull TextView dateTxt,
      @NonNull TextView hostTxt, @NonNull ImageView img, @NonNull LinearLayout layout,
      @NonNull TextView moneyTxt, @NonNull TextView nameTxt, @NonNull TextView numTxt,
      @NonNull TextView tvVipStatus, @NonNull TextView unitTxt) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.dateTxt = dateTxt;
    this.hostTxt = hostTxt;
    this.img = img;
    this.layout = layout;
    this.moneyTxt = moneyTxt;
    this.nameTxt = nameTxt;
    this.numTxt = numTxt;
    this.tvVipStatus = tvVipStatus;
    this.unitTxt = unitTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingcarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root's layout_ attributes are not
    // turned into LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingcarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppingcar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingcarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants; if an id appears more than once in
      // the tree, the first match found is returned.
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        id = R.id.bottom_layout;
        break missingId;
      }
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        id = R.id.btn;
        break missingId;
      }
      TextView dateTxt = rootView.findViewById(R.id.date_txt);
      if (dateTxt == null) {
        id = R.id.date_txt;
        break missingId;
      }
      TextView hostTxt = rootView.findViewById(R.id.host_txt);
      if (hostTxt == null) {
        id = R.id.host_txt;
        break missingId;
      }
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      // Distinct from bottomLayout. Both are LinearLayouts, so an id swapped between them in the
      // XML would still bind without error.
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }
      TextView moneyTxt = rootView.findViewById(R.id.money_txt);
      if (moneyTxt == null) {
        id = R.id.money_txt;
        break missingId;
      }
      TextView nameTxt = rootView.findViewById(R.id.name_txt);
      if (nameTxt == null) {
        id = R.id.name_txt;
        break missingId;
      }
      TextView numTxt = rootView.findViewById(R.id.num_txt);
      if (numTxt == null) {
        id = R.id.num_txt;
        break missingId;
      }
      // Example of the ordering: if both tvVipStatus and unit_txt are missing, the search ends
      // here and the message ends in id/tvVipStatus.
      TextView tvVipStatus = rootView.findViewById(R.id.tvVipStatus);
      if (tvVipStatus == null) {
        id = R.id.tvVipStatus;
        break missingId;
      }
      TextView unitTxt = rootView.findViewById(R.id.unit_txt);
      if (unitTxt == null) {
        id = R.id.unit_txt;
        break missingId;
      }
      return new ShoppingcarItemBinding((RelativeLayout) rootView, bottomLayout, btn, dateTxt,
          hostTxt, img, layout, moneyTxt, nameTxt, numTxt, tvVipStatus, unitTxt);
    }
    // Turns the int id into its full resource name, so the message reads like a
    // package:id/money_txt name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
