/*
 * Wraps the redpackets_history layout, whose root is a LinearLayout, in an object that holds
 * eleven of its child views as typed final fields. Both inflate methods end in bind, and callers
 * that already hold an inflated view can call bind directly. bind looks up every required ID under
 * the root in a fixed order and builds the object only when all are found; otherwise it throws
 * with the name of the first ID it could not find. The fields are set once in the constructor and
 * never reassigned.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class RedpacketsHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach it only through that method, and typed as
   * LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final View moneyLineView;

  @NonNull
  public final TextView moneyTabTxt;

  @NonNull
  public final View scoreLineView;

  @NonNull
  public final TextView scoreTabTxt;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView totalMoneyTxt;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView totalVirtualTxt;

  @NonNull
  public final View virtualLineView;

  @NonNull
  public final TextView virtualTabTxt;

  /**
   * Private, so the only route to an instance is bind, which has already rejected a null for every
   * argument.
   */
  private RedpacketsHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull View moneyLineView, @NonNull TextView moneyTabTxt, @NonNull View scoreLineView,
      @NonNull TextView scoreTabTxt, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView totalMoneyTxt, @NonNull TextView totalTxt, @NonNull TextView totalVirtualTxt,
      @NonNull View virtualLineView, @NonNull TextView virtualTabTxt) {
    this.rootView = rootView;
    this.listView = listView;
    this.moneyLineView = moneyLineView;
    this.moneyTabTxt = moneyTabTxt;
    this.scoreLineView = scoreLineView;
    this.scoreTabTxt = scoreTabTxt;
    this.swipeLayout = swipeLayout;
    this.totalMoneyTxt = totalMoneyTxt;
    this.totalTxt = totalTxt;
    this.totalVirtualTxt = totalVirtualTxt;
    this.virtualLineView = virtualLineView;
    this.virtualTabTxt = virtualTabTxt;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind, whether the caller passed it
   * directly or inflate produced it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied and the caller must attach the returned root itself.
   */
  @NonNull
  public static RedpacketsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without adding the view. Adding is left to the next step, so the root is attached at most
    // once.
    View root = inflater.inflate(R.layout.redpackets_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketsHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names exactly the view
    // that was absent.
    int id;
    // The labelled block is an early exit: any failed lookup jumps to the error path after it, and
    // reaching the return means all eleven views were found.
    missingId: {
      id = R.id.listView;
      // findViewById searches rootView and its descendants. The assignment also casts the result,
      // so a view of another class under this ID fails with a ClassCastException, not a null.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.money_line_view;
      View moneyLineView = rootView.findViewById(id);
      if (moneyLineView == null) {
        break missingId;
      }

      id = R.id.money_tab_txt;
      TextView moneyTabTxt = rootView.findViewById(id);
      if (moneyTabTxt == null) {
        break missingId;
      }

      id = R.id.score_line_view;
      View scoreLineView = rootView.findViewById(id);
      if (scoreLineView == null) {
        break missingId;
      }

      id = R.id.score_tab_txt;
      TextView scoreTabTxt = rootView.findViewById(id);
      if (scoreTabTxt == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.total_money_txt;
      TextView totalMoneyTxt = rootView.findViewById(id);
      if (totalMoneyTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = rootView.findViewById(id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.total_virtual_txt;
      TextView totalVirtualTxt = rootView.findViewById(id);
      if (totalVirtualTxt == null) {
        break missingId;
      }

      id = R.id.virtual_line_view;
      View virtualLineView = rootView.findViewById(id);
      if (virtualLineView == null) {
        break missingId;
      }

      id = R.id.virtual_tab_txt;
      TextView virtualTabTxt = rootView.findViewById(id);
      if (virtualTabTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root element itself to be a LinearLayout.
      return new RedpacketsHistoryBinding((LinearLayout) rootView, listView, moneyLineView,
          moneyTabTxt, scoreLineView, scoreTabTxt, swipeLayout, totalMoneyTxt, totalTxt,
          totalVirtualTxt, virtualLineView, virtualTabTxt);
    }
    // Example: if money_tab_txt is absent, id still equals R.id.money_tab_txt here, and the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
