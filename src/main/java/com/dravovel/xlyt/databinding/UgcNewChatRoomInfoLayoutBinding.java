/*
 * Binds the ugc_new_chat_room_info_layout layout, whose root is a LinearLayout, to typed fields
 * for seven required children. inflate creates the views and hands the root to bind. bind looks up
 * every ID in a fixed order and throws on the first one that is absent, so only a complete set of
 * views reaches the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class UgcNewChatRoomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guardLayout;

  /**
   * imgGuardEmpty and the three other guard images are separate required views; bind checks all
   * four, so the layout must keep each ID.
   */
  @NonNull
  public final ImageView imgGuardEmpty;

  @NonNull
  public final ImageView imgGuardFirst;

  @NonNull
  public final ImageView imgGuardSecond;

  @NonNull
  public final ImageView imgGuardThird;

  /**
   * Held as ViewFlipper so callers can switch its children without a cast; the layout, not this
   * class, decides which children it has.
   */
  @NonNull
  public final ViewFlipper resInfoViewFlipper;

  @NonNull
  public final RelativeLayout rlGuard;

  private UgcNewChatRoomInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guardLayout, @NonNull ImageView imgGuardEmpty,
      @NonNull ImageView imgGuardFirst, @NonNull ImageView imgGuardSecond,
      @NonNull ImageView imgGuardThird, @NonNull ViewFlipper resInfoViewFlipper,
      @NonNull RelativeLayout rlGuard) {
    this.rootView = rootView;
    this.guardLayout = guardLayout;
    this.imgGuardEmpty = imgGuardEmpty;
    this.imgGuardFirst = imgGuardFirst;
    this.imgGuardSecond = imgGuardSecond;
    this.imgGuardThird = imgGuardThird;
    this.resInfoViewFlipper = resInfoViewFlipper;
    this.rlGuard = rlGuard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcNewChatRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcNewChatRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind needs; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.ugc_new_chat_room_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcNewChatRoomInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw while id still names the failed view. For example, if
    // img_guard_second is missing, guard_layout, img_guard_empty and img_guard_first are found
    // first, and the message names img_guard_second.
    missingId: {
      id = R.id.guard_layout;
      LinearLayout guardLayout = rootView.findViewById(id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.img_guard_empty;
      ImageView imgGuardEmpty = rootView.findViewById(id);
      if (imgGuardEmpty == null) {
        break missingId;
      }

      id = R.id.img_guard_first;
      ImageView imgGuardFirst = rootView.findViewById(id);
      if (imgGuardFirst == null) {
        break missingId;
      }

      id = R.id.img_guard_second;
      ImageView imgGuardSecond = rootView.findViewById(id);
      if (imgGuardSecond == null) {
        break missingId;
      }

      id = R.id.img_guard_third;
      ImageView imgGuardThird = rootView.findViewById(id);
      if (imgGuardThird == null) {
        break missingId;
      }

      id = R.id.res_info_view_flipper;
      ViewFlipper resInfoViewFlipper = rootView.findViewById(id);
      if (resInfoViewFlipper == null) {
        break missingId;
      }

      id = R.id.rl_guard;
      RelativeLayout rlGuard = rootView.findViewById(id);
      if (rlGuard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which matches getRoot's return
      // type.
      return new UgcNewChatRoomInfoLayoutBinding((LinearLayout) rootView, guardLayout, imgGuardEmpty,
          imgGuardFirst, imgGuardSecond, imgGuardThird, resInfoViewFlipper, rlGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
