/*
 * Binds the question-item layout R.layout.qa_expert_item_question. inflate creates the tree, then
 * bind finds the answer button, the button row, the list and the timelef_txt text by id and stores
 * them with the root in final fields. A view inflated elsewhere can go straight to bind, and
 * either path throws if an id is absent.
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
import com.dravovel.xlyt.view.AtMostListView;

public final class QaExpertItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final TextView timelefTxt;

  private QaExpertItemQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerButton, @NonNull LinearLayout buttonLayout,
      @NonNull AtMostListView listView, @NonNull TextView timelefTxt) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.buttonLayout = buttonLayout;
    this.listView = listView;
    this.timelefTxt = timelefTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is attached below just when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_expert_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check, so breaking out leaves id naming the view
    // that was not found. For example, if answer_button is found but button_layout is absent, id
    // is R.id.button_layout and the message names it.
    missingId: {
      id = R.id.answer_button;
      TextView answerButton = (TextView) rootView.findViewById(id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = (LinearLayout) rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      AtMostListView listView = (AtMostListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.timelef_txt;
      TextView timelefTxt = (TextView) rootView.findViewById(id);
      if (timelefTxt == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, matching the type getRoot returns.
      return new QaExpertItemQuestionBinding((LinearLayout) rootView, answerButton, buttonLayout,
          listView, timelefTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
