/*
 * Binds the dialog_welfare_xl layout, which uses the same seven ids as dialog_welfare plus
 * tv_empty and tv_success. That makes nine required children under a LinearLayout root. The
 * inflate methods build the tree and pass it to bind. bind resolves the nine ids in order and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id.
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

public final class DialogWelfareXlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvContent;

  /**
   * tv_empty is required here even though dialog_welfare has no such view. A layout lacking it
   * fails in bind as soon as tv_content has been found.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  /**
   * This is the last id checked in bind, so a layout missing only tv_success passes all eight
   * earlier lookups before failing.
   */
  @NonNull
  public final TextView tvSuccess;

  private DialogWelfareXlBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout background,
      @NonNull ImageView imgClose, @NonNull ImageView imgCover, @NonNull ImageView imgHead,
      @NonNull TextView tvContent, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvOk, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.background = background;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.imgHead = imgHead;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareXlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and drops its layout_ attributes, because there is no
    // parent to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root; passing true would return
    // the parent, which bind cannot use as this dialog's root.
    View root = inflater.inflate(R.layout.dialog_welfare_xl, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareXlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is background, img_close, img_cover, img_head, tv_content, tv_empty, tv_name,
    // tv_ok, tv_success. For example, if tv_empty and tv_ok are both absent, bind stops at
    // tv_empty, the fifth found id, so only tv_empty is reported.
    missingId: {
      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs last; a different root class throws
      // ClassCastException after all nine children were found.
      return new DialogWelfareXlBinding((LinearLayout) rootView, background, imgClose, imgCover,
          imgHead, tvContent, tvEmpty, tvName, tvOk, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
