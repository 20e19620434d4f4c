/*
 * Binds the reward list row layout, whose RelativeLayout root holds three text views. The views
 * are found once and kept in typed final fields. Inflating goes through bind, which either returns
 * an instance with every field set or throws naming the missing view.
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

public final class RewordListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRewordCount;

  @NonNull
  public final TextView tvTime;

  private RewordListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvRewordCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvRewordCount = tvRewordCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout parameters here,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.reword_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewordListItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_reword_count;
      TextView tvRewordCount = rootView.findViewById(id);
      if (tvRewordCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // bind needs a RelativeLayout root; passing a view of any other type throws a
      // ClassCastException here.
      return new RewordListItemBinding((RelativeLayout) rootView, tvDetail, tvRewordCount, tvTime);
    }
    // The message names the first absent ID in lookup order: with tv_detail present and
    // tv_reword_count missing, it names tv_reword_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
