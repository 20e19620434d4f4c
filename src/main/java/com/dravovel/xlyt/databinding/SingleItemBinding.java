/*
 * Binds the single_item layout: a LinearLayout root with three ImageViews, four TextViews and a
 * ProgressBar, each found by id. bind checks them one at a time in a fixed order and throws a
 * NullPointerException naming the first absent id. The ll field is not looked up; it is the root
 * itself. Callers get a binding from either inflate overload or by binding a view tree that
 * already exists.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class SingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final TextView expandNameTv;

  @NonNull
  public final ImageView ivSongDuration;

  /**
   * Holds the same object as rootView, so ll and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView singleIconSong;

  @NonNull
  public final TextView tvListenNum;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvSongDuration;

  /**
   * Receives the root twice, as rootView and as ll, which is why there is one fewer lookup than
   * there are fields.
   */
  private SingleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView downImg,
      @NonNull TextView expandNameTv, @NonNull ImageView ivSongDuration, @NonNull LinearLayout ll,
      @NonNull ProgressBar loadingBar, @NonNull ImageView singleIconSong,
      @NonNull TextView tvListenNum, @NonNull TextView tvReplyNum, @NonNull TextView tvSongDuration) {
    this.rootView = rootView;
    this.downImg = downImg;
    this.expandNameTv = expandNameTv;
    this.ivSongDuration = ivSongDuration;
    this.ll = ll;
    this.loadingBar = loadingBar;
    this.singleIconSong = singleIconSong;
    this.tvListenNum = tvListenNum;
    this.tvReplyNum = tvReplyNum;
    this.tvSongDuration = tvSongDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.down_img;
      ImageView downImg = rootView.findViewById(id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.expand_name_tv;
      TextView expandNameTv = rootView.findViewById(id);
      if (expandNameTv == null) {
        break missingId;
      }

      id = R.id.iv_song_duration;
      ImageView ivSongDuration = rootView.findViewById(id);
      if (ivSongDuration == null) {
        break missingId;
      }

      // No lookup here, so ll cannot be missing. id still holds R.id.iv_song_duration at this
      // point, but it is reassigned before the next search, so a missing loading_bar is still
      // reported by its own name.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.single_icon_song;
      ImageView singleIconSong = rootView.findViewById(id);
      if (singleIconSong == null) {
        break missingId;
      }

      id = R.id.tv_listen_num;
      TextView tvListenNum = rootView.findViewById(id);
      if (tvListenNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_song_duration;
      TextView tvSongDuration = rootView.findViewById(id);
      if (tvSongDuration == null) {
        break missingId;
      }

      // The first argument and ll are the same LinearLayout. Order must follow the constructor,
      // since swapping two of the four TextViews would still compile.
      return new SingleItemBinding((LinearLayout) rootView, downImg, expandNameTv,
          ivSongDuration, ll, loadingBar, singleIconSong, tvListenNum, tvReplyNum,
          tvSongDuration);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
