/*
 * Gives typed access to the views of the audit_item_audio layout: a LinearLayout root holding
 * cover and play images, a seek bar inside its own layout, and nine text views. Both inflate
 * overloads end in bind, which finds every view by id beneath the root and passes them all to the
 * private constructor, so a returned instance has every field set. The binding holds no other
 * state; callers fill the item through the public final fields and place it through getRoot.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Implements ViewBinding through getRoot, so it can be handed to code that takes that interface;
 * the child views are public final fields.
 */
public final class AuditItemAudioBinding implements ViewBinding {
  /**
   * Top view of the inflated item, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so inside this class an instance comes only from bind, after each argument has been
   * found non-null.
   */
  private AuditItemAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlay, @NonNull SeekBar seekBar, @NonNull LinearLayout seekBarLayout,
      @NonNull TextView tvCount, @NonNull TextView tvCurrentTime, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitter, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.tvCount = tvCount;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvSubmitter = tvSubmitter;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes are not turned into layout
   * params until some parent supplies them.
   */
  @NonNull
  public static AuditItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach on it would return the parent
    // instead of the item root that bind needs. Passing parent still lets it build layout params
    // for the root, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.audit_item_audio, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field order and stops at the first one absent. If iv_cover and iv_play are
   * found but seek_bar is not, id still holds R.id.seek_bar when the block is left, and the
   * message ends in the package:id/seek_bar form of that name. A view found under an id but of
   * another class, or a root that is not a LinearLayout, fails with ClassCastException instead.
   */
  @NonNull
  public static AuditItemAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block sends each failed lookup to the single throw below; reaching the return
    // means all thirteen views were found.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      LinearLayout seekBarLayout = (LinearLayout) rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = (TextView) rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      // This id is spelled tvSpeed, not in the snake_case used by the ids around it, so the layout
      // must keep that exact spelling.
      id = R.id.tvSpeed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submitter;
      TextView tvSubmitter = (TextView) rootView.findViewById(id);
      if (tvSubmitter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and that is what getRoot later returns.
      return new AuditItemAudioBinding((LinearLayout) rootView, ivCover, ivPlay, seekBar,
          seekBarLayout, tvCount, tvCurrentTime, tvSpeed, tvStatus, tvSubmitter, tvTime, tvTitle,
          tvTotalTime, tvTypeName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
