/*
 * Binds the fandom_add_notice_activity layout, whose LinearLayout root holds a Button, two
 * EditTexts, a Switch and a TextView, and exposes them as final fields. Either inflate overload
 * creates the view tree and passes it to bind. bind also works on a tree inflated elsewhere, as
 * long as its root is a LinearLayout containing all five ids. Any missing id makes bind throw
 * instead of returning a partly filled binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomAddNoticeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvNum;

  /**
   * Reachable only through bind, which passes views it has already checked to be non-null.
   */
  private FandomAddNoticeActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull Switch switchPush,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.switchPush = switchPush;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomAddNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented inflate: the view comes back detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomAddNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false lets the inflater use root for LayoutParams while still
    // returning the layout's own root. The explicit addView below then does the attaching.
    View view = inflater.inflate(R.layout.fandom_add_notice_activity, root, false);
    // When attachToRoot is true, root must not be null, or addView fails.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomAddNoticeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The five lookups run in declaration order and stop at the first miss. For example, a
      // layout lacking both et_title and tv_num reports only et_title, since the block is left
      // before tv_num is tried.
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the given root view is a LinearLayout.
      return new FandomAddNoticeActivityBinding((LinearLayout) rootView, btnSend, etContent,
          etTitle, switchPush, tvNum);
    }
    // Converts the int id to its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
