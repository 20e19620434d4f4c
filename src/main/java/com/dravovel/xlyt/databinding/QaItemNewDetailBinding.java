/*
 * Gives typed access to the qa_item_new_detail layout: a LinearLayout root holding a FrameLayout
 * for expert info and a LinearLayout for content. inflate inflates the layout, optionally attaches
 * it, and passes the root to bind. bind finds both children by id and constructs the binding,
 * failing on the first one it cannot find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QaItemNewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutExpertInfo;

  @NonNull
  public final LinearLayout llContent;

  private QaItemNewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutExpertInfo, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.layoutExpertInfo = layoutExpertInfo;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaItemNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaItemNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params. The
    // explicit addView then attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_item_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemNewDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.layout_expert_info;
      // The view under layout_expert_info must be a FrameLayout. Another ViewGroup type under this
      // id throws ClassCastException on assignment, not the missing-view error.
      FrameLayout layoutExpertInfo = rootView.findViewById(id);
      if (layoutExpertInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      return new QaItemNewDetailBinding((LinearLayout) rootView, layoutExpertInfo, llContent);
    }
    // Reached only through a break, with id still naming the lookup that returned null. ll_content
    // is reported only when layout_expert_info was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
