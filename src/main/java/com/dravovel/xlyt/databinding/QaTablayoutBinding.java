/*
 * Wraps the qa_tablayout layout so callers reach its two tab labels through typed fields instead
 * of repeated id lookups. Both inflate overloads lead into bind, which looks the labels up by id
 * and casts the root. It then either returns a fully filled binding or throws with the name of the
 * first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QaTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTabTxt;

  @NonNull
  public final TextView questionTabTxt;

  /**
   * Holds the same object as rootView, because bind assigns the root view to both fields.
   */
  @NonNull
  public final LinearLayout tabLayout;

  private QaTablayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTabTxt,
      @NonNull TextView questionTabTxt, @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.answerTabTxt = answerTabTxt;
    this.questionTabTxt = questionTabTxt;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. The adding is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qa_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaTablayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.answer_tab_txt;
      TextView answerTabTxt = rootView.findViewById(id);
      if (answerTabTxt == null) {
        break missingId;
      }

      id = R.id.question_tab_txt;
      TextView questionTabTxt = rootView.findViewById(id);
      if (questionTabTxt == null) {
        break missingId;
      }

      // The root itself serves as tabLayout, so this cast needs the layout's top element to be a
      // LinearLayout; otherwise a ClassCastException is thrown.
      LinearLayout tabLayout = (LinearLayout) rootView;

      return new QaTablayoutBinding((LinearLayout) rootView, answerTabTxt, questionTabTxt,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
