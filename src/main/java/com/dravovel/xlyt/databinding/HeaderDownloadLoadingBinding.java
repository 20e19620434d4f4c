/*
 * Binds header_download_loading, whose LinearLayout root holds two TextViews, control_txt and
 * delete_txt. The inflate overloads create the tree and hand it to bind, and bind resolves the ids
 * in that order and constructs the instance only when both exist.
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

public final class HeaderDownloadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView controlTxt;

  @NonNull
  public final TextView deleteTxt;

  private HeaderDownloadLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView controlTxt, @NonNull TextView deleteTxt) {
    this.rootView = rootView;
    this.controlTxt = controlTxt;
    // Fields are final and assigned only here, so the views stay fixed for the life of the
    // binding.
    this.deleteTxt = deleteTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root size itself from the parent's layout
    // params. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.header_download_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDownloadLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Only control_txt separates this lookup from the complete-header binding, which also uses
    // delete_txt, so this bind fails on a tree from that layout at control_txt.
    missingId: {
      id = R.id.control_txt;
      TextView controlTxt = rootView.findViewById(id);
      if (controlTxt == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = rootView.findViewById(id);
      if (deleteTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both TextViews are found.
      return new HeaderDownloadLoadingBinding((LinearLayout) rootView, controlTxt, deleteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
