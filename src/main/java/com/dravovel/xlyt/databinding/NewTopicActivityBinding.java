/*
 * Binds the nine required views of the new_topic_activity layout, which sit under a LinearLayout
 * root, to final fields: three EditText inputs, two ImageViews, two TextViews, a LinearLayout and
 * an AtMostGridView. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up the ids in a fixed order and, at the first
 * null, throws a NullPointerException carrying that id's resource name, so every field of an
 * instance it returns is non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class NewTopicActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final EditText newTopicContent;

  @NonNull
  public final TextView newTopicRemains;

  @NonNull
  public final EditText newTopicTitle;

  @NonNull
  public final EditText periodsEdt;

  @NonNull
  public final LinearLayout periodsLayout;

  @NonNull
  public final TextView tvTag;

  /**
   * Only stores the arguments; because the constructor is private, bind, after checking every
   * lookup, is the only way an instance is made.
   */
  private NewTopicActivityBinding(@NonNull LinearLayout rootView, @NonNull AtMostGridView gridView,
      @NonNull ImageView ivMin, @NonNull ImageView ivPlus, @NonNull EditText newTopicContent,
      @NonNull TextView newTopicRemains, @NonNull EditText newTopicTitle,
      @NonNull EditText periodsEdt, @NonNull LinearLayout periodsLayout, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.newTopicContent = newTopicContent;
    this.newTopicRemains = newTopicRemains;
    this.newTopicTitle = newTopicTitle;
    this.periodsEdt = periodsEdt;
    this.periodsLayout = periodsLayout;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_topic_activity, parent, false);
    // A null parent combined with attachToParent true fails at this addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTopicActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still names the
    // view that was not found; for example, if grid_view exists but ivMin does not, the second
    // lookup breaks and the message reports the ivMin id.
    missingId: {
      id = R.id.grid_view;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivMin;
      ImageView ivMin = rootView.findViewById(id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.new_topic_content;
      EditText newTopicContent = rootView.findViewById(id);
      if (newTopicContent == null) {
        break missingId;
      }

      id = R.id.new_topic_remains;
      TextView newTopicRemains = rootView.findViewById(id);
      if (newTopicRemains == null) {
        break missingId;
      }

      id = R.id.new_topic_title;
      EditText newTopicTitle = rootView.findViewById(id);
      if (newTopicTitle == null) {
        break missingId;
      }

      id = R.id.periods_edt;
      EditText periodsEdt = rootView.findViewById(id);
      if (periodsEdt == null) {
        break missingId;
      }

      id = R.id.periods_layout;
      LinearLayout periodsLayout = rootView.findViewById(id);
      if (periodsLayout == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // newTopicContent, newTopicTitle and periodsEdt are all EditText, so their order here must
      // match the constructor's, or the fields would swap without a compile error; the cast also
      // requires a LinearLayout root.
      return new NewTopicActivityBinding((LinearLayout) rootView, gridView, ivMin, ivPlus,
          newTopicContent, newTopicRemains, newTopicTitle, periodsEdt, periodsLayout, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw int, goes into the message, so the failure shows which layout
    // id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
