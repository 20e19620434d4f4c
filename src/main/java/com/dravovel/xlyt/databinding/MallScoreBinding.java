/*
 * Holds typed references to the views of the mall_score layout: a LinearLayout root with an
 * included empty-data layout, a ListView, a RefreshLayout and a TextView. An instance is created
 * either through inflate, which inflates the layout and passes its root to bind, or through bind
 * on a view that is already inflated. The constructor is private, so bind is the only place an
 * instance is built, and every field is final and set once.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

/**
 * A view binding class for the mall_score layout.
 */
public final class MallScoreBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The empty layout.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyView;

  /**
   * The list.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  private MallScoreBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyDataBinding emptyView,
      @NonNull ListView listView, @NonNull RefreshLayout refreshLayout, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching the view. Attaching happens below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null, the break leaves id holding
    // that step's ID, and the code after the block reports it; lookups stop at the first gap.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty view is an included layout, so it is wrapped in its own binding rather than
      // stored as a bare View.
      LayoutEmptyDataBinding binding_emptyView = LayoutEmptyDataBinding.bind(emptyView);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      return new MallScoreBinding((LinearLayout) rootView, binding_emptyView, listView,
          refreshLayout, tvAll);
    }
    // Example: if empty_view and listView are found but refresh_layout is not, id still holds
    // R.id.refresh_layout, and the message ends with its full name, such as
    // package:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
