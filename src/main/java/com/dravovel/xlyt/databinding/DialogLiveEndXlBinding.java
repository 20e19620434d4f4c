/*
 * Binds the dialog_live_end_xl layout, rooted at a LinearLayout, to two Buttons, three ImageViews,
 * a nested LinearLayout and two TextViews. inflate produces the view tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up the eight children by id and builds the binding
 * only when all of them exist. A missing child stops the lookups and becomes a
 * NullPointerException naming that id.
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

public final class DialogLiveEndXlBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveEndXlBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnOk, @NonNull ImageView ivArrow, @NonNull ImageView ivClose,
      @NonNull ImageView ivSubscribe, @NonNull LinearLayout llSubscribe,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivSubscribe = ivSubscribe;
    this.llSubscribe = llSubscribe;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEndXlBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller adds getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEndXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_live_end_xl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEndXlBinding bind(@NonNull View rootView) {
    int id;
    // The block label is only a jump target: break missingId skips the constructor call and falls
    // through to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageView ivSubscribe = rootView.findViewById(id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      LinearLayout llSubscribe = rootView.findViewById(id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new DialogLiveEndXlBinding((LinearLayout) rootView, btnNext, btnOk, ivArrow, ivClose,
          ivSubscribe, llSubscribe, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
