/*
 * Binds the dialog_save_pic layout: inflate creates the view tree, optionally attaches it to a
 * parent, and bind pairs the LinearLayout root with the btn_save_pic button found beneath it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogSavePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePic;

  private DialogSavePicBinding(@NonNull LinearLayout rootView, @NonNull Button btnSavePic) {
    this.rootView = rootView;
    this.btnSavePic = btnSavePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root itself; the parent,
    // if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_save_pic;
      Button btnSavePic = rootView.findViewById(id);
      if (btnSavePic == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means binding a view of another type throws
      // ClassCastException.
      return new DialogSavePicBinding((LinearLayout) rootView, btnSavePic);
    }
    // Only btn_save_pic is searched, so a missing button is the sole case that reaches this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
