/*
 * Binds the dialog_cancel_confirm layout, whose LinearLayout root holds three TextViews. inflate
 * builds the tree and hands its root to bind. bind looks up each child by ID and returns an
 * instance only when all three are found; otherwise it throws with the missing ID's name.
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

public final class DialogCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTitle;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private DialogCancelConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still giving it layout
    // params from parent. attachToParent then adds it explicitly, so a parent is needed in that
    // case.
    View root = inflater.inflate(R.layout.dialog_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, tv_cancel first. A break skips the return and falls through to
    // the exception, with id still set to the failed lookup.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = (TextView) rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      return new DialogCancelConfirmBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvConfirmTitle);
    }
    // Reached only by a break, so id is always a real ID from this layout and the name lookup can
    // resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
