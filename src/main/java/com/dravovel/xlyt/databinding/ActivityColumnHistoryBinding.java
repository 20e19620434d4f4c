/*
 * Binds the activity_column_history layout: a RelativeLayout root holding two ImageViews, a
 * LinearLayout, a ListView, a TextView and a plain View. Both inflate overloads end in bind. bind
 * checks the six IDs in order and throws for the first absent one, so a constructed instance never
 * holds a null view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityColumnHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any widget with the view_bank ID satisfies bind; no cast is made for
   * it.
   */
  @NonNull
  public final View viewBank;

  private ActivityColumnHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgDate, @NonNull LinearLayout layout,
      @NonNull ListView listView, @NonNull TextView tvName, @NonNull View viewBank) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDate = imgDate;
    this.layout = layout;
    this.listView = listView;
    this.tvName = tvName;
    this.viewBank = viewBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so that the single
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_column_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = (ImageView) rootView.findViewById(id);
      if (imgDate == null) {
        break missingId;
      }

      // The lookup returns the first view with the generic ID layout in rootView's subtree, so a
      // nested view reusing that ID could match instead.
      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bank;
      View viewBank = rootView.findViewById(id);
      if (viewBank == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root is cast to RelativeLayout, so
      // changing the layout's root type requires this class to change too.
      return new ActivityColumnHistoryBinding((RelativeLayout) rootView, imgClose, imgDate, layout,
          listView, tvName, viewBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
