/*
 * Binds the newer red-packet grab dialog: a token EditText, two images and a nested LinearLayout
 * under a LinearLayout root, which also serves as llBg. It reads the same edt_token, img_rob,
 * iv_clear and ll_token ids as DialogRobRedpaperBinding, but has no fl_rob or img_rob_long and
 * uses a LinearLayout root. inflate passes the root to bind, which finds each child by id or
 * throws NullPointerException naming the first one absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogRobRedpaperStyleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtToken;

  @NonNull
  public final ImageView imgRob;

  @NonNull
  public final ImageView ivClear;

  /**
   * Same object as the root, not a child found by id; llBg and getRoot() are one view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llToken;

  /**
   * Private; only bind builds instances, passing the root both as rootView and as llBg.
   */
  private DialogRobRedpaperStyleNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtToken, @NonNull ImageView imgRob, @NonNull ImageView ivClear,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llToken) {
    this.rootView = rootView;
    this.edtToken = edtToken;
    this.imgRob = imgRob;
    this.ivClear = ivClear;
    this.llBg = llBg;
    this.llToken = llToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobRedpaperStyleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobRedpaperStyleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root to use as llBg; parent supplies only
    // layout params.
    View root = inflater.inflate(R.layout.dialog_rob_redpaper_style_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobRedpaperStyleNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.edt_token;
      EditText edtToken = (EditText) rootView.findViewById(id);
      if (edtToken == null) {
        break missingId;
      }

      id = R.id.img_rob;
      ImageView imgRob = (ImageView) rootView.findViewById(id);
      if (imgRob == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so id is not changed and this step cannot break out. A
      // root of another type throws ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_token;
      LinearLayout llToken = (LinearLayout) rootView.findViewById(id);
      if (llToken == null) {
        break missingId;
      }

      return new DialogRobRedpaperStyleNewBinding((LinearLayout) rootView, edtToken, imgRob,
          ivClear, llBg, llToken);
    }
    // For example, if the first three lookups succeed but ll_token is missing, id is R.id.ll_token
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
