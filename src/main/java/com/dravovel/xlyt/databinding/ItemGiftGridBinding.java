/*
 * Binds item_gift_grid, a RelativeLayout root with eight required children: two ImageViews, two
 * LinearLayouts, one RelativeLayout and three TextViews. Both inflate overloads end in bind. bind
 * searches the tree for each id in declaration order and stops at the first absent one, then turns
 * that id into a readable name in the thrown NullPointerException. Once built, the holder's fields
 * are final, so its references stay fixed for the life of the binding.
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

public final class ItemGiftGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a RelativeLayout nested inside the root RelativeLayout; it is a child found by id and
   * is not the root itself.
   */
  @NonNull
  public final RelativeLayout JFLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivFansTicket;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView text;

  /**
   * The argument order here matches the lookup order in bind; every view reference is assigned
   * once and never changes.
   */
  private ItemGiftGridBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout JFLayout,
      @NonNull ImageView img, @NonNull LinearLayout itemLayout, @NonNull ImageView ivFansTicket,
      @NonNull LinearLayout moneyLayout, @NonNull TextView moneyTxt, @NonNull TextView nameTxt,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.JFLayout = JFLayout;
    this.img = img;
    this.itemLayout = itemLayout;
    this.ivFansTicket = ivFansTicket;
    this.moneyLayout = moneyLayout;
    this.moneyTxt = moneyTxt;
    this.nameTxt = nameTxt;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGridBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater only borrows parent for layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gift_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGridBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    // There are eight checks in all. If the layout has JF_layout and img but lacks item_layout, id
    // is R.id.item_layout at the break, and the later views are never looked up.
    missingId: {
      id = R.id.JF_layout;
      // The generic findViewById casts on assignment, so a view with this id but a different class
      // throws ClassCastException rather than being treated as missing.
      RelativeLayout JFLayout = rootView.findViewById(id);
      if (JFLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_fans_ticket;
      ImageView ivFansTicket = rootView.findViewById(id);
      if (ivFansTicket == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_txt;
      TextView moneyTxt = rootView.findViewById(id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // still fails, but with ClassCastException.
      return new ItemGiftGridBinding((RelativeLayout) rootView, JFLayout, img, itemLayout,
          ivFansTicket, moneyLayout, moneyTxt, nameTxt, text);
    }
    // This line is reached only by a break; getResourceName maps the int id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
