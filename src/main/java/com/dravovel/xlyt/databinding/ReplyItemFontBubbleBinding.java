/*
 * Wraps the reply_item_font_bubble layout. inflate builds the view tree and hands it to bind,
 * which finds the checkbox, rl_bubble and tv_name children by id and stores them with the
 * RelativeLayout root. A missing id ends binding with a NullPointerException that names it, so a
 * binding that is returned holds all three views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ReplyItemFontBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View rlBubble;

  @NonNull
  public final TextView tvName;

  private ReplyItemFontBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View rlBubble, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rlBubble = rlBubble;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyItemFontBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent so it can build the root's layout params, but it never attaches.
   * Attaching is done separately, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ReplyItemFontBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reply_item_font_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyItemFontBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rl_bubble;
      View rlBubble = rootView.findViewById(id);
      if (rlBubble == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ReplyItemFontBubbleBinding((RelativeLayout) rootView, checkbox, rlBubble, tvName);
    }
    // Reached only through a break, with id holding the first failed lookup. If both checkbox and
    // tv_name are absent, only checkbox is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
