/*
 * Wraps the lottery_item_history layout, whose root is a RelativeLayout holding three TextViews
 * and one ImageView. inflate builds the tree from R.layout.lottery_item_history and hands it to
 * bind, which finds the four views in a fixed order and builds the binding only when all exist.
 * bind also accepts a tree inflated elsewhere whose root is a RelativeLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding class for the {@code lottery_item_history} layout resource.
 */
public final class LotteryItemHistoryBinding implements ViewBinding {
  /**
   * Typed RelativeLayout since bind casts the root to that class; a different root class throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView contentTxt;

  public final ImageView ivArrow;

  public final TextView stateTxt;

  public final TextView timeTxt;

  private LotteryItemHistoryBinding(RelativeLayout rootView,
      TextView contentTxt, ImageView ivArrow, TextView stateTxt,
      TextView timeTxt) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.ivArrow = ivArrow;
    this.stateTxt = stateTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LotteryItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LotteryItemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LotteryItemHistoryBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Lookup order is content_txt, iv_arrow, state_txt, time_txt; when several are missing only
    // the first in this order is reported, e.g. without iv_arrow and time_txt the message names
    // iv_arrow.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = (TextView) rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.state_txt;
      TextView stateTxt = (TextView) rootView.findViewById(id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = (TextView) rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      return new LotteryItemHistoryBinding((RelativeLayout) rootView, contentTxt, ivArrow, stateTxt,
          timeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
