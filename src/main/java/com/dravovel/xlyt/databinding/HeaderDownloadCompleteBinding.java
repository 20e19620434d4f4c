/*
 * Binds header_download_complete, holding two TextViews, count_txt and delete_txt, under a
 * LinearLayout root. Callers get an instance only from inflate or bind, and bind checks count_txt
 * first, then delete_txt, before casting the root.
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

public final class HeaderDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTxt;

  /**
   * The same id, delete_txt, is also looked up by HeaderDownloadLoadingBinding, so both header
   * bindings expose a deleteTxt field from their own layout.
   */
  @NonNull
  public final TextView deleteTxt;

  private HeaderDownloadCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTxt, @NonNull TextView deleteTxt) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.deleteTxt = deleteTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the choice to attach in this method, so the returned
    // binding is the same either way.
    View root = inflater.inflate(R.layout.header_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDownloadCompleteBinding bind(@NonNull View rootView) {
    int id;
    // A null from findViewById jumps out of the block, leaving id set to the missing view for the
    // message below.
    missingId: {
      id = R.id.count_txt;
      TextView countTxt = rootView.findViewById(id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = rootView.findViewById(id);
      if (deleteTxt == null) {
        break missingId;
      }

      return new HeaderDownloadCompleteBinding((LinearLayout) rootView, countTxt, deleteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers binding a mismatched view crash
    // unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
