/*
 * Wraps the item_sub_shortaudio layout, a LinearLayout root with two ImageViews and three
 * TextViews, in a holder whose public final fields point at those children. The holder is built
 * only through bind, called directly or from either inflate overload. The private constructor
 * stores references and does no lookups. A missing child makes bind throw a NullPointerException
 * naming its resource.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemSubShortaudioBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  public final ImageView imgCheck;

  public final ImageView imgCover;

  public final TextView tvAlbumName;

  public final TextView tvComment;

  public final TextView tvFavour;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private ItemSubShortaudioBinding(android.widget.LinearLayout rootView, ImageView imgCheck,
      ImageView imgCover, TextView tvAlbumName, TextView tvComment, TextView tvFavour) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgCover = imgCover;
    this.tvAlbumName = tvAlbumName;
    this.tvComment = tvComment;
    this.tvFavour = tvFavour;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSubShortaudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubShortaudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_shortaudio, parent, false);
    // addView uses the layout params the inflater generated from parent in the step above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSubShortaudioBinding bind(View rootView) {
    int id;
    // Each lookup reassigns id before searching, so at the throw id holds exactly the ID whose
    // lookup returned null. For example, a missing tv_comment stops the chain before tv_favour is
    // checked.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }
      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }
      id = R.id.tv_favour;
      TextView tvFavour = rootView.findViewById(id);
      if (tvFavour == null) {
        break missingId;
      }

      return new ItemSubShortaudioBinding((android.widget.LinearLayout) rootView, imgCheck, imgCover,
          tvAlbumName, tvComment, tvFavour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
