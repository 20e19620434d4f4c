/*
 * Holds typed references to the five views of the activity_create_broke_news layout: two EditText
 * fields, an AtMostGridView and two TextView counters. Callers inflate through either inflate
 * overload or wrap an existing root with bind. bind finds each id in a fixed order and throws
 * NullPointerException naming the first one not found instead of returning a partial binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class ActivityCreateBrokeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final TextView tvContentRemains;

  @NonNull
  public final TextView tvTitleRemains;

  /**
   * Private; only bind calls it, after all five lookups have returned non-null views.
   */
  private ActivityCreateBrokeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull AtMostGridView gridView,
      @NonNull TextView tvContentRemains, @NonNull TextView tvTitleRemains) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.gridView = gridView;
    this.tvContentRemains = tvContentRemains;
    this.tvTitleRemains = tvTitleRemains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBrokeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBrokeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the attach flag is handled only by the addView step
    // below; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_create_broke_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBrokeNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree satisfies the check.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_content_remains;
      TextView tvContentRemains = rootView.findViewById(id);
      if (tvContentRemains == null) {
        break missingId;
      }

      id = R.id.tv_title_remains;
      TextView tvTitleRemains = rootView.findViewById(id);
      if (tvTitleRemains == null) {
        break missingId;
      }

      return new ActivityCreateBrokeNewsBinding((LinearLayout) rootView, etContent, etTitle,
          gridView, tvContentRemains, tvTitleRemains);
    }
    // Reached only through a break, so id is the missing view's id and getResourceName can turn it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
