/*
 * Wraps the item_simple_txt_xnb layout in a typed holder whose root is a LinearLayout and whose
 * one field, txt, is the TextView found by R.id.txt. The inflate overloads differ only in the
 * parent and attach choice, and both finish in bind.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSimpleTxtXnbBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final TextView txt;

  private ItemSimpleTxtXnbBinding(android.widget.LinearLayout rootView, TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSimpleTxtXnbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSimpleTxtXnbBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_txt_xnb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSimpleTxtXnbBinding bind(View rootView) {
    int id;
    // The labeled block acts as a forward jump: a failed lookup breaks out to the throw below,
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ItemSimpleTxtXnbBinding((android.widget.LinearLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
