/*
 * Wraps the item_sroce_task_type_rv layout, whose root is a ConstraintLayout, in a holder exposing
 * a nested RecyclerView and three TextViews. inflate creates the view tree and hands its root to
 * bind. bind resolves each child by ID and returns the holder, or throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSroceTaskTypeRvBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The holder only exposes this nested RecyclerView; nothing here sets an adapter or layout
   * manager on it.
   */
  public final RecyclerView rvTaskType;

  public final TextView tvTaskContent;

  public final TextView tvTaskName;

  public final TextView tvTaskScore;

  private ItemSroceTaskTypeRvBinding(ConstraintLayout rootView,
      RecyclerView rvTaskType, TextView tvTaskContent, TextView tvTaskName,
      TextView tvTaskScore) {
    this.rootView = rootView;
    this.rvTaskType = rvTaskType;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskName = tvTaskName;
    this.tvTaskScore = tvTaskScore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSroceTaskTypeRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSroceTaskTypeRvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sroce_task_type_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSroceTaskTypeRvBinding bind(View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first, so a missing rv_task_type is reported ahead of any
      // missing TextView.
      id = R.id.rv_task_type;
      RecyclerView rvTaskType = rootView.findViewById(id);
      if (rvTaskType == null) {
        break missingId;
      }
      id = R.id.tv_task_content;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }
      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }
      id = R.id.tv_task_score;
      TextView tvTaskScore = rootView.findViewById(id);
      if (tvTaskScore == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted items, this root must be a ConstraintLayout for the cast to
      // succeed.
      return new ItemSroceTaskTypeRvBinding((ConstraintLayout) rootView, rvTaskType,
          tvTaskContent, tvTaskName, tvTaskScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
