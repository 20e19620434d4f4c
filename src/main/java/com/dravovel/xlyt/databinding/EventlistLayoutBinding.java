/*
 * Binds the eventlist_layout layout: a RelativeLayout root holding a ListView, a LinearLayout and
 * a RefreshLayout. The inflate methods build the tree and pass it to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first missing id. getRoot returns
 * the RelativeLayout, so callers that attach this layout work with that type.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class EventlistLayoutBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, unlike the LinearLayout roots of the other bindings in this
   * package, and getRoot is declared with that return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view at eventlist_list must be a ListView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ListView eventlistList;

  @NonNull
  public final LinearLayout eventlistLoadFailLly;

  /**
   * This is the RefreshLayout from com.dravovel.xlyt.view.refresh. The view at refresh_layout in the
   * XML must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  private EventlistLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView eventlistList,
      @NonNull LinearLayout eventlistLoadFailLly, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.eventlistList = eventlistList;
    this.eventlistLoadFailLly = eventlistLoadFailLly;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching happens next and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.eventlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventlistLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is eventlist_list, eventlist_load_fail_lly, refresh_layout. For example, if only
    // refresh_layout is absent, the first two succeed, id stays at R.id.refresh_layout, and the
    // message names it.
    missingId: {
      id = R.id.eventlist_list;
      ListView eventlistList = rootView.findViewById(id);
      if (eventlistList == null) {
        break missingId;
      }

      id = R.id.eventlist_load_fail_lly;
      LinearLayout eventlistLoadFailLly = rootView.findViewById(id);
      if (eventlistLoadFailLly == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found; a LinearLayout
      // root, for example, throws ClassCastException here.
      return new EventlistLayoutBinding((RelativeLayout) rootView, eventlistList,
          eventlistLoadFailLly, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
