/*
 * Binds R.layout.qa_expert_tag_new_item, a layout made of a single TextView. bind casts the root
 * and stores it twice, as the root and as tagTxt, with no child lookup.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QaExpertTagNewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTxt;

  private QaExpertTagNewItemBinding(@NonNull TextView rootView, @NonNull TextView tagTxt) {
    this.rootView = rootView;
    this.tagTxt = tagTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertTagNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertTagNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the inflated view to parent right away and then needs parent to
    // be non-null. A false value leaves adding to the caller.
    View root = inflater.inflate(R.layout.qa_expert_tag_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertTagNewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a TextView.
    TextView tagTxt = (TextView) rootView;

    return new QaExpertTagNewItemBinding((TextView) rootView, tagTxt);
  }
}
