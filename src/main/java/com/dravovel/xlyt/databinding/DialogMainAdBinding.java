/*
 * Gives typed access to the two image views of the dialog_main_ad layout. inflate builds the tree
 * and passes it to bind, which finds iv_ad and then iv_close under a RelativeLayout root and
 * stores them through the private constructor. If either view is absent, bind throws and no
 * binding is made.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogMainAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  private DialogMainAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root itself; with attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // iv_ad is looked up first, so if both ids are absent, only iv_ad is named in the exception.
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // ivAd and ivClose are both ImageViews, so swapped arguments would still compile. The cast
      // requires the layout's top element to be a RelativeLayout.
      return new DialogMainAdBinding((RelativeLayout) rootView, ivAd, ivClose);
    }
    // getResourceName yields the package:type/entry form, so a missing close view is reported by a
    // name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
