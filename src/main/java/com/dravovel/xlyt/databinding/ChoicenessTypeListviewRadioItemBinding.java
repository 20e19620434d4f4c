/*
 * Wraps one inflated choiceness_type_listview_radio_item layout, holding its album view, click
 * area, header, headphone image, single icon, name, description and two text views as final typed
 * fields. Both inflate overloads inflate the layout resource and pass the root to bind. bind
 * performs nine id lookups in a fixed order and takes choicenessMain from the root itself. It
 * returns a populated binding, or it throws naming the first id whose lookup came back null.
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

public final class ChoicenessTypeListviewRadioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View albumView;

  /**
   * Same object as the root: bind assigns it from the cast root view, not by id.
   */
  @NonNull
  public final LinearLayout choicenessMain;

  @NonNull
  public final RelativeLayout clickIntent;

  @NonNull
  public final TextView descriptions;

  /**
   * Typed as YImageView, so the view under the headphone id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final YImageView headphone;

  @NonNull
  public final RelativeLayout heads;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSubDes;

  private ChoicenessTypeListviewRadioItemBinding(@NonNull LinearLayout rootView,
      @NonNull View albumView, @NonNull LinearLayout choicenessMain,
      @NonNull RelativeLayout clickIntent, @NonNull TextView descriptions,
      @NonNull YImageView headphone, @NonNull RelativeLayout heads, @NonNull ImageView iv1,
      @NonNull TextView name, @NonNull TextView tv1, @NonNull TextView tvSubDes) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.choicenessMain = choicenessMain;
    this.clickIntent = clickIntent;
    this.descriptions = descriptions;
    this.headphone = headphone;
    this.heads = heads;
    this.iv1 = iv1;
    this.name = name;
    this.tv1 = tv1;
    this.tvSubDes = tvSubDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoicenessTypeListviewRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoicenessTypeListviewRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, because the parent only supplies layout params; with
    // true the inflater would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.choiceness_type_listview_radio_item, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicenessTypeListviewRadioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_view;
      View albumView = rootView.findViewById(id);
      if (albumView == null) {
        break missingId;
      }

      // The cast follows the album_view lookup, so a missing album_view is reported before a wrong
      // root type raises ClassCastException.
      LinearLayout choicenessMain = (LinearLayout) rootView;

      id = R.id.click_intent;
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
      // findViewById searches the whole subtree under the root and returns null when no view
      // carries the id.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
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

      id = R.id.tv_sub_des;
      TextView tvSubDes = rootView.findViewById(id);
      if (tvSubDes == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing; for example, without
      // both name and tv_sub_des, only name appears in the message.
      return new ChoicenessTypeListviewRadioItemBinding((LinearLayout) rootView, albumView,
          choicenessMain, clickIntent, descriptions, headphone, heads, iv1, name, tv1, tvSubDes);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives the
    // package-qualified name ending in id/ and the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
