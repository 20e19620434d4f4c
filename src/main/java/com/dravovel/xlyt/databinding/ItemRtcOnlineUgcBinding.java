/*
 * Binds the item_rtc_online_ugc layout, using the same child ids, field types and root type as
 * ItemRtcOnlineBinding but its own layout resource. It gives typed access to a head layout, an
 * anchor head image, a mic image and an anchor name text view. inflate builds the view and then
 * calls bind. bind resolves each child once, in order, and throws on the first one it cannot find,
 * so a returned binding always has all fields set.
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

public final class ItemRtcOnlineUgcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvAnchorName;

  private ItemRtcOnlineUgcBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRtcOnlineUgcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRtcOnlineUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is controlled by attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_rtc_online_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRtcOnlineUgcBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id tracks the current lookup so that a break reports the exact child that failed; for
    // example, a layout without iv_mic ends with id equal to R.id.iv_mic.
    missingId: {
      id = R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      // Found anywhere in the subtree of the root, not only among its direct children.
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

      // Throws ClassCastException if the root is not a RelativeLayout, even after all four
      // children are found.
      return new ItemRtcOnlineUgcBinding((RelativeLayout) rootView, headLayout, ivAnchorHead, ivMic,
          tvAnchorName);
    }
    // Reached only by a break; the message names the missing resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
