/*
 * Binds the dialog_create_dynamic layout: a LinearLayout root holding two ImageViews and one
 * TextView. The inflate overloads build the tree and call bind. bind resolves each child by ID and
 * either returns a fully populated binding or throws on the first missing one.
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

public final class DialogCreateDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivPicText;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind constructs this, so both image fields and tvCancel are non-null by the time any
   * caller sees them.
   */
  private DialogCreateDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLink,
      @NonNull ImageView ivPicText, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.ivPicText = ivPicText;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout root, not the parent. attachToParent then adds the
    // root explicitly, which requires a parent.
    View root = inflater.inflate(R.layout.dialog_create_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of search: iv_link, iv_pic_text, tv_cancel. For example, if only iv_pic_text is
    // absent, the block exits at the second step with id set to it.
    missingId: {
      id = R.id.iv_link;
      // The cast fails with ClassCastException if the view under iv_link is not an ImageView,
      // before the null check runs.
      ImageView ivLink = (ImageView) rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_pic_text;
      ImageView ivPicText = (ImageView) rootView.findViewById(id);
      if (ivPicText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogCreateDynamicBinding((LinearLayout) rootView, ivLink, ivPicText, tvCancel);
    }
    // Looks up the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
