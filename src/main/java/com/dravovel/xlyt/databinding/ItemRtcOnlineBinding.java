/*
 * Binds the item_rtc_online layout, a RelativeLayout root holding a head layout, an anchor head
 * image, a mic image and an anchor name text view. Callers get a binding either from inflate,
 * which builds the tree and then binds it, or from bind on an existing view. bind checks each
 * child once in a fixed order and throws on the first one absent, so a returned binding never has
 * a null field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemRtcOnlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by id head_layout, separate from the root.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvAnchorName;

  private ItemRtcOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView ivAnchorHead,
      @NonNull ImageView ivMic, @NonNull TextView tvAnchorName) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivAnchorHead = ivAnchorHead;
    this.ivMic = ivMic;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRtcOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRtcOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, addView attaches it and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rtc_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRtcOnlineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Order head layout, anchor head, mic, anchor name: only the first absent id reaches the
    // message.
    missingId: {
      id = R.id.head_layout;
      // If head_layout exists but is not a RelativeLayout, this assignment throws
      // ClassCastException.
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      // findViewById searches the whole subtree, so this image is found even when nested inside
      // head_layout.
      ImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // The root cast comes after every child lookup succeeds.
      return new ItemRtcOnlineBinding((RelativeLayout) rootView, headLayout, ivAnchorHead, ivMic,
          tvAnchorName);
    }
    // Turns the unresolved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
