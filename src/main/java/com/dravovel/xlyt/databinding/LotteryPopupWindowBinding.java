/*
 * Wraps the lottery_popup_window layout, a LinearLayout root holding a ListView and a TextView;
 * inflate builds the tree and bind looks up R.id.listView then R.id.tv_title before building the
 * binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding class for the {@code lottery_popup_window} layout resource.
 */
public final class LotteryPopupWindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under the same R.id.listView as in lottery_history's binding; each bind searches only
   * its own tree.
   */
  public final ListView listView;

  public final TextView tvTitle;

  private LotteryPopupWindowBinding(LinearLayout rootView, ListView listView,
      TextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LotteryPopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LotteryPopupWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LotteryPopupWindowBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // If both are missing only listView is reported, since its lookup comes first and breaks out
    // of the block.
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LotteryPopupWindowBinding((LinearLayout) rootView, listView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
