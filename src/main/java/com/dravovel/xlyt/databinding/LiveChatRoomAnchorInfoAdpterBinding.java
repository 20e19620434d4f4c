/*
 * Binds the anchor info row layout, R.layout.live_chat_room_anchor_info_adpter, to twelve typed
 * view fields under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * checks every id in a fixed order and either constructs the binding or throws an exception naming
 * the first absent id. Every field here is a plain view; none is a nested binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is final.
 */
public final class LiveChatRoomAnchorInfoAdpterBinding implements ViewBinding {
  /**
   * Not looked up by id; bind supplies the root it was given, cast to LinearLayout, so getRoot
   * returns exactly that view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horScrollView;

  @NonNull
  public final ImageView imgAnchorHead;

  @NonNull
  public final ImageView imgFans;

  @NonNull
  public final ImageView imgGuardFirst;

  @NonNull
  public final ImageView imgGuardStatus;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final LinearLayout llFansNum;

  @NonNull
  public final LinearLayout llyRank;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGreenPoint;

  private LiveChatRoomAnchorInfoAdpterBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horScrollView, @NonNull ImageView imgAnchorHead,
      @NonNull ImageView imgFans, @NonNull ImageView imgGuardFirst,
      @NonNull ImageView imgGuardStatus, @NonNull ImageView imgMore, @NonNull LinearLayout llAnchor,
      @NonNull LinearLayout llFansNum, @NonNull LinearLayout llyRank,
      @NonNull TextView tvAnchorName, @NonNull TextView tvFansNum, @NonNull TextView tvGreenPoint) {
    this.rootView = rootView;
    this.horScrollView = horScrollView;
    this.imgAnchorHead = imgAnchorHead;
    this.imgFans = imgFans;
    this.imgGuardFirst = imgGuardFirst;
    this.imgGuardStatus = imgGuardStatus;
    this.imgMore = imgMore;
    this.llAnchor = llAnchor;
    this.llFansNum = llFansNum;
    this.llyRank = llyRank;
    this.tvAnchorName = tvAnchorName;
    this.tvFansNum = tvFansNum;
    this.tvGreenPoint = tvGreenPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatRoomAnchorInfoAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatRoomAnchorInfoAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.live_chat_room_anchor_info_adpter, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatRoomAnchorInfoAdpterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the absent view; when several are absent,
    // the first in this order is the one reported.
    missingId: {
      id = R.id.hor_scroll_view;
      HorizontalScrollView horScrollView = rootView.findViewById(id);
      if (horScrollView == null) {
        break missingId;
      }

      id = R.id.img_anchor_head;
      ImageView imgAnchorHead = rootView.findViewById(id);
      if (imgAnchorHead == null) {
        break missingId;
      }

      id = R.id.img_fans;
      ImageView imgFans = rootView.findViewById(id);
      if (imgFans == null) {
        break missingId;
      }

      id = R.id.img_guard_first;
      ImageView imgGuardFirst = rootView.findViewById(id);
      if (imgGuardFirst == null) {
        break missingId;
      }

      id = R.id.img_guard_status;
      ImageView imgGuardStatus = rootView.findViewById(id);
      if (imgGuardStatus == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_anchor;
      LinearLayout llAnchor = rootView.findViewById(id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.ll_fans_num;
      LinearLayout llFansNum = rootView.findViewById(id);
      if (llFansNum == null) {
        break missingId;
      }

      id = R.id.lly_rank;
      LinearLayout llyRank = rootView.findViewById(id);
      if (llyRank == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_green_point;
      TextView tvGreenPoint = rootView.findViewById(id);
      if (tvGreenPoint == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout; it runs only after
      // all twelve lookups succeed.
      return new LiveChatRoomAnchorInfoAdpterBinding((LinearLayout) rootView, horScrollView,
          imgAnchorHead, imgFans, imgGuardFirst, imgGuardStatus, imgMore, llAnchor, llFansNum,
          llyRank, tvAnchorName, tvFansNum, tvGreenPoint);
    }
    // Example: if tv_fans_num is absent, id holds R.id.tv_fans_num and the exception message ends
    // with that id's resource name in package:id/tv_fans_num form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
