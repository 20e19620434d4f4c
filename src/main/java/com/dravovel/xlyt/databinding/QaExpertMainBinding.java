/*
 * Binds R.layout.qa_expert_main. inflate builds the tree, and bind collects six descendants by id,
 * among them a RefreshLayout and a plain ListView, into final fields beside the root LinearLayout.
 * The fields are set once in the private constructor, so a binding keeps pointing at the tree it
 * was built from; calling bind on a different tree yields a new object.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class QaExpertMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAsk;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPrice;

  private QaExpertMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnAsk,
      @NonNull FrameLayout fragmentLayout, @NonNull ListView listView,
      @NonNull LinearLayout llAsk, @NonNull RefreshLayout refreshLayout,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.fragmentLayout = fragmentLayout;
    this.listView = listView;
    this.llAsk = llAsk;
    this.refreshLayout = refreshLayout;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the same object the inflater produced, so
   * callers can set it as content or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. When attachToParent is
    // true the view is added next, and a null parent there throws.
    View root = inflater.inflate(R.layout.qa_expert_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, btn_ask first and tv_price last, and stop at the first null.
    // id then holds that view's id for the message below.
    missingId: {
      id = R.id.btn_ask;
      Button btnAsk = (Button) rootView.findViewById(id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      // The cast here is to the platform ListView, while the item bindings cast their
      // R.id.listView to AtMostListView. findViewById searches only this tree, so the match and
      // its class come from this layout.
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_ask;
      LinearLayout llAsk = (LinearLayout) rootView.findViewById(id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new QaExpertMainBinding((LinearLayout) rootView, btnAsk, fragmentLayout, listView,
          llAsk, refreshLayout, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
