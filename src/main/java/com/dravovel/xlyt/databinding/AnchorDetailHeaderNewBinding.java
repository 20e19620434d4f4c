/*
 * Wraps the inflated anchor_detail_header_new layout in an object whose final fields point
 * straight at its fourteen required child views, found once instead of by each caller. Inflation
 * goes through either inflate overload, which hands the new root to bind; bind can also be applied
 * to a tree built some other way. bind queries the ids in a fixed order, stops at the first one
 * with no matching view and reports it by resource name, so a binding is never made with a null
 * field. The root is assumed to be a RelativeLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AnchorDetailHeaderNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, held with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final ImageView ivAnchorBg;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final LinearLayout llAnchorFansNum;

  @NonNull
  public final LinearLayout llAnchorJfNum;

  @NonNull
  public final LinearLayout llAnchorXnbNum;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llPrivateMsg;

  @NonNull
  public final TextView privateText;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvAnchorFansNum;

  @NonNull
  public final TextView tvAnchorJfNum;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorXnbNum;

  private AnchorDetailHeaderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView followImg, @NonNull ImageView ivAnchorBg, @NonNull ImageView ivAnchorHead,
      @NonNull LinearLayout llAnchorFansNum, @NonNull LinearLayout llAnchorJfNum,
      @NonNull LinearLayout llAnchorXnbNum, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llPrivateMsg, @NonNull TextView privateText,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvAnchorFansNum,
      @NonNull TextView tvAnchorJfNum, @NonNull TextView tvAnchorName,
      @NonNull TextView tvAnchorXnbNum) {
    this.rootView = rootView;
    this.followImg = followImg;
    this.ivAnchorBg = ivAnchorBg;
    this.ivAnchorHead = ivAnchorHead;
    this.llAnchorFansNum = llAnchorFansNum;
    this.llAnchorJfNum = llAnchorJfNum;
    this.llAnchorXnbNum = llAnchorXnbNum;
    this.llAttention = llAttention;
    this.llPrivateMsg = llPrivateMsg;
    this.privateText = privateText;
    this.rlCover = rlCover;
    this.tvAnchorFansNum = tvAnchorFansNum;
    this.tvAnchorJfNum = tvAnchorJfNum;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorXnbNum = tvAnchorXnbNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorDetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorDetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so inflate returns this layout's root, the view bind expects, rather
    // than parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.anchor_detail_header_new, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, needs parent to be non-null, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorDetailHeaderNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants, so an id placed on the root
      // would also be accepted.
      id = R.id.follow_img;
      ImageView followImg = rootView.findViewById(id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.iv_anchor_bg;
      ImageView ivAnchorBg = rootView.findViewById(id);
      if (ivAnchorBg == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      ImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.ll_anchor_fans_num;
      LinearLayout llAnchorFansNum = rootView.findViewById(id);
      if (llAnchorFansNum == null) {
        break missingId;
      }

      id = R.id.ll_anchor_jf_num;
      LinearLayout llAnchorJfNum = rootView.findViewById(id);
      if (llAnchorJfNum == null) {
        break missingId;
      }

      id = R.id.ll_anchor_xnb_num;
      LinearLayout llAnchorXnbNum = rootView.findViewById(id);
      if (llAnchorXnbNum == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_private_msg;
      LinearLayout llPrivateMsg = rootView.findViewById(id);
      if (llPrivateMsg == null) {
        break missingId;
      }

      id = R.id.private_text;
      TextView privateText = rootView.findViewById(id);
      if (privateText == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_anchor_fans_num;
      TextView tvAnchorFansNum = rootView.findViewById(id);
      if (tvAnchorFansNum == null) {
        break missingId;
      }

      id = R.id.tv_anchor_jf_num;
      TextView tvAnchorJfNum = rootView.findViewById(id);
      if (tvAnchorJfNum == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_anchor_xnb_num;
      TextView tvAnchorXnbNum = rootView.findViewById(id);
      if (tvAnchorXnbNum == null) {
        break missingId;
      }

      // All fourteen lookups passed; the cast throws ClassCastException when rootView is not a
      // RelativeLayout, after the lookups have already run.
      return new AnchorDetailHeaderNewBinding((RelativeLayout) rootView, followImg, ivAnchorBg,
          ivAnchorHead, llAnchorFansNum, llAnchorJfNum, llAnchorXnbNum, llAttention, llPrivateMsg,
          privateText, rlCover, tvAnchorFansNum, tvAnchorJfNum, tvAnchorName, tvAnchorXnbNum);
    }
    // Converts the last id tried, the first one missing, into its package:type/entry name; for
    // instance if ll_attention is absent the earlier six were found and the message names
    // ll_attention.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
