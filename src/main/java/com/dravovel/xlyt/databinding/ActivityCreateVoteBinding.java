/*
 * Exposes the eleven views of the activity_create_vote layout as public final fields. These are
 * EditText inputs, an AtMostGridView, two ImageView items, several LinearLayout containers, a
 * RelativeLayout and two TextView labels. inflate produces the layout and hands its root to bind.
 * bind tries each id in a fixed order from et_vote_title to tv_vote_remains. It either builds the
 * binding with all eleven references or throws NullPointerException naming the first id not found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class ActivityCreateVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVoteTitle;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llAddVote;

  @NonNull
  public final LinearLayout llVoteOptions;

  @NonNull
  public final EditText periodsEdt;

  @NonNull
  public final LinearLayout periodsLayout;

  @NonNull
  public final RelativeLayout rlAddVote;

  @NonNull
  public final TextView tvMostOption;

  @NonNull
  public final TextView tvVoteRemains;

  /**
   * Private and called only by bind, so every instance carries eleven non-null views found under
   * one root.
   */
  private ActivityCreateVoteBinding(@NonNull LinearLayout rootView, @NonNull EditText etVoteTitle,
      @NonNull AtMostGridView gridView, @NonNull ImageView ivMin, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llAddVote, @NonNull LinearLayout llVoteOptions,
      @NonNull EditText periodsEdt, @NonNull LinearLayout periodsLayout,
      @NonNull RelativeLayout rlAddVote, @NonNull TextView tvMostOption,
      @NonNull TextView tvVoteRemains) {
    this.rootView = rootView;
    this.etVoteTitle = etVoteTitle;
    this.gridView = gridView;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.llAddVote = llAddVote;
    this.llVoteOptions = llVoteOptions;
    this.periodsEdt = periodsEdt;
    this.periodsLayout = periodsLayout;
    this.rlAddVote = rlAddVote;
    this.tvMostOption = tvMostOption;
    this.tvVoteRemains = tvVoteRemains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the root of the inflated tree that holds
    // every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of the flag; with a parent, the inflater still builds layout
    // params of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_create_vote, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_vote_title;
      EditText etVoteTitle = rootView.findViewById(id);
      if (etVoteTitle == null) {
        break missingId;
      }

      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivMin;
      ImageView ivMin = rootView.findViewById(id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_add_vote;
      LinearLayout llAddVote = rootView.findViewById(id);
      if (llAddVote == null) {
        break missingId;
      }

      id = R.id.ll_vote_options;
      LinearLayout llVoteOptions = rootView.findViewById(id);
      if (llVoteOptions == null) {
        break missingId;
      }

      // periods_edt is an EditText and periods_layout a LinearLayout. If the layout gives either
      // id a different view type, the assignment throws ClassCastException rather than leaving the
      // field null.
      id = R.id.periods_edt;
      EditText periodsEdt = rootView.findViewById(id);
      if (periodsEdt == null) {
        break missingId;
      }

      id = R.id.periods_layout;
      LinearLayout periodsLayout = rootView.findViewById(id);
      if (periodsLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_vote;
      RelativeLayout rlAddVote = rootView.findViewById(id);
      if (rlAddVote == null) {
        break missingId;
      }

      id = R.id.tv_most_option;
      TextView tvMostOption = rootView.findViewById(id);
      if (tvMostOption == null) {
        break missingId;
      }

      id = R.id.tv_vote_remains;
      TextView tvVoteRemains = rootView.findViewById(id);
      if (tvVoteRemains == null) {
        break missingId;
      }

      // Passes twelve arguments in constructor order; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityCreateVoteBinding((LinearLayout) rootView, etVoteTitle, gridView, ivMin,
          ivPlus, llAddVote, llVoteOptions, periodsEdt, periodsLayout, rlAddVote, tvMostOption,
          tvVoteRemains);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
