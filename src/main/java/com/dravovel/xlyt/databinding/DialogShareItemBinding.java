/*
 * Holds the views of one dialog_share_item layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout and a TextView. The static inflate overloads produce the root view and pass it to
 * bind. bind resolves each child id in turn and only then calls the private constructor, so a
 * binding never exists with a null field.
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

public final class DialogShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final TextView tvName;

  private DialogShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedia,
      @NonNull LinearLayout llMedia, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.llMedia = llMedia;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent and false, so the returned root gets no
    // layout params from a parent and is not attached anywhere.
    View root = inflater.inflate(R.layout.dialog_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivMedia;
      ImageView ivMedia = (ImageView) rootView.findViewById(id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.llMedia;
      LinearLayout llMedia = (LinearLayout) rootView.findViewById(id);
      if (llMedia == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogShareItemBinding((LinearLayout) rootView, ivMedia, llMedia, tvName);
    }
    // Example: if llMedia and tvName are both absent, the search stops at llMedia, id still holds
    // R.id.llMedia, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
