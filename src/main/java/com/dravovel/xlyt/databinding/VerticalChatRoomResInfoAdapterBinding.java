/*
 * Binds a small layout holding an arrow image and a title text inside a LinearLayout root. inflate
 * builds the layout and passes its root to bind, which finds both views by id and throws a
 * NullPointerException naming the first one that is absent.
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

public final class VerticalChatRoomResInfoAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvNewResTitle;

  private VerticalChatRoomResInfoAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView tvNewResTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvNewResTitle = tvNewResTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalChatRoomResInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalChatRoomResInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; the root is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.vertical_chat_room_res_info_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalChatRoomResInfoAdapterBinding bind(@NonNull View rootView) {
    int id;
    // img_arrow is checked before tv_new_res_title, so when both are missing the message names
    // img_arrow.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_new_res_title;
      TextView tvNewResTitle = rootView.findViewById(id);
      if (tvNewResTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new VerticalChatRoomResInfoAdapterBinding((LinearLayout) rootView, imgArrow,
          tvNewResTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
