/*
 * Binds the refund description dialog's button, close image and text view under a LinearLayout
 * root. inflate builds the layout and hands its root to bind. bind looks up the three ids in turn
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogRefundDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView txt;

  private DialogRefundDescriptionBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView closeImg, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btn = btn;
    this.closeImg = closeImg;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, which bind requires; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_refund_description, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = (Button) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = (ImageView) rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; a different root type
      // throws ClassCastException here.
      return new DialogRefundDescriptionBinding((LinearLayout) rootView, btn, closeImg, txt);
    }
    // For example, if btn and close_img are found but txt is not, id equals R.id.txt here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
