/*
 * Gives typed access to the three child views of the video_live_msg_fragment layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up layoutNewMsg, msgListView and tvNewMsg in that order and builds the binding only
 * if all three exist; otherwise it throws, naming the first id it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class VideoLiveMsgFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNewMsg;

  @NonNull
  public final ListView msgListView;

  @NonNull
  public final TextView tvNewMsg;

  private VideoLiveMsgFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNewMsg, @NonNull ListView msgListView,
      @NonNull TextView tvNewMsg) {
    this.rootView = rootView;
    this.layoutNewMsg = layoutNewMsg;
    this.msgListView = msgListView;
    this.tvNewMsg = tvNewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters, and
    // attaching is a separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.video_live_msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveMsgFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id, which the lines after the
    // block turn into the error message.
    missingId: {
      id = R.id.layout_new_msg;
      LinearLayout layoutNewMsg = rootView.findViewById(id);
      if (layoutNewMsg == null) {
        break missingId;
      }

      id = R.id.msg_list_view;
      ListView msgListView = rootView.findViewById(id);
      if (msgListView == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = rootView.findViewById(id);
      if (tvNewMsg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here, even when every
      // child was found.
      return new VideoLiveMsgFragmentBinding((RelativeLayout) rootView, layoutNewMsg, msgListView,
          tvNewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
