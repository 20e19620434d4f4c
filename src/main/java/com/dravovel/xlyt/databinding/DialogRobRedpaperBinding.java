/*
 * Binds the red-packet grab dialog, whose root is a RelativeLayout holding a token EditText, a
 * FrameLayout, three images and a LinearLayout. inflate passes the built root to bind, which finds
 * six children by id. The root itself serves as llBg, so getRoot and llBg return the same object.
 * A missing child stops bind with NullPointerException naming that child's id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogRobRedpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtToken;

  @NonNull
  public final FrameLayout flRob;

  @NonNull
  public final ImageView imgRob;

  @NonNull
  public final ImageView imgRobLong;

  @NonNull
  public final ImageView ivClear;

  /**
   * Not a separate child: this is the same object as rootView, so changes made through llBg affect
   * the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llToken;

  /**
   * Private; only bind builds instances, passing the root twice, once as rootView and once as
   * llBg.
   */
  private DialogRobRedpaperBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtToken,
      @NonNull FrameLayout flRob, @NonNull ImageView imgRob, @NonNull ImageView imgRobLong,
      @NonNull ImageView ivClear, @NonNull RelativeLayout llBg, @NonNull LinearLayout llToken) {
    this.rootView = rootView;
    this.edtToken = edtToken;
    this.flRob = flRob;
    this.imgRob = imgRob;
    this.imgRobLong = imgRobLong;
    this.ivClear = ivClear;
    this.llBg = llBg;
    this.llToken = llToken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobRedpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobRedpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root, which it reuses as llBg; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_rob_redpaper, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobRedpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.edt_token;
      EditText edtToken = (EditText) rootView.findViewById(id);
      if (edtToken == null) {
        break missingId;
      }

      id = R.id.fl_rob;
      FrameLayout flRob = (FrameLayout) rootView.findViewById(id);
      if (flRob == null) {
        break missingId;
      }

      id = R.id.img_rob;
      ImageView imgRob = (ImageView) rootView.findViewById(id);
      if (imgRob == null) {
        break missingId;
      }

      id = R.id.img_rob_long;
      ImageView imgRobLong = (ImageView) rootView.findViewById(id);
      if (imgRobLong == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // Uses the root directly with no lookup and no change to id, so this step never breaks out.
      // A root that is not a RelativeLayout throws ClassCastException here, before ll_token is
      // checked.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.ll_token;
      LinearLayout llToken = (LinearLayout) rootView.findViewById(id);
      if (llToken == null) {
        break missingId;
      }

      return new DialogRobRedpaperBinding((RelativeLayout) rootView, edtToken, flRob, imgRob,
          imgRobLong, ivClear, llBg, llToken);
    }
    // For example, if edt_token, fl_rob and img_rob exist but img_rob_long does not, id is
    // R.id.img_rob_long and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
