/*
 * Binds the layout_search_header hierarchy to typed fields for six image views, a search
 * container, a text view and the root itself. The two inflate overloads share one path into bind.
 * bind looks up seven ids by findViewById. It stores the root directly as layoutSearchRoot, with
 * no lookup. A missing id stops the lookups at that point and raises a NullPointerException that
 * names it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so a layout missing this id is reported as appTopIv even if later ids
   * are also missing.
   */
  @NonNull
  public final ImageView appTopIv;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layoutSearchRoot;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView appTopIv,
      @NonNull ImageView ivDownload, @NonNull ImageView ivHistory, @NonNull ImageView ivQRCode,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSearchRoot, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appTopIv = appTopIv;
    this.ivDownload = ivDownload;
    this.ivHistory = ivHistory;
    this.ivQRCode = ivQRCode;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.layoutSearchRoot = layoutSearchRoot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false for attachToParent, so no parent layout
   * params are applied.
   */
  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets layout params from parent but is not added by the
    // inflater. It is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // On a null lookup, the break skips the constructor and control reaches the throw with id
    // still naming the failed view.
    missingId: {
      id = R.id.appTopIv;
      ImageView appTopIv = rootView.findViewById(id);
      if (appTopIv == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // No findViewById call here: the root itself fills this field, so the cast can only fail
      // with ClassCastException, never with the missing-view exception. id is left at
      // layout_search, which was already found.
      LinearLayout layoutSearchRoot = (LinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. It is the same object already assigned to
      // layoutSearchRoot.
      return new LayoutSearchHeaderBinding((LinearLayout) rootView, appTopIv, ivDownload, ivHistory,
          ivQRCode, ivScan, ivSearch, layoutSearch, layoutSearchRoot, tvSearch);
    }
    // For example, if tv_search is absent, id is R.id.tv_search at this point and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
