/*
 * Binds the classify_content_adapter layout into one object of typed final fields: a LinearLayout
 * root holding two ImageViews, two TextViews, a RelativeLayout, an AtMostGridView and a
 * LinearLayout named line. inflate builds the tree and passes it to bind. bind checks seven
 * children by id in a fixed order and either builds the object with all of them or throws, naming
 * the first one absent. Because every field is resolved up front, callers can read them repeatedly
 * without further lookups.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

public final class ClassifyContentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView choicenessHotIconRound;

  @NonNull
  public final TextView classifyConMore;

  @NonNull
  public final AtMostGridView classifyContent;

  @NonNull
  public final RelativeLayout classifyTitle;

  @NonNull
  public final TextView classifyTitleMsg;

  @NonNull
  public final LinearLayout line;

  private ClassifyContentAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView choicenessHotIconRound, @NonNull TextView classifyConMore,
      @NonNull AtMostGridView classifyContent, @NonNull RelativeLayout classifyTitle,
      @NonNull TextView classifyTitleMsg, @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.choicenessHotIconRound = choicenessHotIconRound;
    this.classifyConMore = classifyConMore;
    this.classifyContent = classifyContent;
    this.classifyTitle = classifyTitle;
    this.classifyTitleMsg = classifyTitleMsg;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyContentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes from the XML
    // into layout params, so the container that later adopts the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyContentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated LinearLayout itself; a
    // non-null parent is only used to build its layout params until addView below.
    View root = inflater.inflate(R.layout.classify_content_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyContentAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order of the lookups decides which id is reported when several are absent: with both
    // arrow and line missing, the message names arrow, the first one checked.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.choiceness_hot_icon_round;
      ImageView choicenessHotIconRound = rootView.findViewById(id);
      if (choicenessHotIconRound == null) {
        break missingId;
      }

      id = R.id.classify_con_more;
      TextView classifyConMore = rootView.findViewById(id);
      if (classifyConMore == null) {
        break missingId;
      }

      id = R.id.classify_content;
      AtMostGridView classifyContent = rootView.findViewById(id);
      if (classifyContent == null) {
        break missingId;
      }

      id = R.id.classify_title;
      RelativeLayout classifyTitle = rootView.findViewById(id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = R.id.classify_title_msg;
      TextView classifyTitleMsg = rootView.findViewById(id);
      if (classifyTitleMsg == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ClassifyContentAdapterBinding((LinearLayout) rootView, arrow,
          choicenessHotIconRound, classifyConMore, classifyContent, classifyTitle,
          classifyTitleMsg, line);
    }
    // id still holds the last id tried, which is the one that failed, so getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
