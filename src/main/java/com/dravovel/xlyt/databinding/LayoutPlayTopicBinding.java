/*
 * Binds a layout of four LinearLayout groups, two images, four text labels, two AtMostListView
 * lists and one nested comment sub-layout under a LinearLayout root. inflate builds the tree and
 * calls bind, which resolves thirteen ids in a fixed order. The view at rlComment is not kept as a
 * view but turned into an ItemCommentBinding first. Any absent id stops the lookup with a
 * NullPointerException naming it, so a partly bound instance is never returned.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;

public final class LayoutPlayTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView campaignImg;

  @NonNull
  public final LinearLayout campaignLayout;

  @NonNull
  public final TextView campaignTxt;

  @NonNull
  public final TextView deleteVoteTxt;

  @NonNull
  public final ImageView dividerImg;

  /**
   * Holds the nested binding made from the rlComment view, not that view itself.
   */
  @NonNull
  public final ItemCommentBinding rlComment;

  @NonNull
  public final AtMostListView selectListView;

  @NonNull
  public final TextView timeVoteTxt;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView topicTitmeTxt;

  @NonNull
  public final LinearLayout voteLayout;

  @NonNull
  public final AtMostListView voteListView;

  /**
   * Argument order must follow the fields; the two list parameters and the several LinearLayout
   * and TextView parameters share types, so a swap would compile silently and bind the wrong
   * views.
   */
  private LayoutPlayTopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull ImageView campaignImg, @NonNull LinearLayout campaignLayout,
      @NonNull TextView campaignTxt, @NonNull TextView deleteVoteTxt, @NonNull ImageView dividerImg,
      @NonNull ItemCommentBinding rlComment, @NonNull AtMostListView selectListView,
      @NonNull TextView timeVoteTxt, @NonNull LinearLayout topicLayout,
      @NonNull TextView topicTitmeTxt, @NonNull LinearLayout voteLayout,
      @NonNull AtMostListView voteListView) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.campaignImg = campaignImg;
    this.campaignLayout = campaignLayout;
    this.campaignTxt = campaignTxt;
    this.deleteVoteTxt = deleteVoteTxt;
    this.dividerImg = dividerImg;
    this.rlComment = rlComment;
    this.selectListView = selectListView;
    this.timeVoteTxt = timeVoteTxt;
    this.topicLayout = topicLayout;
    this.topicTitmeTxt = topicTitmeTxt;
    this.voteLayout = voteLayout;
    this.voteListView = voteListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the root is added to it below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.campaign_img;
      ImageView campaignImg = rootView.findViewById(id);
      if (campaignImg == null) {
        break missingId;
      }

      id = R.id.campaign_layout;
      LinearLayout campaignLayout = rootView.findViewById(id);
      if (campaignLayout == null) {
        break missingId;
      }

      id = R.id.campaign_txt;
      TextView campaignTxt = rootView.findViewById(id);
      if (campaignTxt == null) {
        break missingId;
      }

      id = R.id.delete_vote_txt;
      TextView deleteVoteTxt = rootView.findViewById(id);
      if (deleteVoteTxt == null) {
        break missingId;
      }

      id = R.id.divider_img;
      ImageView dividerImg = rootView.findViewById(id);
      if (dividerImg == null) {
        break missingId;
      }

      id = R.id.rlComment;
      // Looked up as a plain View because it only serves as the root handed to
      // ItemCommentBinding.bind next.
      View rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }
      // The conversion happens right after its lookup succeeds and before select_listView is
      // checked.
      ItemCommentBinding binding_rlComment = ItemCommentBinding.bind(rlComment);

      id = R.id.select_listView;
      // The result is assigned to AtMostListView, so the entry under this id must be that type or
      // a subclass, or ClassCastException follows.
      AtMostListView selectListView = rootView.findViewById(id);
      if (selectListView == null) {
        break missingId;
      }

      id = R.id.time_vote_txt;
      TextView timeVoteTxt = rootView.findViewById(id);
      if (timeVoteTxt == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      LinearLayout topicLayout = rootView.findViewById(id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_titme_txt;
      TextView topicTitmeTxt = rootView.findViewById(id);
      if (topicTitmeTxt == null) {
        break missingId;
      }

      id = R.id.vote_layout;
      LinearLayout voteLayout = rootView.findViewById(id);
      if (voteLayout == null) {
        break missingId;
      }

      id = R.id.vote_listView;
      AtMostListView voteListView = rootView.findViewById(id);
      if (voteListView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutPlayTopicBinding((LinearLayout) rootView, addLayout, campaignImg,
          campaignLayout, campaignTxt, deleteVoteTxt, dividerImg, binding_rlComment, selectListView,
          timeVoteTxt, topicLayout, topicTitmeTxt, voteLayout, voteListView);
    }
    // Example: with campaign_img and vote_layout both absent, id equals campaign_img at the break,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
