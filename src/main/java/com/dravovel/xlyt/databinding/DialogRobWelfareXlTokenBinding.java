/*
 * Binds the dialog_rob_welfare_xl_token layout, whose root is a RelativeLayout, to nine typed
 * fields. inflate creates the tree detached, optionally adds it to the given parent, and delegates
 * to bind. bind searches the tree for each id in the same order as the fields and builds the
 * holder only if all nine are present. The first missing id ends the search and is reported in a
 * NullPointerException, so later views are not checked.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogRobWelfareXlTokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRob;

  @NonNull
  public final EditText edtToken;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRob;

  @NonNull
  public final LinearLayout llToken;

  /**
   * Typed as plain View, so any view class with the view_space1 id satisfies the lookup.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  private DialogRobWelfareXlTokenBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRob,
      @NonNull EditText edtToken, @NonNull ImageView imgAd, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRob, @NonNull LinearLayout llToken,
      @NonNull View viewSpace1, @NonNull View viewSpace2) {
    this.rootView = rootView;
    this.btnRob = btnRob;
    this.edtToken = edtToken;
    this.imgAd = imgAd;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llRob = llRob;
    this.llToken = llToken;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobWelfareXlTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobWelfareXlTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_rob_welfare_xl_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobWelfareXlTokenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for error reporting: with btn_rob and edt_token present but img_ad absent,
      // id is R.id.img_ad when the block is left.
      id = R.id.btn_rob;
      Button btnRob = rootView.findViewById(id);
      if (btnRob == null) {
        break missingId;
      }

      id = R.id.edt_token;
      EditText edtToken = rootView.findViewById(id);
      if (edtToken == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_rob;
      LinearLayout llRob = rootView.findViewById(id);
      if (llRob == null) {
        break missingId;
      }

      id = R.id.ll_token;
      LinearLayout llToken = rootView.findViewById(id);
      if (llToken == null) {
        break missingId;
      }

      id = R.id.view_space1;
      View viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.view_space2;
      View viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a RelativeLayout throws
      // ClassCastException after all lookups succeed.
      return new DialogRobWelfareXlTokenBinding((RelativeLayout) rootView, btnRob, edtToken, imgAd,
          ivClear, ivClose, llRob, llToken, viewSpace1, viewSpace2);
    }
    // getResourceName turns the failed int id back into its package:type/name form for the
    // message, and throws itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
