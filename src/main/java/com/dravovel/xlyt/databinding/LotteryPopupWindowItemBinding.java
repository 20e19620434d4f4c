/*
 * Wraps the lottery_popup_window_item layout, a LinearLayout root holding a check image and a text
 * view, in an object with typed fields. Both inflate overloads build the view tree and hand it to
 * bind, which looks up each required child by id and builds the holder. bind can also be called
 * directly on a view tree inflated elsewhere.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LotteryPopupWindowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView txt;

  private LotteryPopupWindowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view. The add happens below only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lottery_popup_window_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPopupWindowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LotteryPopupWindowItemBinding((LinearLayout) rootView, ivCheck, txt);
    }
    // Resolves the numeric id to its resource name, so the exception names the absent view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
