/*
 * Wraps the answer-item layout. inflate builds the view tree from R.layout.qa_expert_item_answer
 * and hands it to bind. bind looks up four child views by id and keeps them, with the root
 * LinearLayout, in final fields for callers to read. bind may also be called directly on a view
 * that was inflated elsewhere.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;

public final class QaExpertItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAnswerTxt;

  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final LinearLayout optLayout;

  @NonNull
  public final ImageView shareImg;

  private QaExpertItemAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAnswerTxt, @NonNull AtMostListView listView,
      @NonNull LinearLayout optLayout, @NonNull ImageView shareImg) {
    this.rootView = rootView;
    this.addAnswerTxt = addAnswerTxt;
    this.listView = listView;
    this.optLayout = optLayout;
    this.shareImg = shareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Adding happens below only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_expert_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up. When a lookup returns null, the break leaves the block with
    // that id still set, so the code after it names the first missing view in lookup order.
    missingId: {
      id = R.id.add_answer_txt;
      TextView addAnswerTxt = (TextView) rootView.findViewById(id);
      if (addAnswerTxt == null) {
        break missingId;
      }

      id = R.id.listView;
      AtMostListView listView = (AtMostListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.opt_layout;
      LinearLayout optLayout = (LinearLayout) rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = (ImageView) rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      // This line is reached only when all four lookups found a view. The root cast needs a
      // LinearLayout; any other type throws ClassCastException.
      return new QaExpertItemAnswerBinding((LinearLayout) rootView, addAnswerTxt, listView,
          optLayout, shareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
