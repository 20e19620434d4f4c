/*
 * Binds the play_header layout under a LinearLayout root. Each required child is a plain view,
 * apart from the included host_info view, which is wrapped in its own HostInfoLayoutBinding, and
 * the list, which is typed as AtMostListView. inflate builds the view tree and passes it to bind.
 * bind finds the eleven children by ID in a fixed order and builds the binding only after all of
 * them are present. A missing ID makes bind throw a NullPointerException naming that ID, so fields
 * of a constructed binding are never null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostListView;

public final class PlayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopic;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final TextView guideTxt;

  @NonNull
  public final HostInfoLayoutBinding hostInfo;

  @NonNull
  public final ImageView ivPlayBackground;

  @NonNull
  public final AtMostListView listView;

  @NonNull
  public final TextView playCommentCount;

  @NonNull
  public final RelativeLayout timeleftLayout;

  @NonNull
  public final TextView timeleftTagTxt;

  @NonNull
  public final TextView timeleftTxt;

  private PlayHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTopic,
      @NonNull ImageView guideImg, @NonNull RelativeLayout guideLayout,
      @NonNull TextView guideTxt, @NonNull HostInfoLayoutBinding hostInfo,
      @NonNull ImageView ivPlayBackground, @NonNull AtMostListView listView,
      @NonNull TextView playCommentCount, @NonNull RelativeLayout timeleftLayout,
      @NonNull TextView timeleftTagTxt, @NonNull TextView timeleftTxt) {
    this.rootView = rootView;
    this.flTopic = flTopic;
    this.guideImg = guideImg;
    this.guideLayout = guideLayout;
    this.guideTxt = guideTxt;
    this.hostInfo = hostInfo;
    this.ivPlayBackground = ivPlayBackground;
    this.listView = listView;
    this.playCommentCount = playCommentCount;
    this.timeleftLayout = timeleftLayout;
    this.timeleftTagTxt = timeleftTagTxt;
    this.timeleftTxt = timeleftTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, while attaching is left to addView.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.play_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from fl_topic to timeleft_txt. Because id is updated before each search, a break
    // leaves the ID of the first view that was not found.
    missingId: {
      id = R.id.fl_topic;
      FrameLayout flTopic = rootView.findViewById(id);
      if (flTopic == null) {
        break missingId;
      }

      id = R.id.guide_img;
      ImageView guideImg = rootView.findViewById(id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      RelativeLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guide_txt;
      TextView guideTxt = rootView.findViewById(id);
      if (guideTxt == null) {
        break missingId;
      }

      // host_info is looked up as a plain View because its children are bound separately below.
      // Only its own presence is checked here.
      id = R.id.host_info;
      View hostInfo = rootView.findViewById(id);
      if (hostInfo == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any failure inside
      // HostInfoLayoutBinding.bind comes before the checks for iv_play_background and the views
      // after it. The field keeps this binding, not the raw view.
      HostInfoLayoutBinding binding_hostInfo = HostInfoLayoutBinding.bind(hostInfo);

      id = R.id.iv_play_background;
      ImageView ivPlayBackground = rootView.findViewById(id);
      if (ivPlayBackground == null) {
        break missingId;
      }

      // The found view is assigned straight to an AtMostListView variable. If the view with this
      // ID is of another type, the assignment throws ClassCastException instead of reporting a
      // missing ID.
      id = R.id.list_view;
      AtMostListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.play_comment_count;
      TextView playCommentCount = rootView.findViewById(id);
      if (playCommentCount == null) {
        break missingId;
      }

      id = R.id.timeleft_layout;
      RelativeLayout timeleftLayout = rootView.findViewById(id);
      if (timeleftLayout == null) {
        break missingId;
      }

      id = R.id.timeleft_tag_txt;
      TextView timeleftTagTxt = rootView.findViewById(id);
      if (timeleftTagTxt == null) {
        break missingId;
      }

      id = R.id.timeleft_txt;
      TextView timeleftTxt = rootView.findViewById(id);
      if (timeleftTxt == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout, and binding_hostInfo is stored
      // in place of the raw host_info view.
      return new PlayHeaderBinding((LinearLayout) rootView, flTopic, guideImg, guideLayout,
          guideTxt, binding_hostInfo, ivPlayBackground, listView, playCommentCount, timeleftLayout,
          timeleftTagTxt, timeleftTxt);
    }
    // Only IDs looked up directly in this method reach this line, so the exception names the first
    // of them that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
