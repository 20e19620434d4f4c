/*
 * Binds the two required views of the new_chat_room_res_info_adapter layout, an ImageView and a
 * TextView under a LinearLayout root, to final fields. inflate inflates the layout detached, adds
 * it to a parent only on request, and calls bind. bind checks img_arrow and then tv_new_res_title,
 * and throws a NullPointerException naming the first id it cannot find.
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

public final class NewChatRoomResInfoAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvNewResTitle;

  private NewChatRoomResInfoAdapterBinding(@NonNull LinearLayout rootView,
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
  public static NewChatRoomResInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatRoomResInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by addView below so bind gets
    // the row's own root, and a null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.new_chat_room_res_info_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatRoomResInfoAdapterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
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

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // even when both children are present.
      return new NewChatRoomResInfoAdapterBinding((LinearLayout) rootView, imgArrow, tvNewResTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
