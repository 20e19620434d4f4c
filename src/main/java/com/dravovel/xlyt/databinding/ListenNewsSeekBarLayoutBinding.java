/*
 * Binds the listen_news_seek_bar_layout layout: a RelativeLayout root holding a SeekBar, a
 * RelativeLayout named seekBarLayout and two TextViews. inflate inflates the layout and delegates
 * to bind, which runs the four lookups in order and throws naming the first missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ListenNewsSeekBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekBarLayout;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ListenNewsSeekBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar seekBar, @NonNull RelativeLayout seekBarLayout,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenNewsSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenNewsSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater means a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.listen_news_seek_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenNewsSeekBarLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // View.findViewById also tests the view it is called on, so this lookup succeeds whether
      // seek_bar_layout is on the root or on a descendant.
      id = R.id.seek_bar_layout;
      RelativeLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The unchecked cast requires a RelativeLayout root; any other root throws
      // ClassCastException.
      return new ListenNewsSeekBarLayoutBinding((RelativeLayout) rootView, seekBar, seekBarLayout,
          tvCurrentTime, tvTotalTime);
    }
    // For example, if only tv_total_time is absent, the first three lookups pass, id is
    // R.id.tv_total_time, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
