/*
 * Binds the activity_multiple_content_more layout, whose root is a ConstraintLayout, to a
 * RefreshLayout, a RecyclerView and a TextView. inflate builds the tree, optionally attaches it to
 * a parent, and passes it to bind. bind checks refresh_layout, rv_content and tvLoadFail in that
 * order, and the first absent id is reported in a NullPointerException.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class ActivityMultipleContentMoreBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLoadFail;

  private ActivityMultipleContentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvLoadFail) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvLoadFail = tvLoadFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleContentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleContentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view itself; attaching is done by the
    // addView call below so that the returned binding is the same whichever path is taken.
    View root = inflater.inflate(R.layout.activity_multiple_content_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleContentMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order sets which id is reported: with refresh_layout present and both
      // rv_content and tvLoadFail absent, the exception names rv_content.
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      RecyclerView rvContent = (RecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      TextView tvLoadFail = (TextView) rootView.findViewById(R.id.tvLoadFail);
      if (tvLoadFail == null) {
        id = R.id.tvLoadFail;
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view exception.
      return new ActivityMultipleContentMoreBinding((ConstraintLayout) rootView, refreshLayout,
          rvContent, tvLoadFail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
