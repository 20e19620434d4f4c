/*
 * Wraps an inflated video player layout whose root is a RelativeLayout, holding direct references
 * to thirty-one of its child views so callers avoid repeated lookups. Both inflate overloads lead
 * into bind. bind searches the view tree for each required id in a fixed order and builds the
 * binding only if every one is present. The private constructor only stores the references, so
 * bind is the only way an instance is created. getRoot hands back the root for whoever needs the
 * whole tree.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutCustomJiaoziVideoTvTopBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once by the constructor; the references are
   * non-null because bind only constructs the binding after every lookup has succeeded.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  /**
   * guideline2 is bound like any visible widget, so removing this Guideline from the layout makes
   * bind throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutLive;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvTagLiveVideo;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final LinearLayout wifiLayout;

  /**
   * Stores references only and performs no checks of its own; being private, it is reached only
   * through bind, so every argument comes from the same searched view tree.
   */
  private LayoutCustomJiaoziVideoTvTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull Guideline guideline2, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutLive, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView menu, @NonNull ImageView poster,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvPlayCount,
      @NonNull TextView tvPlayback, @NonNull TextView tvTagLiveVideo,
      @NonNull TextView videoCurrentTime, @NonNull ImageView volume,
      @NonNull LinearLayout wifiLayout) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.guideline2 = guideline2;
    this.layoutBottom = layoutBottom;
    this.layoutLive = layoutLive;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.menu = menu;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPlayCount = tvPlayCount;
    this.tvPlayback = tvPlayback;
    this.tvTagLiveVideo = tvTagLiveVideo;
    this.videoCurrentTime = videoCurrentTime;
    this.volume = volume;
    this.wifiLayout = wifiLayout;
  }

  /**
   * Returns the same RelativeLayout instance that was passed to bind, so changes made through it
   * affect the live hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutCustomJiaoziVideoTvTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_custom_jiaozi_video_tv_top and binds it; when attachToParent is true, parent
   * must be non-null or the addView call below throws NullPointerException.
   */
  @NonNull
  public static LayoutCustomJiaoziVideoTvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root and uses parent only to build its layout params; passing true would make inflate return
    // parent, and bind would then cast and search the parent instead.
    View root = inflater.inflate(R.layout.layout_custom_jiaozi_video_tv_top, parent, false);
    // Attaching by hand after inflation keeps the returned root pointing at the layout's own
    // top-level view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required child views of an already inflated tree; the RelativeLayout cast at the
   * end throws ClassCastException if the root is of another type.
   */
  @NonNull
  public static LayoutCustomJiaoziVideoTvTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so on leaving this block it holds the id that was not
    // found; for example, if both clarity and menu are absent, clarity is checked first, so the
    // error names clarity and menu is never looked up.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the check, not only a direct child.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutLive;
      // This id is written in camelCase, unlike the snake_case ids around it, so the R.id name
      // here must match the layout's id exactly as written.
      ConstraintLayout layoutLive = rootView.findViewById(id);
      if (layoutLive == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tvPlayback;
      TextView tvPlayback = rootView.findViewById(id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tvTagLiveVideo;
      TextView tvTagLiveVideo = rootView.findViewById(id);
      if (tvTagLiveVideo == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      LinearLayout wifiLayout = rootView.findViewById(id);
      if (wifiLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast only here, so a wrong
      // root type is reported only after all ids have been found.
      return new LayoutCustomJiaoziVideoTvTopBinding((RelativeLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomSeekProgress, clarity, current, fullscreen,
          guideline2, layoutBottom, layoutLive, layoutTop, loading, menu, poster, replayText,
          retryBtn, retryLayout, start, startLayout, surfaceContainer, title, total, tvCancel, tvOk,
          tvPlayCount, tvPlayback, tvTagLiveVideo, videoCurrentTime, volume, wifiLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
