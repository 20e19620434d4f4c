/*
 * Binds the play_song_item layout: a RelativeLayout root holding a LinearLayout named llVip, an
 * ImageView and five TextViews. inflate creates the tree and passes it to bind. bind looks up each
 * of the seven children by ID in a fixed order and builds the binding only once all are present.
 * It throws a NullPointerException naming the first ID that cannot be found, so every field of a
 * returned binding is non-null.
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

public final class PlaySongItemBinding implements ViewBinding {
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

  private PlaySongItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llVip,
      @NonNull ImageView playSongItemImage, @NonNull TextView tvAlbumBuy, @NonNull TextView tvBuy,
      @NonNull TextView tvSongBuy, @NonNull TextView tvVip, @NonNull TextView tvVipText) {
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
  public static PlaySongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, and addView attaches the root
    // afterwards if requested. That call requires the parent to be non-null.
    View root = inflater.inflate(R.layout.play_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySongItemBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID. A break therefore exits with id naming the missing view:
    // if tvBuy is absent but llVip and the views before tvBuy are present, tvBuy is reported.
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

      // All seven lookups succeeded when this line runs. The root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new PlaySongItemBinding((RelativeLayout) rootView, llVip, playSongItemImage,
          tvAlbumBuy, tvBuy, tvSongBuy, tvVip, tvVipText);
    }
    // getResourceName gives the readable name of the ID left in id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
