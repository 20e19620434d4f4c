/*
 * Binds the activity_after_sale_type layout, which exposes two LinearLayouts, ll_refund and
 * ll_refund_return, under a LinearLayout root. Both inflate overloads end in bind. bind resolves
 * the two ids in order and either builds the binding or throws NullPointerException naming the
 * missing view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityAfterSaleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llRefundReturn;

  private ActivityAfterSaleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefund, @NonNull LinearLayout llRefundReturn) {
    this.rootView = rootView;
    this.llRefund = llRefund;
    this.llRefundReturn = llRefundReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, and only on request, so this method always returns the new root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_after_sale_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both views are absent, the break happens here and the message names ll_refund, because
      // ll_refund_return is never looked up.
      id = R.id.ll_refund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.ll_refund_return;
      LinearLayout llRefundReturn = rootView.findViewById(id);
      if (llRefundReturn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAfterSaleTypeBinding((LinearLayout) rootView, llRefund, llRefundReturn);
    }
    // getResourceName gives the id's full resource name, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
