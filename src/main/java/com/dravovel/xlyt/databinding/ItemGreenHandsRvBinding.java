/*
 * Binds the item_green_hands_rv layout, a ConstraintLayout holding a ProgressBar and four
 * TextViews for a task's name, description, score and state. A caller gets an instance from either
 * inflate overload or from bind on an existing root. bind resolves the five children in a fixed
 * order and throws with the name of the first one absent, so no field of a returned binding is
 * null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemGreenHandsRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbTask;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskScore;

  @NonNull
  public final TextView tvTaskState;

  /**
   * The constructor only stores references. All null checks happen in bind before it is called.
   */
  private ItemGreenHandsRvBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbTask,
      @NonNull TextView tvTaskDes, @NonNull TextView tvTaskName, @NonNull TextView tvTaskScore,
      @NonNull TextView tvTaskState) {
    this.rootView = rootView;
    this.pbTask = pbTask;
    this.tvTaskDes = tvTaskDes;
    this.tvTaskName = tvTaskName;
    this.tvTaskScore = tvTaskScore;
    this.tvTaskState = tvTaskState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenHandsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenHandsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. The view is added to parent afterwards, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_green_hands_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenHandsRvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Order of checks: pb_task, tv_task_des, tv_task_name, tv_task_score, tv_task_state. If
    // tv_task_name is absent, the first two lookups succeed, then the break leaves id at
    // tv_task_name, and that name appears in the message.
    missingId: {
      id = R.id.pb_task;
      ProgressBar pbTask = rootView.findViewById(id);
      if (pbTask == null) {
        break missingId;
      }

      id = R.id.tv_task_des;
      TextView tvTaskDes = rootView.findViewById(id);
      if (tvTaskDes == null) {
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

      id = R.id.tv_task_state;
      TextView tvTaskState = rootView.findViewById(id);
      if (tvTaskState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type passes the child lookups and then
      // fails on this cast with ClassCastException.
      return new ItemGreenHandsRvBinding((ConstraintLayout) rootView, pbTask, tvTaskDes, tvTaskName,
          tvTaskScore, tvTaskState);
    }
    // Runs only after a break. id names the missing child, and getResourceName gives its readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
