/*
 * Turns the live_chat_room_info_layout resource into one object of typed view references. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up nineteen required child
 * views by id and hands them, with the LinearLayout root, to the private constructor. A tree
 * inflated elsewhere can go straight to bind, so every route meets the same checks. All fields are
 * final and set once, so the object is a fixed set of references into that one tree.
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
 * Every public field refers to a view inside the tree returned by getRoot. None is null, because
 * the only way in is through bind, which throws before construction if any id is missing.
 */
public final class LiveChatRoomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ivTri fields pair by index with the ids iv_tri0 to iv_tri5, and the six rlTri fields
   * further down pair with rl_tri0 to rl_tri5.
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
   * Each tvTag field holds the TextView whose id is the matching tv_tag_ name; for example,
   * tvTagVote comes from tv_tag_vote.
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
   * Private so that instances come only from bind; it stores the references it is given and does
   * no lookups or checks of its own.
   */
  private LiveChatRoomInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTri0,
      @NonNull ImageView ivTri1, @NonNull ImageView ivTri2, @NonNull ImageView ivTri3,
      @NonNull ImageView ivTri4, @NonNull ImageView ivTri5, @NonNull LinearLayout resInfoLayout,
      @NonNull RelativeLayout rlTri0, @NonNull RelativeLayout rlTri1,
      @NonNull RelativeLayout rlTri2, @NonNull RelativeLayout rlTri3,
      @NonNull RelativeLayout rlTri4, @NonNull RelativeLayout rlTri5,
      @NonNull TextView tvTagContent, @NonNull TextView tvTagEvent, @NonNull TextView tvTagNotice,
      @NonNull TextView tvTagShop, @NonNull TextView tvTagTopic, @NonNull TextView tvTagVote) {
    this.rootView = rootView;
    this.ivTri0 = ivTri0;
    this.ivTri1 = ivTri1;
    this.ivTri2 = ivTri2;
    this.ivTri3 = ivTri3;
    this.ivTri4 = ivTri4;
    this.ivTri5 = ivTri5;
    this.resInfoLayout = resInfoLayout;
    this.rlTri0 = rlTri0;
    this.rlTri1 = rlTri1;
    this.rlTri2 = rlTri2;
    this.rlTri3 = rlTri3;
    this.rlTri4 = rlTri4;
    this.rlTri5 = rlTri5;
    this.tvTagContent = tvTagContent;
    this.tvTagEvent = tvTagEvent;
    this.tvTagNotice = tvTagNotice;
    this.tvTagShop = tvTagShop;
    this.tvTagTopic = tvTagTopic;
    this.tvTagVote = tvTagVote;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than the View in the
   * ViewBinding interface so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without any container's layout params and stays
    // detached; the caller must add it to a parent to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it. Attaching here would make inflate return parent instead of the new root, and bind would
    // then search from the wrong view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_chat_room_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatRoomInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each break leaves id holding the id that failed. For
    // example, if iv_tri0 through iv_tri5 are found but res_info_layout is not, the exception
    // names res_info_layout and none of the later ids are checked.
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

      // Reached only when all nineteen lookups succeed; the cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LiveChatRoomInfoLayoutBinding((LinearLayout) rootView, ivTri0, ivTri1, ivTri2,
          ivTri3, ivTri4, ivTri5, resInfoLayout, rlTri0, rlTri1, rlTri2, rlTri3, rlTri4, rlTri5,
          tvTagContent, tvTagEvent, tvTagNotice, tvTagShop, tvTagTopic, tvTagVote);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
