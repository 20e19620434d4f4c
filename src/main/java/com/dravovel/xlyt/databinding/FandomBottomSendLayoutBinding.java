/*
 * Binds the fandom_bottom_send_layout layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout and two TextViews. Besides the usual inflate-then-bind path, bind is also called by
 * FandomChatMessageActivityBinding on the layout_send view found inside its own tree. In that case
 * that view must itself be a LinearLayout containing these four ids.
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

public final class FandomBottomSendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private FandomBottomSendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEdit, @NonNull LinearLayout layoutHint, @NonNull TextView tvHint,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.layoutHint = layoutHint;
    this.tvHint = tvHint;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomBottomSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomBottomSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is done separately below so that bind always receives the inflated root rather
    // than the parent.
    View view = inflater.inflate(R.layout.fandom_bottom_send_layout, root, false);
    // A true attachToRoot with a null root fails at addView.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomBottomSendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so these ids may sit at any depth
      // under the root given to bind.
      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // When reached through the chat activity binding, this cast applies to its layout_send view,
      // which therefore must be a LinearLayout.
      return new FandomBottomSendLayoutBinding((LinearLayout) rootView, imgEdit, layoutHint, tvHint,
          tvSend);
    }
    // The id left by the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
