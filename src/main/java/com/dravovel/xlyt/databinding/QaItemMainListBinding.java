/*
 * Gives typed access to the qa_item_main_list layout: an AtMostListView, a LinearLayout for
 * rating, a RatingBar and a rating tag text, all under a LinearLayout root. The inflate overloads
 * inflate the layout and call bind. bind looks up the four children in a fixed order and, once all
 * are found, builds the binding through the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;

public final class QaItemMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTagTxt;

  private QaItemMainListBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostListView listView, @NonNull LinearLayout llRating,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingTagTxt) {
    this.rootView = rootView;
    this.listView = listView;
    this.llRating = llRating;
    this.ratingBar = ratingBar;
    this.ratingTagTxt = ratingTagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit addView below, and only when attachToParent is
    // true. parent must then be non-null.
    View root = inflater.inflate(R.layout.qa_item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemMainListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // R.id field names match the layout's ids exactly, which is why listView and ratingBar are
      // camel case while the other ids are not. Renaming an id in the layout requires the same
      // change here.
      id = R.id.listView;
      // findViewById's generic result is cast to AtMostListView on assignment. A plain ListView
      // under this id throws ClassCastException instead of taking the missing-view path.
      AtMostListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = rootView.findViewById(id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_tag_txt;
      TextView ratingTagTxt = rootView.findViewById(id);
      if (ratingTagTxt == null) {
        break missingId;
      }

      return new QaItemMainListBinding((LinearLayout) rootView, listView, llRating, ratingBar,
          ratingTagTxt);
    }
    // For example, if rating_tag_txt is absent, the three earlier lookups succeed, id still holds
    // rating_tag_txt, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
