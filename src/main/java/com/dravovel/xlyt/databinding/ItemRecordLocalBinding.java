/*
 * Binds the item_record_local layout, a RelativeLayout root, to six typed children: content, date,
 * name and progress text views, a logo image, and the name layout. Both inflate overloads hand the
 * tree to bind, and bind is the only place that checks the layout. It resolves the children in a
 * fixed order and stops at the first one that is absent, so every field of a returned binding is
 * non-null. Callers then read and update the row's views through these fields.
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

public final class ItemRecordLocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView progressTxt;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemRecordLocalBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTxt,
      @NonNull TextView dateTxt, @NonNull ImageView logoImg, @NonNull LinearLayout nameLayout,
      @NonNull TextView nameTxt, @NonNull TextView progressTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.dateTxt = dateTxt;
    this.logoImg = logoImg;
    this.nameLayout = nameLayout;
    this.nameTxt = nameTxt;
    this.progressTxt = progressTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView below attaches it and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_record_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLocalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The order content, date, logo, name layout, name, progress decides which id is reported; for
    // example, if both date_txt and name_txt are absent, only date_txt appears in the message.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = rootView.findViewById(id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.logo_img;
      // A view with id logo_img that is not an ImageView throws ClassCastException on this
      // assignment rather than being reported as missing.
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.name_layout;
      // nameLayout is found by id like any other child, so it does not have to be the root or
      // contain name_txt.
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed.
      return new ItemRecordLocalBinding((RelativeLayout) rootView, contentTxt, dateTxt, logoImg,
          nameLayout, nameTxt, progressTxt);
    }
    // Reached only through a break, with id left on the unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
