/*
 * Binds the dialog_vip_alert layout, whose ConstraintLayout root contains a Guideline and three
 * TextViews. bind looks up the four ids in turn and stops at the first one that is absent,
 * reporting it through its resource name; when all exist it returns a binding holding them. Both
 * inflate overloads create the tree from R.layout.dialog_vip_alert and end in that same bind call,
 * so all three entry points share one validation path.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogVipAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required just like the visible views, so removing it from the XML makes bind
   * throw even if the TextViews are still there.
   */
  @NonNull
  public final Guideline dialogGlVipAlert;

  @NonNull
  public final TextView dialogTvOnlyVip;

  @NonNull
  public final TextView dialogTvOnlyVipCancel;

  @NonNull
  public final TextView dialogTvOnlyVipOpen;

  private DialogVipAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline dialogGlVipAlert, @NonNull TextView dialogTvOnlyVip,
      @NonNull TextView dialogTvOnlyVipCancel, @NonNull TextView dialogTvOnlyVipOpen) {
    this.rootView = rootView;
    this.dialogGlVipAlert = dialogGlVipAlert;
    this.dialogTvOnlyVip = dialogTvOnlyVip;
    this.dialogTvOnlyVipCancel = dialogTvOnlyVipCancel;
    this.dialogTvOnlyVipOpen = dialogTvOnlyVipOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Example: when dialog_gl_vip_alert is missing, the block is left right here with id equal
      // to R.id.dialog_gl_vip_alert, and none of the TextViews are searched.
      id = R.id.dialog_gl_vip_alert;
      Guideline dialogGlVipAlert = (Guideline) rootView.findViewById(id);
      if (dialogGlVipAlert == null) {
        break missingId;
      }

      id = R.id.dialog_tv_only_vip;
      TextView dialogTvOnlyVip = (TextView) rootView.findViewById(id);
      if (dialogTvOnlyVip == null) {
        break missingId;
      }

      id = R.id.dialog_tv_only_vip_cancel;
      TextView dialogTvOnlyVipCancel = (TextView) rootView.findViewById(id);
      if (dialogTvOnlyVipCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_only_vip_open;
      TextView dialogTvOnlyVipOpen = (TextView) rootView.findViewById(id);
      if (dialogTvOnlyVipOpen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new DialogVipAlertBinding((ConstraintLayout) rootView, dialogGlVipAlert,
          dialogTvOnlyVip, dialogTvOnlyVipCancel, dialogTvOnlyVipOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
