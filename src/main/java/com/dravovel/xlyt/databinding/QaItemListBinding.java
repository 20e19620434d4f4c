/*
 * Gives typed access to the qa_item_list layout: a LinearLayout root holding two LinearLayout
 * areas, one for content and one for expert info. inflate inflates the layout, optionally attaches
 * it, and delegates to bind. bind finds both children by id in order and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QaItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout expertInfoLayout;

  private QaItemListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout expertInfoLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.expertInfoLayout = expertInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate addView step that runs only
    // when attachToParent is true, and it then needs parent to be non-null.
    View root = inflater.inflate(R.layout.qa_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.expert_info_layout;
      // In qa_item_expert_info the same id is typed as a RelativeLayout. findViewById searches
      // only this root's subtree, so here the view must be a LinearLayout, or the assignment
      // throws ClassCastException.
      LinearLayout expertInfoLayout = rootView.findViewById(id);
      if (expertInfoLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout. Any other type throws
      // ClassCastException here rather than the missing-view error.
      return new QaItemListBinding((LinearLayout) rootView, contentLayout, expertInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
