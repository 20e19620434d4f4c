/*
 * Binds the vote_item layout, a LinearLayout root with an EditText and two ImageViews, into an
 * object with final typed references. inflate builds the view tree, and bind resolves the three
 * ids in order, throwing a NullPointerException that names the first one not found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Generated class from viewbinding, replaces all usage of findViewById(id).
 */
public final class VoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVoteOptionTitle;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivDeleteOption;

  private VoteItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etVoteOptionTitle,
      @NonNull ImageView ivClean, @NonNull ImageView ivDeleteOption) {
    this.rootView = rootView;
    this.etVoteOptionTitle = etVoteOptionTitle;
    this.ivClean = ivClean;
    this.ivDeleteOption = ivDeleteOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the addView call below adds the
    // view, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out to the shared throw with id left at the failing lookup. If
    // iv_clean is absent, the message names iv_clean even if iv_delete_option is missing too.
    missingId: {
      id = R.id.et_vote_option_title;
      EditText etVoteOptionTitle = rootView.findViewById(id);
      if (etVoteOptionTitle == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_delete_option;
      ImageView ivDeleteOption = rootView.findViewById(id);
      if (ivDeleteOption == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new VoteItemBinding((LinearLayout) rootView, etVoteOptionTitle, ivClean,
          ivDeleteOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
