/*
 * Binds the layout_video_port_outline layout: a RelativeLayout root, two RecyclerViews, a
 * LinearLayout, a title TextView, and the root again under the layoutOutRoot name. The inflate
 * overloads inflate the layout and call bind, and bind can also be called directly on an already
 * inflated view. Four children are looked up by id and checked in order, and the first absent one
 * aborts binding with an exception naming its resource.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutVideoPortOutlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final RecyclerView hostRecyclerView;

  @NonNull
  public final LinearLayout layoutBlank;

  @NonNull
  public final RelativeLayout layoutOutRoot;

  @NonNull
  public final TextView tvCollectionTitle;

  private LayoutVideoPortOutlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull RecyclerView hostRecyclerView,
      @NonNull LinearLayout layoutBlank, @NonNull RelativeLayout layoutOutRoot,
      @NonNull TextView tvCollectionTitle) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.hostRecyclerView = hostRecyclerView;
    this.layoutBlank = layoutBlank;
    this.layoutOutRoot = layoutOutRoot;
    this.tvCollectionTitle = tvCollectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPortOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPortOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the addView call below dereferences
    // it.
    View root = inflater.inflate(R.layout.layout_video_port_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPortOutlineBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If child_recycler_view and host_recycler_view are found but layout_blank is not, the break
    // leaves id at R.id.layout_blank, and tv_collection_title is never searched.
    missingId: {
      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = rootView.findViewById(id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.host_recycler_view;
      RecyclerView hostRecyclerView = rootView.findViewById(id);
      if (hostRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      LinearLayout layoutBlank = rootView.findViewById(id);
      if (layoutBlank == null) {
        break missingId;
      }

      // No lookup happens here: layoutOutRoot is rootView cast to RelativeLayout, so it can never
      // be the reported missing view. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      RelativeLayout layoutOutRoot = (RelativeLayout) rootView;

      id = R.id.tv_collection_title;
      TextView tvCollectionTitle = rootView.findViewById(id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      return new LayoutVideoPortOutlineBinding((RelativeLayout) rootView, childRecyclerView,
          hostRecyclerView, layoutBlank, layoutOutRoot, tvCollectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
