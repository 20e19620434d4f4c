/*
 * Gives typed access to the item_vote_select layout: a LinearLayout root with one TextView and one
 * ImageView exposed as public final fields. Inflation always goes through bind, which checks
 * content_txt first and vote_img second, and returns a binding only when both are found.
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

public final class ItemVoteSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ImageView voteImg;

  private ItemVoteSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTxt,
      @NonNull ImageView voteImg) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.voteImg = voteImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind received, so changes made through it show in the displayed
    // layout.
    return rootView;
  }

  @NonNull
  public static ItemVoteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vote_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.vote_img;
      // findViewById casts its result to the assigned type, so a view with id vote_img that isn't
      // an ImageView throws ClassCastException here rather than reaching the missing-view error.
      ImageView voteImg = rootView.findViewById(id);
      if (voteImg == null) {
        break missingId;
      }

      return new ItemVoteSelectBinding((LinearLayout) rootView, contentTxt, voteImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
