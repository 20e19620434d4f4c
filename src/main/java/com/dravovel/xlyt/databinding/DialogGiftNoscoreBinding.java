/*
 * Wraps the dialog_gift_noscore layout: inflate builds the view tree and hands it to bind, which
 * finds the confirm button and two text views by id and stores them with the LinearLayout root in
 * final fields. Callers read the public fields to set text or listeners, and pass getRoot() to
 * whatever shows the dialog.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;

public final class DialogGiftNoscoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRectangleView confirmBtn;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogGiftNoscoreBinding(@NonNull LinearLayout rootView,
      @NonNull MyRectangleView confirmBtn, @NonNull TextView contentTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentTxt = contentTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNoscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNoscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from parent,
    // and it returns the inflated root rather than parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_gift_noscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNoscoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return below.
    missingId: {
      id = R.id.confirm_btn;
      MyRectangleView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      return new DialogGiftNoscoreBinding((LinearLayout) rootView, confirmBtn, contentTxt,
          titleTxt);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
