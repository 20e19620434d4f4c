/*
 * Wraps the activity_song_bottom layout, whose root is a LinearLayout, in an object of nine typed
 * view references built by inflate, then bind, then the private constructor. bind looks up eight
 * child IDs and throws, naming the first that is absent; the ninth reference, llSongBottom, is the
 * root view itself and needs no lookup.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivitySongBottomBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddAlbum;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llSongBottom;

  @NonNull
  public final RelativeLayout rlAddAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvAddAlbum;

  @NonNull
  public final TextView tvAddAlbumName;

  @NonNull
  public final TextView tvAddAlbumNum;

  @NonNull
  public final TextView tvMoreAlbum;

  /**
   * Private so that instances only come from bind after every lookup has succeeded.
   */
  private ActivitySongBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddAlbum,
      @NonNull LinearLayout llAlbum, @NonNull LinearLayout llSongBottom,
      @NonNull RelativeLayout rlAddAlbum, @NonNull RecyclerView rvAlbum,
      @NonNull TextView tvAddAlbum, @NonNull TextView tvAddAlbumName,
      @NonNull TextView tvAddAlbumNum, @NonNull TextView tvMoreAlbum) {
    this.rootView = rootView;
    this.ivAddAlbum = ivAddAlbum;
    this.llAlbum = llAlbum;
    this.llSongBottom = llSongBottom;
    this.rlAddAlbum = rlAddAlbum;
    this.rvAlbum = rvAlbum;
    this.tvAddAlbum = tvAddAlbum;
    this.tvAddAlbumName = tvAddAlbumName;
    this.tvAddAlbumNum = tvAddAlbumNum;
    this.tvMoreAlbum = tvMoreAlbum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_song_bottom, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id first, so a break leaves id at the first missing view; for
    // example, if rvAlbum is absent, the message names rvAlbum and the four lookups after it never
    // run.
    missingId: {
      id = R.id.ivAddAlbum;
      ImageView ivAddAlbum = rootView.findViewById(id);
      if (ivAddAlbum == null) {
        break missingId;
      }

      id = R.id.llAlbum;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      // The root view itself serves as llSongBottom, so this step neither searches nor updates id,
      // and getRoot and llSongBottom return the same object.
      LinearLayout llSongBottom = (LinearLayout) rootView;

      id = R.id.rlAddAlbum;
      RelativeLayout rlAddAlbum = rootView.findViewById(id);
      if (rlAddAlbum == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tvAddAlbum;
      TextView tvAddAlbum = rootView.findViewById(id);
      if (tvAddAlbum == null) {
        break missingId;
      }

      id = R.id.tvAddAlbumName;
      TextView tvAddAlbumName = rootView.findViewById(id);
      if (tvAddAlbumName == null) {
        break missingId;
      }

      id = R.id.tvAddAlbumNum;
      TextView tvAddAlbumNum = rootView.findViewById(id);
      if (tvAddAlbumNum == null) {
        break missingId;
      }

      id = R.id.tvMoreAlbum;
      TextView tvMoreAlbum = rootView.findViewById(id);
      if (tvMoreAlbum == null) {
        break missingId;
      }

      // Both this cast and the one above assume the root is a LinearLayout; another root class
      // throws ClassCastException.
      return new ActivitySongBottomBinding((LinearLayout) rootView, ivAddAlbum, llAlbum,
          llSongBottom, rlAddAlbum, rvAlbum, tvAddAlbum, tvAddAlbumName, tvAddAlbumNum,
          tvMoreAlbum);
    }
    // Reached only through a break; the resource name makes the error readable, such as
    // "<package>:id/rvAlbum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
