/*
 * Binds the main panel layout under a LinearLayout root, exposing six children: a button, a close
 * image, a nested LinearLayout, a project tab layout, a text view and a ViewPager. bind looks up
 * all six in a fixed order and stops at the first miss, so the exception names only one ID even
 * when several are absent. The inflate overloads only produce the root and optionally attach it
 * before delegating to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.tablayout.TabLayout;

public final class RtcLayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivClose;

  /**
   * A child container found by ID, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llQueue;

  /**
   * Holds the project's own TabLayout class, so the view with this ID must be of that class or the
   * lookup's cast fails.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvQueueOrder;

  @NonNull
  public final ViewPager vpRtc;

  private RtcLayoutMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivClose, @NonNull LinearLayout llQueue, @NonNull TabLayout tablayout,
      @NonNull TextView tvQueueOrder, @NonNull ViewPager vpRtc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.llQueue = llQueue;
    this.tablayout = tablayout;
    this.tvQueueOrder = tvQueueOrder;
    this.vpRtc = vpRtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the container without
    // attaching it.
    View root = inflater.inflate(R.layout.rtc_layout_main, parent, false);
    // Attaching needs a non-null parent; a null one with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutMainBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_queue;
      LinearLayout llQueue = rootView.findViewById(id);
      if (llQueue == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // Assigning findViewById's result to TabLayout inserts a cast, so a different view type
      // under this ID throws ClassCastException instead of reaching the missing-ID message.
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_queue_order;
      TextView tvQueueOrder = rootView.findViewById(id);
      if (tvQueueOrder == null) {
        break missingId;
      }

      id = R.id.vp_rtc;
      ViewPager vpRtc = rootView.findViewById(id);
      if (vpRtc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RtcLayoutMainBinding((LinearLayout) rootView, btnCancel, ivClose, llQueue,
          tablayout, tvQueueOrder, vpRtc);
    }
    // id holds the last ID tried. If the first four lookups succeed and tv_queue_order fails, the
    // message names tv_queue_order and vp_rtc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
