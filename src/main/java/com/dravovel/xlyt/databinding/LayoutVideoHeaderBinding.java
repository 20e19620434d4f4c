/*
 * Binds the layout_video_header layout to typed fields for a back image and two text views, with
 * its LinearLayout root also serving as the headLayout field. inflate inflates the layout and
 * hands the result to bind, which checks the three looked-up children in order and throws on the
 * first missing one.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView titleTxt;

  private LayoutVideoHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout headLayout, @NonNull TextView rightTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.headLayout = headLayout;
    this.rightTxt = rightTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the root afterwards keeps inflation and attachment
    // separate. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // headLayout is the root itself, not a searched child, so no id check applies and rootView
      // and headLayout always refer to the same object. The cast fails with ClassCastException for
      // a root that is not a LinearLayout.
      LinearLayout headLayout = (LinearLayout) rootView;

      id = R.id.right_txt;
      TextView rightTxt = rootView.findViewById(id);
      if (rightTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      return new LayoutVideoHeaderBinding((LinearLayout) rootView, backImg, headLayout, rightTxt,
          titleTxt);
    }
    // id still holds whichever of back_img, right_txt or title_txt was checked last, and
    // getResourceName renders it by name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
