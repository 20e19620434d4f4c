/*
 * Binds the redpaper_detail layout, rooted at a LinearLayout, to an object with nine typed fields
 * for its child views: two ImageViews, a ListView and six TextViews. The two inflate overloads
 * inflate the layout and pass the root to bind, which fetches each required ID in turn. bind
 * builds the object only if every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing ID. Once built, the object only exposes these references.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RedpaperDetailBinding implements ViewBinding {
  /**
   * The layout root handed to bind. getRoot is the only way it is exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final ImageView redpaperDetailBack;

  @NonNull
  public final TextView redpaperDetailHistory;

  @NonNull
  public final TextView redpaperDetailLeft;

  @NonNull
  public final ListView redpaperDetailList;

  @NonNull
  public final TextView redpaperDetailName;

  @NonNull
  public final TextView redpaperDetailRevoke;

  @NonNull
  public final TextView redpaperDetailRight;

  @NonNull
  public final TextView tvContinueSend;

  /**
   * Reachable only from bind, after each view has been found, so no field is ever null.
   */
  private RedpaperDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView linkImg,
      @NonNull ImageView redpaperDetailBack, @NonNull TextView redpaperDetailHistory,
      @NonNull TextView redpaperDetailLeft, @NonNull ListView redpaperDetailList,
      @NonNull TextView redpaperDetailName, @NonNull TextView redpaperDetailRevoke,
      @NonNull TextView redpaperDetailRight, @NonNull TextView tvContinueSend) {
    this.rootView = rootView;
    this.linkImg = linkImg;
    this.redpaperDetailBack = redpaperDetailBack;
    this.redpaperDetailHistory = redpaperDetailHistory;
    this.redpaperDetailLeft = redpaperDetailLeft;
    this.redpaperDetailList = redpaperDetailList;
    this.redpaperDetailName = redpaperDetailName;
    this.redpaperDetailRevoke = redpaperDetailRevoke;
    this.redpaperDetailRight = redpaperDetailRight;
    this.tvContinueSend = tvContinueSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root detached and without
   * parent-specific LayoutParams.
   */
  @NonNull
  public static RedpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams;
    // any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.redpaper_detail, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpaperDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can report which ID failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw.
    // Lookups after the first failure are never run.
    missingId: {
      id = R.id.link_img;
      // The implicit cast of the findViewById result throws ClassCastException if the view under
      // this ID is not an ImageView.
      ImageView linkImg = rootView.findViewById(id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.redpaper_detail_back;
      ImageView redpaperDetailBack = rootView.findViewById(id);
      if (redpaperDetailBack == null) {
        break missingId;
      }

      id = R.id.redpaper_detail_history;
      TextView redpaperDetailHistory = rootView.findViewById(id);
      if (redpaperDetailHistory == null) {
        break missingId;
      }

      id = R.id.redpaper_detail_left;
      TextView redpaperDetailLeft = rootView.findViewById(id);
      if (redpaperDetailLeft == null) {
        break missingId;
      }

      id = R.id.redpaper_detail_list;
      ListView redpaperDetailList = rootView.findViewById(id);
      if (redpaperDetailList == null) {
        break missingId;
      }

      id = R.id.redpaper_detail_name;
      TextView redpaperDetailName = rootView.findViewById(id);
      if (redpaperDetailName == null) {
        break missingId;
      }

      id = R.id.redpaper_detail_revoke;
      TextView redpaperDetailRevoke = rootView.findViewById(id);
      if (redpaperDetailRevoke == null) {
        break missingId;
      }

      id = R.id.redpaper_detail_right;
      TextView redpaperDetailRight = rootView.findViewById(id);
      if (redpaperDetailRight == null) {
        break missingId;
      }

      id = R.id.tv_continue_send;
      TextView tvContinueSend = rootView.findViewById(id);
      if (tvContinueSend == null) {
        break missingId;
      }

      // A root element other than a LinearLayout makes this cast throw.
      return new RedpaperDetailBinding((LinearLayout) rootView, linkImg, redpaperDetailBack,
          redpaperDetailHistory, redpaperDetailLeft, redpaperDetailList, redpaperDetailName,
          redpaperDetailRevoke, redpaperDetailRight, tvContinueSend);
    }
    // Example: with redpaper_detail_list missing, the loop of checks stops there with id equal to
    // R.id.redpaper_detail_list, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
