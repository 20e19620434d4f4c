/*
 * Binds a row whose root is a LinearLayout, exposing the root as itemQaC together with eight
 * required descendants, among them an AtMostGridView. The inflate overloads create the tree and
 * delegate to bind, which either returns a fully populated binding or throws. Lookups run in the
 * order gridview_photo, then the root cast, then rl_info through voice_txt. As a result, a root of
 * the wrong type is reported only after gridview_photo has been found.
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
import com.dravovel.xlyt.view.AtMostGridView;

public final class ItemQaCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostGridView gridviewPhoto;

  /**
   * The same object as the root, not a nested LinearLayout.
   */
  @NonNull
  public final LinearLayout itemQaC;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  private ItemQaCBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView gridviewPhoto, @NonNull LinearLayout itemQaC,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvDate, @NonNull TextView tvLookNum,
      @NonNull TextView tvValue, @NonNull ImageView voiceImg, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.gridviewPhoto = gridviewPhoto;
    this.itemQaC = itemQaC;
    this.rlInfo = rlInfo;
    this.tvDate = tvDate;
    this.tvLookNum = tvLookNum;
    this.tvValue = tvValue;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceTxt = voiceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Joining it is left to addView
    // below, so root remains the inflated row.
    View root = inflater.inflate(R.layout.item_qa_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaCBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If gridview_photo is missing, the error is a NullPointerException naming it, even when the
      // root is also of the wrong type, because this check runs before the cast below.
      id = R.id.gridview_photo;
      AtMostGridView gridviewPhoto = rootView.findViewById(id);
      if (gridviewPhoto == null) {
        break missingId;
      }

      // Cast without a lookup. A root that is not a LinearLayout throws ClassCastException here,
      // after gridview_photo was found but before rl_info is checked.
      LinearLayout itemQaC = (LinearLayout) rootView;

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      RelativeLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_txt;
      TextView voiceTxt = rootView.findViewById(id);
      if (voiceTxt == null) {
        break missingId;
      }

      return new ItemQaCBinding((LinearLayout) rootView, gridviewPhoto, itemQaC, rlInfo, tvDate,
          tvLookNum, tvValue, voiceImg, voiceLayout, voiceTxt);
    }
    // For example, a tree with every view except voice_txt passes seven checks and lands here with
    // id still set to R.id.voice_txt, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
