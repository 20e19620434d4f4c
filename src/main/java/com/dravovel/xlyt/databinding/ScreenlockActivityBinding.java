/*
 * Wraps the screenlock_activity layout so callers get typed views without repeated lookups.
 * inflate builds the view tree and passes its root to bind, which finds eleven child views by id
 * and stores them, with the RelativeLayout root, in public final fields. The constructor is
 * private, so an instance can only come from bind, either directly or through inflate. Every field
 * is therefore non-null once an instance exists, and a layout without any of the ids fails inside
 * bind instead.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ScreenlockActivityBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it unchanged and it is
   * the view to set as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final ImageView placeholderBgImg;

  @NonNull
  public final ImageView placeholderImg;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView prevImg;

  @NonNull
  public final TextView subtitleTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  private ScreenlockActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView dateTxt, @NonNull ImageView nextImg, @NonNull ImageView picImg,
      @NonNull ImageView placeholderBgImg, @NonNull ImageView placeholderImg,
      @NonNull ImageView playImg, @NonNull ImageView prevImg, @NonNull TextView subtitleTxt,
      @NonNull TextView timeTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.dateTxt = dateTxt;
    this.nextImg = nextImg;
    this.picImg = picImg;
    this.placeholderBgImg = placeholderBgImg;
    this.placeholderImg = placeholderImg;
    this.playImg = playImg;
    this.prevImg = prevImg;
    this.subtitleTxt = subtitleTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenlockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so nothing is attached and the root's layout parameters
    // are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenlockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind always receives the inflated root itself rather
    // than the parent; parent, when given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.screenlock_activity, parent, false);
    // Calling with attachToParent true and a null parent fails with a NullPointerException at
    // addView, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenlockActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent id breaks out with id still holding it. For
    // example, with bg_img present and date_txt absent, id equals R.id.date_txt at the break, the
    // message names date_txt, and the nine later ids are never looked up.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = rootView.findViewById(id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = rootView.findViewById(id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.pic_img;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.placeholder_bg_img;
      ImageView placeholderBgImg = rootView.findViewById(id);
      if (placeholderBgImg == null) {
        break missingId;
      }

      id = R.id.placeholder_img;
      ImageView placeholderImg = rootView.findViewById(id);
      if (placeholderImg == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = rootView.findViewById(id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.prev_img;
      ImageView prevImg = rootView.findViewById(id);
      if (prevImg == null) {
        break missingId;
      }

      id = R.id.subtitle_txt;
      TextView subtitleTxt = rootView.findViewById(id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after all eleven children were found.
      return new ScreenlockActivityBinding((RelativeLayout) rootView, bgImg, dateTxt, nextImg,
          picImg, placeholderBgImg, placeholderImg, playImg, prevImg, subtitleTxt, timeTxt,
          titleTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
