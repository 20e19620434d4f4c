/*
 * Binds the sixteen required child views of the activity_tv_live layout to typed public fields.
 * These include seven TextViews, tvToday and tvDay1 to tvDay6, plus an emptyTxt view. Control runs
 * from either inflate overload into bind, or straight into bind for a view that was inflated
 * elsewhere. bind checks the ids one by one in a fixed order and returns an instance only when
 * every lookup succeeds; the first miss stops the scan and throws with that id's name. Every field
 * is final, so a binding always refers to the tree it was bound from.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityTvLiveBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the incoming root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvToday;

  private ActivityTvLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView emptyTxt, @NonNull ImageView ivBackground, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPlay, @NonNull ListView listView, @NonNull LinearLayout llMiddle,
      @NonNull RelativeLayout rlTop, @NonNull TextView titleTxt, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDay4,
      @NonNull TextView tvDay5, @NonNull TextView tvDay6, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.emptyTxt = emptyTxt;
    this.ivBackground = ivBackground;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.listView = listView;
    this.llMiddle = llMiddle;
    this.rlTop = rlTop;
    this.titleTxt = titleTxt;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // layout root and not parent; attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.activity_tv_live, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break leaves id at the value of the failed lookup; for instance, if the first nine views
    // are found and tv_day1 is missing, id is R.id.tv_day1 and tv_day2 through tv_today are never
    // checked.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = (TextView) rootView.findViewById(id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = (ImageView) rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = (LinearLayout) rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = (TextView) rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = (TextView) rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = (TextView) rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = (TextView) rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView tvDay4 = (TextView) rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = (TextView) rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView tvDay6 = (TextView) rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = (TextView) rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. All seven day TextViews
      // share one type, so a swap here would still compile but would bind the wrong views to the
      // fields.
      return new ActivityTvLiveBinding((RelativeLayout) rootView, backImg, emptyTxt, ivBackground,
          ivFullscreen, ivPlay, listView, llMiddle, rlTop, titleTxt, tvDay1, tvDay2, tvDay3,
          tvDay4, tvDay5, tvDay6, tvToday);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name for
    // the id, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
