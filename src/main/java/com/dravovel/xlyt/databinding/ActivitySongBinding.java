/*
 * Wraps the activity_song layout in one object that holds typed references to thirty-six child
 * views plus the root RelativeLayout, so callers reach each view through a field instead of
 * repeated lookups. Control runs from inflate to bind to the private constructor. inflate builds
 * the view tree, bind looks up every required ID once and either builds the binding or throws, and
 * the constructor only stores what bind found. Because bind throws when any lookup fails, every
 * binding that exists has all its fields non-null. The object keeps no state beyond these final
 * references into the one view tree they were found in.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.YTSeekBar;
import com.dravovel.xlyt.view.lrcview.LrcView;

/**
 * Instances come only from bind, directly or through inflate, so a caller never holds a
 * half-filled binding.
 */
public final class ActivitySongBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llSong;

  @NonNull
  public final LrcView lrcView;

  @NonNull
  public final LottieAnimationView ltFav;

  @NonNull
  public final LottieAnimationView ltPraise;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView playSongAnchor;

  @NonNull
  public final ImageView playSongBack;

  @NonNull
  public final ImageView playSongComment;

  @NonNull
  public final TextView playSongCommentcount;

  @NonNull
  public final RelativeLayout playSongContainer;

  @NonNull
  public final TextView playSongCurrenttime;

  @NonNull
  public final ImageView playSongDownload;

  @NonNull
  public final ProgressBar playSongDownloadProgress;

  @NonNull
  public final TextView playSongDuration;

  @NonNull
  public final ImageView playSongFavourite;

  @NonNull
  public final ImageView playSongList;

  @NonNull
  public final ImageView playSongMore;

  @NonNull
  public final TextView playSongName;

  @NonNull
  public final ImageView playSongNext;

  @NonNull
  public final ImageView playSongParse;

  @NonNull
  public final TextView playSongParsecount;

  @NonNull
  public final RelativeLayout playSongParselayout;

  @NonNull
  public final ImageView playSongPrevious;

  @NonNull
  public final YTSeekBar playSongSeekbar;

  @NonNull
  public final RelativeLayout playSongSeekview;

  @NonNull
  public final ImageView playSongShare;

  @NonNull
  public final RelativeLayout playSongTop;

  @NonNull
  public final TextView remindTxt;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView songBgImg;

  @NonNull
  public final TextView tvAiSwitch;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so the only path to an instance runs through bind's null checks; the parameter order
   * must match the argument order in bind's return statement, since many parameters share a type
   * and a swap would still compile.
   */
  private ActivitySongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTimer,
      @NonNull LinearLayout llSong, @NonNull LrcView lrcView, @NonNull LottieAnimationView ltFav,
      @NonNull LottieAnimationView ltPraise, @NonNull ImageView playImg,
      @NonNull TextView playSongAnchor, @NonNull ImageView playSongBack,
      @NonNull ImageView playSongComment, @NonNull TextView playSongCommentcount,
      @NonNull RelativeLayout playSongContainer, @NonNull TextView playSongCurrenttime,
      @NonNull ImageView playSongDownload, @NonNull ProgressBar playSongDownloadProgress,
      @NonNull TextView playSongDuration, @NonNull ImageView playSongFavourite,
      @NonNull ImageView playSongList, @NonNull ImageView playSongMore,
      @NonNull TextView playSongName, @NonNull ImageView playSongNext,
      @NonNull ImageView playSongParse, @NonNull TextView playSongParsecount,
      @NonNull RelativeLayout playSongParselayout, @NonNull ImageView playSongPrevious,
      @NonNull YTSeekBar playSongSeekbar, @NonNull RelativeLayout playSongSeekview,
      @NonNull ImageView playSongShare, @NonNull RelativeLayout playSongTop,
      @NonNull TextView remindTxt, @NonNull RelativeLayout rlTimer, @NonNull RecyclerView rv,
      @NonNull ScrollView scrollView, @NonNull ImageView songBgImg, @NonNull TextView tvAiSwitch,
      @NonNull TextView tvSpeed, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivTimer = ivTimer;
    this.llSong = llSong;
    this.lrcView = lrcView;
    this.ltFav = ltFav;
    this.ltPraise = ltPraise;
    this.playImg = playImg;
    this.playSongAnchor = playSongAnchor;
    this.playSongBack = playSongBack;
    this.playSongComment = playSongComment;
    this.playSongCommentcount = playSongCommentcount;
    this.playSongContainer = playSongContainer;
    this.playSongCurrenttime = playSongCurrenttime;
    this.playSongDownload = playSongDownload;
    this.playSongDownloadProgress = playSongDownloadProgress;
    this.playSongDuration = playSongDuration;
    this.playSongFavourite = playSongFavourite;
    this.playSongList = playSongList;
    this.playSongMore = playSongMore;
    this.playSongName = playSongName;
    this.playSongNext = playSongNext;
    this.playSongParse = playSongParse;
    this.playSongParsecount = playSongParsecount;
    this.playSongParselayout = playSongParselayout;
    this.playSongPrevious = playSongPrevious;
    this.playSongSeekbar = playSongSeekbar;
    this.playSongSeekview = playSongSeekview;
    this.playSongShare = playSongShare;
    this.playSongTop = playSongTop;
    this.remindTxt = remindTxt;
    this.rlTimer = rlTimer;
    this.rv = rv;
    this.scrollView = scrollView;
    this.songBgImg = songBgImg;
    this.tvAiSwitch = tvAiSwitch;
    this.tvSpeed = tvSpeed;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the same view that bind received, which callers pass to setContentView or add to a
   * parent.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is left for the caller to attach.
   */
  @NonNull
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent while still returning the layout's own root, which bind needs; inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_song, parent, false);
    // Adding the view here, after inflation, gives the same attached result as letting the
    // inflater attach it, but keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID in the freshly inflated tree surfaces here as the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id holding the first ID that was not found, for example R.id.lrc_view if iv_timer and
    // ll_song were found but lrc_view was not; later views are never searched.
    missingId: {
      id = R.id.iv_timer;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException here rather than
      // breaking out.
      ImageView ivTimer = rootView.findViewById(id);
      // A null result means the layout given to bind lacks this ID, for example a different layout
      // passed in by mistake.
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ll_song;
      LinearLayout llSong = rootView.findViewById(id);
      if (llSong == null) {
        break missingId;
      }

      id = R.id.lrc_view;
      LrcView lrcView = rootView.findViewById(id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.ltFav;
      LottieAnimationView ltFav = rootView.findViewById(id);
      if (ltFav == null) {
        break missingId;
      }

      id = R.id.ltPraise;
      LottieAnimationView ltPraise = rootView.findViewById(id);
      if (ltPraise == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = rootView.findViewById(id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_song_anchor;
      TextView playSongAnchor = rootView.findViewById(id);
      if (playSongAnchor == null) {
        break missingId;
      }

      id = R.id.play_song_back;
      ImageView playSongBack = rootView.findViewById(id);
      if (playSongBack == null) {
        break missingId;
      }

      id = R.id.play_song_comment;
      ImageView playSongComment = rootView.findViewById(id);
      if (playSongComment == null) {
        break missingId;
      }

      id = R.id.play_song_commentcount;
      TextView playSongCommentcount = rootView.findViewById(id);
      if (playSongCommentcount == null) {
        break missingId;
      }

      id = R.id.play_song_container;
      RelativeLayout playSongContainer = rootView.findViewById(id);
      if (playSongContainer == null) {
        break missingId;
      }

      id = R.id.play_song_currenttime;
      TextView playSongCurrenttime = rootView.findViewById(id);
      if (playSongCurrenttime == null) {
        break missingId;
      }

      id = R.id.play_song_download;
      ImageView playSongDownload = rootView.findViewById(id);
      if (playSongDownload == null) {
        break missingId;
      }

      id = R.id.play_song_download_progress;
      ProgressBar playSongDownloadProgress = rootView.findViewById(id);
      if (playSongDownloadProgress == null) {
        break missingId;
      }

      id = R.id.play_song_duration;
      TextView playSongDuration = rootView.findViewById(id);
      if (playSongDuration == null) {
        break missingId;
      }

      id = R.id.play_song_favourite;
      ImageView playSongFavourite = rootView.findViewById(id);
      if (playSongFavourite == null) {
        break missingId;
      }

      id = R.id.play_song_list;
      ImageView playSongList = rootView.findViewById(id);
      if (playSongList == null) {
        break missingId;
      }

      id = R.id.play_song_more;
      ImageView playSongMore = rootView.findViewById(id);
      if (playSongMore == null) {
        break missingId;
      }

      id = R.id.play_song_name;
      TextView playSongName = rootView.findViewById(id);
      if (playSongName == null) {
        break missingId;
      }

      id = R.id.play_song_next;
      ImageView playSongNext = rootView.findViewById(id);
      if (playSongNext == null) {
        break missingId;
      }

      id = R.id.play_song_parse;
      ImageView playSongParse = rootView.findViewById(id);
      if (playSongParse == null) {
        break missingId;
      }

      id = R.id.play_song_parsecount;
      TextView playSongParsecount = rootView.findViewById(id);
      if (playSongParsecount == null) {
        break missingId;
      }

      id = R.id.play_song_parselayout;
      RelativeLayout playSongParselayout = rootView.findViewById(id);
      if (playSongParselayout == null) {
        break missingId;
      }

      id = R.id.play_song_previous;
      ImageView playSongPrevious = rootView.findViewById(id);
      if (playSongPrevious == null) {
        break missingId;
      }

      id = R.id.play_song_seekbar;
      YTSeekBar playSongSeekbar = rootView.findViewById(id);
      if (playSongSeekbar == null) {
        break missingId;
      }

      id = R.id.play_song_seekview;
      RelativeLayout playSongSeekview = rootView.findViewById(id);
      if (playSongSeekview == null) {
        break missingId;
      }

      id = R.id.play_song_share;
      ImageView playSongShare = rootView.findViewById(id);
      if (playSongShare == null) {
        break missingId;
      }

      id = R.id.play_song_top;
      RelativeLayout playSongTop = rootView.findViewById(id);
      if (playSongTop == null) {
        break missingId;
      }

      id = R.id.remind_txt;
      TextView remindTxt = rootView.findViewById(id);
      if (remindTxt == null) {
        break missingId;
      }

      id = R.id.rl_timer;
      RelativeLayout rlTimer = rootView.findViewById(id);
      if (rlTimer == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, so the reported ID is the earliest
      // missing one in that order, not necessarily the first in the XML.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.song_bg_img;
      ImageView songBgImg = rootView.findViewById(id);
      if (songBgImg == null) {
        break missingId;
      }

      id = R.id.tv_ai_switch;
      TextView tvAiSwitch = rootView.findViewById(id);
      if (tvAiSwitch == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Last required view; reaching the return below proves all thirty-six lookups succeeded.
      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; passing a view of another class
      // throws ClassCastException here even when every child was found.
      return new ActivitySongBinding((RelativeLayout) rootView, ivTimer, llSong, lrcView, ltFav,
          ltPraise, playImg, playSongAnchor, playSongBack, playSongComment, playSongCommentcount,
          playSongContainer, playSongCurrenttime, playSongDownload, playSongDownloadProgress,
          playSongDuration, playSongFavourite, playSongList, playSongMore, playSongName,
          playSongNext, playSongParse, playSongParsecount, playSongParselayout, playSongPrevious,
          playSongSeekbar, playSongSeekview, playSongShare, playSongTop, remindTxt, rlTimer, rv,
          scrollView, songBgImg, tvAiSwitch, tvSpeed, tvTimer);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its readable form,
    // such as "<package>:id/lrc_view", so the message names the view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, and the failure is reported as a NullPointerException,
    // matching the null lookup that caused it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
