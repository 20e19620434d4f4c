/*
 * Wraps one inflated choiceness_type_listview_item layout, exposing its album view, click area,
 * header, headphone image, three icon and text pairs, name, description and status text as final
 * typed fields. Both inflate overloads create the tree from the layout resource and route it
 * through bind. bind performs thirteen id lookups in a fixed order and reuses the root itself as
 * choicenessMain. It either builds the binding through the private constructor or stops at the
 * first lookup that returns null and throws with that id's resource name. A caller holding a
 * binding can therefore rely on every field being non-null.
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

public final class ChoicenessTypeListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View albumView;

  /**
   * Not looked up by id: bind assigns it from the cast root, so it and getRoot() return the same
   * LinearLayout instance.
   */
  @NonNull
  public final LinearLayout choicenessMain;

  @NonNull
  public final RelativeLayout clickIntent;

  @NonNull
  public final TextView descriptions;

  /**
   * Typed as YImageView, so the view carrying the headphone id must be that class or a subclass,
   * or bind fails with ClassCastException.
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

  /**
   * Arguments are stored in the order bind passes them; the root appears twice, as rootView and as
   * choicenessMain.
   */
  private ChoicenessTypeListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull View albumView, @NonNull LinearLayout choicenessMain,
      @NonNull RelativeLayout clickIntent, @NonNull TextView descriptions,
      @NonNull YImageView headphone, @NonNull RelativeLayout heads, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView name, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.albumView = albumView;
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
  public static ChoicenessTypeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoicenessTypeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, because the parent only supplies layout params; with
    // true the inflater would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.choiceness_type_listview_item, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicenessTypeListviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_view;
      // findViewById searches rootView and all its descendants, so a child may sit at any depth of
      // the layout.
      View albumView = rootView.findViewById(id);
      if (albumView == null) {
        break missingId;
      }

      // The cast sits after the album_view lookup, so a missing album_view is reported before a
      // root of the wrong type raises ClassCastException.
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
      // findViewById is generic, so this assignment casts; a view of another class under this id
      // throws ClassCastException rather than breaking out.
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

      // Lookup order decides which id is reported when several are absent; for example, if both
      // heads and tv2 are missing, only heads is named.
      return new ChoicenessTypeListviewItemBinding((LinearLayout) rootView, albumView,
          choicenessMain, clickIntent, descriptions, headphone, heads, iv1, iv2, iv3, name, tv1,
          tv2, tv3, tvVipStatus);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the package-qualified name, ending in id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
