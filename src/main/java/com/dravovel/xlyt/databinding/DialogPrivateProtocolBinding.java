/*
 * Binds five text views of the dialog_private_protocol layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind, which looks up confirmBtn, refuseBtn, tvContent,
 * tv_ok and tvTitle in that order. It creates the binding only when all five are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogPrivateProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * Bound from the id tv_ok, not tvOk, so renaming either the field or the layout id means
   * updating the lookup in bind.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all five references checked for null.
   */
  private DialogPrivateProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView refuseBtn, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.refuseBtn = refuseBtn;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_private_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and each id is searched only within its subtree.
   */
  @NonNull
  public static DialogPrivateProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      TextView refuseBtn = rootView.findViewById(id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This id is snake_case while its neighbours are camelCase, so a layout has to use exactly
      // this spelling for the lookup to succeed.
      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPrivateProtocolBinding((RelativeLayout) rootView, confirmBtn, refuseBtn,
          tvContent, tvOk, tvTitle);
    }
    // The name comes from the id that failed; for example, a layout lacking only tv_ok reports
    // tv_ok after the first three lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
