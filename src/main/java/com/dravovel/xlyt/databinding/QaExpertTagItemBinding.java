/*
 * Binds R.layout.qa_expert_tag_item, whose root is itself a TextView. bind therefore needs no id
 * lookup, and the binding's tagTxt and its root are the same object.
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

public final class QaExpertTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTxt;

  private QaExpertTagItemBinding(@NonNull TextView rootView, @NonNull TextView tagTxt) {
    this.rootView = rootView;
    this.tagTxt = tagTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_expert_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertTagItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a plain message. A root of any other class fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the tagTxt field and getRoot return this one view, so setting text through tagTxt
    // changes the root.
    TextView tagTxt = (TextView) rootView;

    return new QaExpertTagItemBinding((TextView) rootView, tagTxt);
  }
}
