/*
 * Wraps the item_simple_txt_wrap layout, a LinearLayout root holding one TextView, in a typed
 * holder. Both inflate overloads end in bind, which finds the TextView by R.id.txt and either
 * returns the holder or throws an exception naming the missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSimpleTxtWrapBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final TextView txt;

  private ItemSimpleTxtWrapBinding(android.widget.LinearLayout rootView, TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSimpleTxtWrapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSimpleTxtWrapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params,
    // while the add happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_txt_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSimpleTxtWrapBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ItemSimpleTxtWrapBinding((android.widget.LinearLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
