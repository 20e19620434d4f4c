/*
 * Gives typed access to the views of the ugc_chat_room_info_layout_xl layout, whose root is a
 * RelativeLayout. Either inflate overload creates the hierarchy and passes its root to bind. bind
 * looks up twenty-seven child views by ID in a fixed order and calls the private constructor only
 * after all of them are found. If any lookup returns null, bind throws instead, so every public
 * field of a returned instance refers to a real view inside the same hierarchy. The instance holds
 * nothing but these references, which are set once in the constructor and never reassigned.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class UgcChatRoomInfoLayoutXlBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, the same object that bind received, cast to RelativeLayout;
   * getRoot hands it out so callers can attach it or show it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six ivTri fields share digits with the six rlTri fields only by name; bind finds each one
   * by its own ID, so the layout must define all twelve IDs even if a caller uses only some.
   */
  @NonNull
  public final ImageView ivTri0;

  @NonNull
  public final ImageView ivTri1;

  @NonNull
  public final ImageView ivTri2;

  @NonNull
  public final ImageView ivTri3;

  @NonNull
  public final ImageView ivTri4;

  @NonNull
  public final ImageView ivTri5;

  /**
   * The four ll fields and resInfoLayout are declared as LinearLayout; if a layout edit changes
   * one of those views to another class, the assignment in bind fails with a ClassCastException,
   * because findViewById's generic result is cast to the declared type.
   */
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
  public final RelativeLayout rlTri0;

  @NonNull
  public final RelativeLayout rlTri1;

  @NonNull
  public final RelativeLayout rlTri2;

  @NonNull
  public final RelativeLayout rlTri3;

  @NonNull
  public final RelativeLayout rlTri4;

  @NonNull
  public final RelativeLayout rlTri5;

  /**
   * The four tv…Num text views share their middle word with the four ll fields; this class only
   * holds them and sets no text or visibility.
   */
  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvRmbNum;

  @NonNull
  public final TextView tvScoreNum;

  /**
   * The six tvTag text views are required like the rest: bind throws if any one is absent, even
   * when a caller never reads it.
   */
  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagEvent;

  @NonNull
  public final TextView tvTagNotice;

  @NonNull
  public final TextView tvTagShop;

  @NonNull
  public final TextView tvTagTopic;

  @NonNull
  public final TextView tvTagVote;

  /**
   * Only stores references, because every null check has already run in bind; the NonNull
   * annotations hold because the private constructor leaves bind as its only caller.
   */
  private UgcChatRoomInfoLayoutXlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTri0,
      @NonNull ImageView ivTri1, @NonNull ImageView ivTri2, @NonNull ImageView ivTri3,
      @NonNull ImageView ivTri4, @NonNull ImageView ivTri5, @NonNull LinearLayout llOnline,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llRmb, @NonNull LinearLayout llScore,
      @NonNull LinearLayout resInfoLayout, @NonNull RelativeLayout rlTri0,
      @NonNull RelativeLayout rlTri1, @NonNull RelativeLayout rlTri2, @NonNull RelativeLayout rlTri3,
      @NonNull RelativeLayout rlTri4, @NonNull RelativeLayout rlTri5, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvRmbNum, @NonNull TextView tvScoreNum,
      @NonNull TextView tvTagContent, @NonNull TextView tvTagEvent, @NonNull TextView tvTagNotice,
      @NonNull TextView tvTagShop, @NonNull TextView tvTagTopic, @NonNull TextView tvTagVote) {
    this.rootView = rootView;
    this.ivTri0 = ivTri0;
    this.ivTri1 = ivTri1;
    this.ivTri2 = ivTri2;
    this.ivTri3 = ivTri3;
    this.ivTri4 = ivTri4;
    this.ivTri5 = ivTri5;
    this.llOnline = llOnline;
    this.llPraise = llPraise;
    this.llRmb = llRmb;
    this.llScore = llScore;
    this.resInfoLayout = resInfoLayout;
    this.rlTri0 = rlTri0;
    this.rlTri1 = rlTri1;
    this.rlTri2 = rlTri2;
    this.rlTri3 = rlTri3;
    this.rlTri4 = rlTri4;
    this.rlTri5 = rlTri5;
    this.tvOnlineNum = tvOnlineNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvRmbNum = tvRmbNum;
    this.tvScoreNum = tvScoreNum;
    this.tvTagContent = tvTagContent;
    this.tvTagEvent = tvTagEvent;
    this.tvTagNotice = tvTagNotice;
    this.tvTagShop = tvTagShop;
    this.tvTagTopic = tvTagTopic;
    this.tvTagVote = tvTagVote;
  }

  /**
   * The covariant RelativeLayout return type lets callers use RelativeLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the root element get no container to resolve
   * against, so the caller must supply layout params when adding the view later.
   */
  @NonNull
  public static UgcChatRoomInfoLayoutXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcChatRoomInfoLayoutXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, and not the parent; parent is still passed so the root's layout params are generated
    // from it.
    View root = inflater.inflate(R.layout.ugc_chat_room_info_layout_xl, parent, false);
    // Attaching is done by hand after inflation; addView appends the root after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all these IDs; the root itself must also be a
   * RelativeLayout, or the cast at the end fails.
   */
  @NonNull
  public static UgcChatRoomInfoLayoutXlBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and reaches the throw
    // below. Lookups run in field order, so only the first missing view is reported: if iv_tri0
    // and ll_online were both absent, the message would name iv_tri0 and ll_online would never be
    // searched.
    missingId: {
      id = R.id.iv_tri0;
      ImageView ivTri0 = rootView.findViewById(id);
      if (ivTri0 == null) {
        break missingId;
      }

      id = R.id.iv_tri1;
      ImageView ivTri1 = rootView.findViewById(id);
      if (ivTri1 == null) {
        break missingId;
      }

      id = R.id.iv_tri2;
      ImageView ivTri2 = rootView.findViewById(id);
      if (ivTri2 == null) {
        break missingId;
      }

      id = R.id.iv_tri3;
      ImageView ivTri3 = rootView.findViewById(id);
      if (ivTri3 == null) {
        break missingId;
      }

      id = R.id.iv_tri4;
      ImageView ivTri4 = rootView.findViewById(id);
      if (ivTri4 == null) {
        break missingId;
      }

      id = R.id.iv_tri5;
      ImageView ivTri5 = rootView.findViewById(id);
      if (ivTri5 == null) {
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

      id = R.id.rl_tri0;
      RelativeLayout rlTri0 = rootView.findViewById(id);
      if (rlTri0 == null) {
        break missingId;
      }

      id = R.id.rl_tri1;
      RelativeLayout rlTri1 = rootView.findViewById(id);
      if (rlTri1 == null) {
        break missingId;
      }

      id = R.id.rl_tri2;
      RelativeLayout rlTri2 = rootView.findViewById(id);
      if (rlTri2 == null) {
        break missingId;
      }

      id = R.id.rl_tri3;
      RelativeLayout rlTri3 = rootView.findViewById(id);
      if (rlTri3 == null) {
        break missingId;
      }

      id = R.id.rl_tri4;
      RelativeLayout rlTri4 = rootView.findViewById(id);
      if (rlTri4 == null) {
        break missingId;
      }

      id = R.id.rl_tri5;
      RelativeLayout rlTri5 = rootView.findViewById(id);
      if (rlTri5 == null) {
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

      id = R.id.tv_tag_content;
      TextView tvTagContent = rootView.findViewById(id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_event;
      TextView tvTagEvent = rootView.findViewById(id);
      if (tvTagEvent == null) {
        break missingId;
      }

      id = R.id.tv_tag_notice;
      TextView tvTagNotice = rootView.findViewById(id);
      if (tvTagNotice == null) {
        break missingId;
      }

      id = R.id.tv_tag_shop;
      TextView tvTagShop = rootView.findViewById(id);
      if (tvTagShop == null) {
        break missingId;
      }

      id = R.id.tv_tag_topic;
      TextView tvTagTopic = rootView.findViewById(id);
      if (tvTagTopic == null) {
        break missingId;
      }

      id = R.id.tv_tag_vote;
      TextView tvTagVote = rootView.findViewById(id);
      if (tvTagVote == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast still throws
      // ClassCastException if the root is some other view type.
      return new UgcChatRoomInfoLayoutXlBinding((RelativeLayout) rootView, ivTri0, ivTri1, ivTri2,
          ivTri3, ivTri4, ivTri5, llOnline, llPraise, llRmb, llScore, resInfoLayout, rlTri0, rlTri1,
          rlTri2, rlTri3, rlTri4, rlTri5, tvOnlineNum, tvPraiseNum, tvRmbNum, tvScoreNum,
          tvTagContent, tvTagEvent, tvTagNotice, tvTagShop, tvTagTopic, tvTagVote);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and never a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
