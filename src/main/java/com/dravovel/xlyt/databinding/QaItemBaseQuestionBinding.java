/*
 * Gives typed access to the qa_item_base_question layout: a LinearLayout root with three TextViews
 * for a question's price, time and watch count. Both inflate overloads inflate the layout and then
 * hand its root to bind. bind can also be called directly on a root that is already inflated. bind
 * looks up each child by id and passes the results to the private constructor, so every field is
 * assigned exactly once and is final afterwards.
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

public final class QaItemBaseQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionPriceTxt;

  @NonNull
  public final TextView questionTimeTxt;

  @NonNull
  public final TextView watchNumTxt;

  private QaItemBaseQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionPriceTxt, @NonNull TextView questionTimeTxt,
      @NonNull TextView watchNumTxt) {
    this.rootView = rootView;
    this.questionPriceTxt = questionPriceTxt;
    this.questionTimeTxt = questionTimeTxt;
    this.watchNumTxt = watchNumTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaItemBaseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaItemBaseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attachment then happens only when requested, below. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qa_item_base_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemBaseQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.question_price_txt;
      TextView questionPriceTxt = rootView.findViewById(id);
      if (questionPriceTxt == null) {
        break missingId;
      }

      id = R.id.question_time_txt;
      TextView questionTimeTxt = rootView.findViewById(id);
      if (questionTimeTxt == null) {
        break missingId;
      }

      id = R.id.watch_num_txt;
      TextView watchNumTxt = rootView.findViewById(id);
      if (watchNumTxt == null) {
        break missingId;
      }

      return new QaItemBaseQuestionBinding((LinearLayout) rootView, questionPriceTxt,
          questionTimeTxt, watchNumTxt);
    }
    // getResourceName returns the package:type/entry form. So a layout lacking watch_num_txt fails
    // with a message ending in id/watch_num_txt, after both earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
