/*
 * Holds typed references to thirteen child views of the activity_audio_publish layout plus its
 * LinearLayout root, so callers skip their own lookups. Both inflate overloads end in bind, which
 * can also wrap a tree inflated elsewhere. bind looks up every id in a fixed order and either
 * builds the instance or throws, naming the first id it could not find. The references are final
 * and never change after construction.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.RoundProgressBar;

public final class ActivityAudioPublishBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlUploadProgress;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvRemains;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so every instance comes from bind, which has already checked all arguments for null.
   */
  private ActivityAudioPublishBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
      @NonNull Button btnPublish, @NonNull EditText etIntroduce, @NonNull EditText etName,
      @NonNull ImageView ivAddCover, @NonNull ImageView ivPlay, @NonNull SeekBar musicSeekBar,
      @NonNull RoundProgressBar progressBar, @NonNull RelativeLayout rlUploadProgress,
      @NonNull TextView tvAuthorize, @NonNull TextView tvCurrentTime, @NonNull TextView tvRemains,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.btnPublish = btnPublish;
    this.etIntroduce = etIntroduce;
    this.etName = etName;
    this.ivAddCover = ivAddCover;
    this.ivPlay = ivPlay;
    this.musicSeekBar = musicSeekBar;
    this.progressBar = progressBar;
    this.rlUploadProgress = rlUploadProgress;
    this.tvAuthorize = tvAuthorize;
    this.tvCurrentTime = tvCurrentTime;
    this.tvRemains = tvRemains;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * The view passed to bind; for inflated bindings that is the layout's own top view, never the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ActivityAudioPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the parent supply layout parameters. addView
   * then attaches only on request, and passing true with a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static ActivityAudioPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child with a matching id but another class fails at its cast with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public static ActivityAudioPublishBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips construction and reaches the throw with id still
    // holding the failed lookup. If btnPublish is absent, id is R.id.btnPublish when the break
    // runs, the message names it, and no later id is checked.
    missingId: {
      id = R.id.blankView;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      Button btnPublish = (Button) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.etIntroduce;
      EditText etIntroduce = (EditText) rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAddCover;
      ImageView ivAddCover = (ImageView) rootView.findViewById(id);
      if (ivAddCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = (SeekBar) rootView.findViewById(id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgressBar progressBar = (RoundProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlUploadProgress;
      RelativeLayout rlUploadProgress = (RelativeLayout) rootView.findViewById(id);
      if (rlUploadProgress == null) {
        break missingId;
      }

      id = R.id.tvAuthorize;
      TextView tvAuthorize = (TextView) rootView.findViewById(id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = (TextView) rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvRemains;
      TextView tvRemains = (TextView) rootView.findViewById(id);
      if (tvRemains == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout
      // surfaces as ClassCastException here.
      return new ActivityAudioPublishBinding((LinearLayout) rootView, blankView, btnPublish,
          etIntroduce, etName, ivAddCover, ivPlay, musicSeekBar, progressBar, rlUploadProgress,
          tvAuthorize, tvCurrentTime, tvRemains, tvTotalTime);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
