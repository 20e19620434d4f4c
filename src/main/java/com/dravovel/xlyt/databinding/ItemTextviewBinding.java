/*
 * Wraps the item_textview layout, a LinearLayout root holding one TextView, in a typed holder
 * reached through inflate or bind. bind finds the TextView by R.id.text_view, so the Java field
 * name textView differs from the resource name.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemTextviewBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final TextView textView;

  private ItemTextviewBinding(android.widget.LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemTextviewBinding((android.widget.LinearLayout) rootView, textView);
    }
    // When the lookup at R.id.text_view fails, the message gives text_view's full resource name,
    // prefixed by package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
