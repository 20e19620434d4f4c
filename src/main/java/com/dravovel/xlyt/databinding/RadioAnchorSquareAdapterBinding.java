/*
 * Binds the radio_anchor_square_adapter layout: a RelativeLayout root holding a ConstraintLayout,
 * an image, a name row with its label, and a topic label. inflate always ends in bind. bind
 * resolves the five children by id in a fixed order, leaves the labelled block at the first absent
 * one and throws with that id's resource name. Only a complete set of five yields a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RadioAnchorSquareAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx ConstraintLayout. The assignment from findViewById casts to it, so the
   * element under constraint_layout must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView topicTxt;

  private RadioAnchorSquareAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTxt, @NonNull TextView topicTxt) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.nameLayout = nameLayout;
    this.nameTxt = nameTxt;
    this.topicTxt = topicTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioAnchorSquareAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioAnchorSquareAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.radio_anchor_square_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioAnchorSquareAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // nameLayout and nameTxt are each looked up from the root, so nothing here checks that the
      // label sits inside the name row.
      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.topic_txt;
      TextView topicTxt = rootView.findViewById(id);
      if (topicTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups pass. The root cast then fails with ClassCastException
      // if the top element is not a RelativeLayout.
      return new RadioAnchorSquareAdapterBinding((RelativeLayout) rootView, constraintLayout, img,
          nameLayout, nameTxt, topicTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
