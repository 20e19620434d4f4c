/*
 * Binds the qrcode_scan layout: a FrameLayout root with a back image, a flush button image, the
 * ivPreView and ivVerView images, a frame named rim, and three text labels. inflate hands the
 * inflated root to bind. bind resolves the eight children in a fixed order, stops at the first one
 * that is absent and reports its resource name in a NullPointerException. A binding exists only
 * when all eight are found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QrcodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as ImageView, so the element under flush_btn must be an ImageView or a subclass of
   * it; any other view type fails the cast on assignment.
   */
  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView ivPreView;

  @NonNull
  public final ImageView ivVerView;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvScan;

  private QrcodeScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView flushBtn, @NonNull ImageView ivPreView, @NonNull ImageView ivVerView,
      @NonNull FrameLayout rim, @NonNull TextView tvLight, @NonNull TextView tvPic,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.ivPreView = ivPreView;
    this.ivVerView = ivVerView;
    this.rim = rim;
    this.tvLight = tvLight;
    this.tvPic = tvPic;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run back_img, flush_btn, ivPreView, ivVerView, rim, tvLight, tvPic, tvScan. With
    // both rim and tvPic missing, id still holds rim when the block is left, so only rim is named.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = rootView.findViewById(id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.ivPreView;
      ImageView ivPreView = rootView.findViewById(id);
      if (ivPreView == null) {
        break missingId;
      }

      id = R.id.ivVerView;
      ImageView ivVerView = rootView.findViewById(id);
      if (ivVerView == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException rather than the missing-id error.
      return new QrcodeScanBinding((FrameLayout) rootView, backImg, flushBtn, ivPreView, ivVerView,
          rim, tvLight, tvPic, tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
