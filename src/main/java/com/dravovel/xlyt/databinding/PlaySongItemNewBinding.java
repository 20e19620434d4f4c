/*
 * Binds the play_song_item_new layout to typed final fields, so callers reach its seven child
 * views without calling findViewById again. Both inflate methods inflate the layout and then pass
 * its root to bind. Callers with an already inflated view can call bind directly. bind looks up
 * every child by id, casts the root to RelativeLayout and hands everything to the private
 * constructor, so an instance exists only when all seven views were found.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class PlaySongItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ImageView playSongItemImage;

  @NonNull
  public final TextView tvAlbumBuy;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSongBuy;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipText;

  private PlaySongItemNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llVip,
      @NonNull ImageView playSongItemImage, @NonNull TextView tvAlbumBuy,
      @NonNull TextView tvBuy, @NonNull TextView tvSongBuy, @NonNull TextView tvVip,
      @NonNull TextView tvVipText) {
    this.rootView = rootView;
    this.llVip = llVip;
    this.playSongItemImage = playSongItemImage;
    this.tvAlbumBuy = tvAlbumBuy;
    this.tvBuy = tvBuy;
    this.tvSongBuy = tvSongBuy;
    this.tvVip = tvVip;
    this.tvVipText = tvVipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySongItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySongItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent. That root is what bind needs. Passing parent still gives the root layout params that
    // suit it.
    View root = inflater.inflate(R.layout.play_song_item_new, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySongItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below and skips the
    // constructor. Only a run in which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.llVip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.play_song_item_image;
      ImageView playSongItemImage = rootView.findViewById(id);
      if (playSongItemImage == null) {
        break missingId;
      }

      id = R.id.tvAlbumBuy;
      TextView tvAlbumBuy = rootView.findViewById(id);
      if (tvAlbumBuy == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvSongBuy;
      TextView tvSongBuy = rootView.findViewById(id);
      if (tvSongBuy == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipText;
      TextView tvVipText = rootView.findViewById(id);
      if (tvVipText == null) {
        break missingId;
      }

      return new PlaySongItemNewBinding((RelativeLayout) rootView, llVip, playSongItemImage,
          tvAlbumBuy, tvBuy, tvSongBuy, tvVip, tvVipText);
    }
    // This is reached only by a break, so id is the first missing view in lookup order. For
    // example, if tvBuy and tvVip are both absent, only the tvBuy id is named. getResourceName
    // turns the id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
