/*
 * Binds a RelativeLayout row to five required TextViews found anywhere under it. inflate creates
 * the tree and hands it to bind. bind resolves tv_aging, tv_bubble, tv_look_num, tv_status and
 * txt_qa_answer in that order and throws on the first one missing, so an instance never holds a
 * null field.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemQaDBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAging;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtQaAnswer;

  private ItemQaDBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAging,
      @NonNull TextView tvBubble, @NonNull TextView tvLookNum, @NonNull TextView tvStatus,
      @NonNull TextView txtQaAnswer) {
    this.rootView = rootView;
    this.tvAging = tvAging;
    this.tvBubble = tvBubble;
    this.tvLookNum = tvLookNum;
    this.tvStatus = tvStatus;
    this.txtQaAnswer = txtQaAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent only shapes layout params. The false flag keeps root as the result, so bind
    // receives the inflated tree and not the container.
    View root = inflater.inflate(R.layout.item_qa_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaDBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_aging;
      TextView tvAging = rootView.findViewById(id);
      if (tvAging == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = rootView.findViewById(id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_qa_answer;
      TextView txtQaAnswer = rootView.findViewById(id);
      if (txtQaAnswer == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout but contains all
      // five views fails here with ClassCastException.
      return new ItemQaDBinding((RelativeLayout) rootView, tvAging, tvBubble, tvLookNum, tvStatus,
          txtQaAnswer);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
