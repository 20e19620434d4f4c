/*
 * Binds the views of the activity_tv_demand layout to typed public fields, so callers can use them
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * passes its root to bind, or call bind directly on a view that is already inflated. bind checks
 * ten required child ids and builds an instance only when all of them are found; otherwise it
 * throws and names the first missing id. All fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityTvDemandBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar seekbarSong;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityTvDemandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView ivBackground, @NonNull ImageView ivFullscreen, @NonNull ImageView ivPlay,
      @NonNull ListView listView, @NonNull RelativeLayout rlTop, @NonNull SeekBar seekbarSong,
      @NonNull TextView titleTxt, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ivBackground = ivBackground;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.listView = listView;
    this.rlTop = rlTop;
    this.seekbarSong = seekbarSong;
    this.titleTxt = titleTxt;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_tv_demand, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvDemandBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // for example, if back_img is found but iv_background is not, id equals R.id.iv_background
    // when control reaches the throw below.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.seekbar_song;
      SeekBar seekbarSong = (SeekBar) rootView.findViewById(id);
      if (seekbarSong == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = (TextView) rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new ActivityTvDemandBinding((RelativeLayout) rootView, backImg, ivBackground,
          ivFullscreen, ivPlay, listView, rlTop, seekbarSong, titleTxt, tvEnd, tvStart);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
