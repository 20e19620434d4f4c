/*
 * Binds fragment_dynamic_comment, whose FrameLayout root holds a list of the project's
 * AtMostListView type, two LinearLayout empty-state containers and a text view. bind looks up the
 * four ids in order and throws on the first one that is absent, naming it in the message.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;

public final class FragmentDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AtMostListView listView;

  /**
   * llAnchorDynamicEmpty and llEmpty are separate containers with different ids, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llAnchorDynamicEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView noCommentTxt;

  private FragmentDynamicCommentBinding(@NonNull FrameLayout rootView,
      @NonNull AtMostListView listView, @NonNull LinearLayout llAnchorDynamicEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView noCommentTxt) {
    this.rootView = rootView;
    this.listView = listView;
    this.llAnchorDynamicEmpty = llAnchorDynamicEmpty;
    this.llEmpty = llEmpty;
    this.noCommentTxt = noCommentTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching is the addView step, which needs a
    // non-null parent when it is requested.
    View root = inflater.inflate(R.layout.fragment_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listView;
      // The typed lookup casts to AtMostListView, so a view of an unrelated class under listView
      // throws ClassCastException instead of reaching the null check.
      AtMostListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llAnchorDynamicEmpty;
      LinearLayout llAnchorDynamicEmpty = rootView.findViewById(id);
      if (llAnchorDynamicEmpty == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.no_comment_txt;
      TextView noCommentTxt = rootView.findViewById(id);
      if (noCommentTxt == null) {
        break missingId;
      }

      return new FragmentDynamicCommentBinding((FrameLayout) rootView, listView,
          llAnchorDynamicEmpty, llEmpty, noCommentTxt);
    }
    // Example: with listView found but llAnchorDynamicEmpty missing, id holds
    // R.id.llAnchorDynamicEmpty, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
