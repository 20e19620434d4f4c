/*
 * Binds the popup_window_topic layout to five typed fields: an EllipseTextView, an AtMostGridView
 * and three TextViews under a LinearLayout root. Both inflate methods inflate the layout and hand
 * the root to bind. bind resolves every child by id, in declaration order, before calling the
 * private constructor. A single missing child stops the whole binding with a NullPointerException
 * that names it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.EllipseTextView;

public final class PopupWindowTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EllipseTextView ellipsizeContentTxt;

  @NonNull
  public final AtMostGridView photoGridview;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PopupWindowTopicBinding(@NonNull LinearLayout rootView,
      @NonNull EllipseTextView ellipsizeContentTxt, @NonNull AtMostGridView photoGridview,
      @NonNull TextView tvGo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ellipsizeContentTxt = ellipsizeContentTxt;
    this.photoGridview = photoGridview;
    this.tvGo = tvGo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root; with true it would
    // return parent instead. parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.popup_window_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowTopicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the first one that is missing.
    int id;
    // Lookups run ellipsize_content_txt, photo_gridview, tv_go, tv_time, then tv_title. The first
    // null ends the block, and any later id is not checked.
    missingId: {
      id = R.id.ellipsize_content_txt;
      EllipseTextView ellipsizeContentTxt = rootView.findViewById(id);
      if (ellipsizeContentTxt == null) {
        break missingId;
      }

      id = R.id.photo_gridview;
      AtMostGridView photoGridview = rootView.findViewById(id);
      if (photoGridview == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is reached only after all five lookups return non-null views. The cast
      // then requires the root itself to be a LinearLayout.
      return new PopupWindowTopicBinding((LinearLayout) rootView, ellipsizeContentTxt, photoGridview,
          tvGo, tvTime, tvTitle);
    }
    // For example, if photo_gridview and tv_title are both missing, id still holds photo_gridview,
    // because the break happened there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
