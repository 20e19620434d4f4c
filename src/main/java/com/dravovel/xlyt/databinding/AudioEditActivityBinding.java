/*
 * Binds the views of the audio_edit_activity layout to typed final fields, including a
 * RecyclerView, two SeekBars and the app's own AudioEditView. inflate builds the tree and passes
 * its root to bind, which looks up each required id in a fixed order and passes the results to the
 * private constructor. The first null lookup throws a NullPointerException naming that id, so a
 * partly bound instance is never returned.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AudioEditView;

/**
 * Holds references only; the SeekBars and RecyclerView are stored as found, with no listeners,
 * adapter or ranges set here.
 */
public final class AudioEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AudioEditView, so the element at audio_edit_view must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AudioEditView audioEditView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlayStatus;

  @NonNull
  public final RelativeLayout layoutAudioEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBarMusic;

  @NonNull
  public final SeekBar seekBarVoice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Reached only from bind, after all ten lookups succeed. The argument order must stay in step
   * with the call there, because several neighbouring parameters share the ImageView, SeekBar or
   * TextView type.
   */
  private AudioEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AudioEditView audioEditView, @NonNull ImageView imgBack,
      @NonNull ImageView imgPlayStatus, @NonNull RelativeLayout layoutAudioEdit,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBarMusic,
      @NonNull SeekBar seekBarVoice, @NonNull TextView tvEndTime, @NonNull TextView tvNext,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.audioEditView = audioEditView;
    this.imgBack = imgBack;
    this.imgPlayStatus = imgPlayStatus;
    this.layoutAudioEdit = layoutAudioEdit;
    this.recyclerView = recyclerView;
    this.seekBarMusic = seekBarMusic;
    this.seekBarVoice = seekBarVoice;
    this.tvEndTime = tvEndTime;
    this.tvNext = tvNext;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; the parent only supplies layout
    // parameters, and the manual attach below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.audio_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break leaves this labeled block with id holding the failing lookup's id. For example, if
    // seek_bar_voice is absent, the exception names seek_bar_voice even when tv_end_time is also
    // absent.
    missingId: {
      id = R.id.audio_edit_view;
      AudioEditView audioEditView = rootView.findViewById(id);
      if (audioEditView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_play_status;
      ImageView imgPlayStatus = rootView.findViewById(id);
      if (imgPlayStatus == null) {
        break missingId;
      }

      id = R.id.layout_audio_edit;
      RelativeLayout layoutAudioEdit = rootView.findViewById(id);
      if (layoutAudioEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_music;
      SeekBar seekBarMusic = rootView.findViewById(id);
      if (seekBarMusic == null) {
        break missingId;
      }

      id = R.id.seek_bar_voice;
      SeekBar seekBarVoice = rootView.findViewById(id);
      if (seekBarVoice == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass, so a root of another type fails
      // here with ClassCastException.
      return new AudioEditActivityBinding((LinearLayout) rootView, audioEditView, imgBack,
          imgPlayStatus, layoutAudioEdit, recyclerView, seekBarMusic, seekBarVoice, tvEndTime,
          tvNext, tvStartTime);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
