/*
 * Binds the vertical chat room's online info panel. inflate creates the panel layout and hands its
 * root to bind, which finds thirteen required child views by id: seven LinearLayouts, four
 * TextViews, an ImageView and a ViewFlipper. It stores them with the root in final fields. A
 * missing id ends bind with a NullPointerException naming that id, so a returned binding always
 * has every field set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class VerticalChatRoomOnlineInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated panel; this binding has no public alias for it, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAnchorRank;

  @NonNull
  public final LinearLayout llGuard;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llRmb;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout resInfoLayout;

  @NonNull
  public final ViewFlipper resInfoViewFlipper;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvRmbNum;

  @NonNull
  public final TextView tvScoreNum;

  private VerticalChatRoomOnlineInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llAnchorRank,
      @NonNull LinearLayout llGuard, @NonNull LinearLayout llOnline, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llRmb, @NonNull LinearLayout llScore,
      @NonNull LinearLayout resInfoLayout, @NonNull ViewFlipper resInfoViewFlipper,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvPraiseNum, @NonNull TextView tvRmbNum,
      @NonNull TextView tvScoreNum) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llAnchorRank = llAnchorRank;
    this.llGuard = llGuard;
    this.llOnline = llOnline;
    this.llPraise = llPraise;
    this.llRmb = llRmb;
    this.llScore = llScore;
    this.resInfoLayout = resInfoLayout;
    this.resInfoViewFlipper = resInfoViewFlipper;
    this.tvOnlineNum = tvOnlineNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvRmbNum = tvRmbNum;
    this.tvScoreNum = tvScoreNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalChatRoomOnlineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, since that branch adds the root to it
   * directly.
   */
  @NonNull
  public static VerticalChatRoomOnlineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent, and keeps the add to the single explicit call below.
    View root = inflater.inflate(R.layout.vertical_chat_room_online_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup below must succeed and rootView must be a RelativeLayout; the cast happens only
   * at the final return, after all ids are checked.
   */
  @NonNull
  public static VerticalChatRoomOnlineInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves the failing id in it; the first null in
    // this order ends the search.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_anchor_rank;
      LinearLayout llAnchorRank = rootView.findViewById(id);
      if (llAnchorRank == null) {
        break missingId;
      }

      id = R.id.ll_guard;
      LinearLayout llGuard = rootView.findViewById(id);
      if (llGuard == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_rmb;
      LinearLayout llRmb = rootView.findViewById(id);
      if (llRmb == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.res_info_layout;
      LinearLayout resInfoLayout = rootView.findViewById(id);
      if (resInfoLayout == null) {
        break missingId;
      }

      id = R.id.res_info_view_flipper;
      ViewFlipper resInfoViewFlipper = rootView.findViewById(id);
      if (resInfoViewFlipper == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_rmb_num;
      TextView tvRmbNum = rootView.findViewById(id);
      if (tvRmbNum == null) {
        break missingId;
      }

      id = R.id.tv_score_num;
      TextView tvScoreNum = rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the seven LinearLayouts and four TextViews share
      // types, so a swapped pair would still compile but land in the wrong fields.
      return new VerticalChatRoomOnlineInfoLayoutBinding((RelativeLayout) rootView, ivArrow,
          llAnchorRank, llGuard, llOnline, llPraise, llRmb, llScore, resInfoLayout,
          resInfoViewFlipper, tvOnlineNum, tvPraiseNum, tvRmbNum, tvScoreNum);
    }
    // Turns the integer id into its resource name, so a missing arrow image reports a name ending
    // in id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
