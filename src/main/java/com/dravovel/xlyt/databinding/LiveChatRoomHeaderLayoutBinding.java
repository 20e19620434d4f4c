/*
 * Binds the chat room header layout to four typed views, two images and two texts, under a
 * LinearLayout root. inflate produces the tree and calls bind, which checks the ids in a fixed
 * order and throws on the first one that is absent.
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

public final class LiveChatRoomHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTopTitle;

  private LiveChatRoomHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgList, @NonNull TextView tvSubscribe,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgList = imgList;
    this.tvSubscribe = tvSubscribe;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatRoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatRoomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when not attaching; a non-null parent lets the root take its layout
    // params from it.
    View root = inflater.inflate(R.layout.live_chat_room_header_layout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatRoomHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the absent view. Example: without tv_subscribe, the message names that
    // id even if tv_top_title is absent too, since lookups stop at the first failure.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type fails only after all four
      // ids are found.
      return new LiveChatRoomHeaderLayoutBinding((LinearLayout) rootView, imgBack, imgList,
          tvSubscribe, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
