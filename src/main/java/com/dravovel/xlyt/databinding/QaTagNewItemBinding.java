/*
 * Does for the qa_tag_new_item layout what the tag item binding does for its layout. The root
 * TextView is both rootView and tagTxt, and inflate passes the new root to bind.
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

public final class QaTagNewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTxt;

  private QaTagNewItemBinding(@NonNull TextView rootView, @NonNull TextView tagTxt) {
    this.rootView = rootView;
    this.tagTxt = tagTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QaTagNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaTagNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the branch below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.qa_tag_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaTagNewItemBinding bind(@NonNull View rootView) {
    // This explicit check is what rejects null, since casting null succeeds in Java and would
    // otherwise build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tagTxt = (TextView) rootView;

    return new QaTagNewItemBinding((TextView) rootView, tagTxt);
  }
}
