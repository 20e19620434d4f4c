/*
 * Binds the square_header_layout block: a divider, a FrameLayout, an AtMostListView, an info row
 * and three description TextViews. Ids such as header_list_view and tv_see_des are snake_case,
 * while the fields are camelCase, and bind pairs each id with its field in field order. A missing
 * id stops bind with a NullPointerException that names that id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;

public final class SquareHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so a widget of any type carrying the divider id satisfies bind, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * bind requires this view under the id header_list_view, and this class does nothing else with
   * it.
   */
  @NonNull
  public final AtMostListView headerListView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvPeopleDes;

  @NonNull
  public final TextView tvPublishDes;

  @NonNull
  public final TextView tvSeeDes;

  private SquareHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout frameLayout, @NonNull AtMostListView headerListView,
      @NonNull LinearLayout llInfo, @NonNull TextView tvPeopleDes, @NonNull TextView tvPublishDes,
      @NonNull TextView tvSeeDes) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.headerListView = headerListView;
    this.llInfo = llInfo;
    this.tvPeopleDes = tvPeopleDes;
    this.tvPublishDes = tvPublishDes;
    this.tvSeeDes = tvSeeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header's own root for bind rather than parent, while a given
    // parent still supplies layout params. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.square_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // The result is a plain View, so no cast can fail here; the null check alone decides whether
      // bind continues.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_list_view;
      // findViewById's generic result is cast to AtMostListView, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      AtMostListView headerListView = rootView.findViewById(id);
      if (headerListView == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_people_des;
      TextView tvPeopleDes = rootView.findViewById(id);
      if (tvPeopleDes == null) {
        break missingId;
      }

      id = R.id.tv_publish_des;
      TextView tvPublishDes = rootView.findViewById(id);
      if (tvPublishDes == null) {
        break missingId;
      }

      id = R.id.tv_see_des;
      TextView tvSeeDes = rootView.findViewById(id);
      if (tvSeeDes == null) {
        break missingId;
      }

      return new SquareHeaderLayoutBinding((LinearLayout) rootView, divider, frameLayout,
          headerListView, llInfo, tvPeopleDes, tvPublishDes, tvSeeDes);
    }
    // For example, a layout lacking tv_people_des breaks after llInfo is found, and the message
    // carries the resource name of R.id.tv_people_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
