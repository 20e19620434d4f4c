/*
 * Wraps the lottery_history layout, a LinearLayout root holding one required ListView; the inflate
 * overloads build that tree and pass it to bind, which stores both views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding class for the {@code lottery_history} layout resource.
 */
public final class LotteryHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Shares the R.id.listView ID with lottery_popup_window's binding; each bind searches only the
   * tree it is given.
   */
  public final ListView listView;

  private LotteryHistoryBinding(LinearLayout rootView, ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LotteryHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LotteryHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned; parent must be non-null if
    // attachToParent is true, or the addView below throws.
    View root = inflater.inflate(R.layout.lottery_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LotteryHistoryBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // With one lookup, any failure reports R.id.listView; a root that is not a LinearLayout throws
    // ClassCastException at the cast below instead.
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new LotteryHistoryBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
