/*
 * Wraps an inflated album-card layout so its four child views are reached through typed final
 * fields rather than repeated lookups. Both inflate overloads funnel into bind, the only caller of
 * the private constructor, which finds each view by ID under the root and either returns the
 * holder or throws naming the absent ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding for R.layout.style_47_scroll_item_child: an album card: blurred top cover, title,
 * description and a song grid. Every view is required.
 */
public final class Style47ScrollItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final TextView tvAlbumDes;

  @NonNull
  public final TextView tvAlbumTitle;

  private Style47ScrollItemChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvSong, @NonNull TextView tvAlbumDes, @NonNull TextView tvAlbumTitle) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.rvSong = rvSong;
    this.tvAlbumDes = tvAlbumDes;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Style47ScrollItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // so a later addView gives the root default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Style47ScrollItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; the parent
    // still supplies LayoutParams, and the manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.style_47_scroll_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Style47ScrollItemChildBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvSong;
      RecyclerView rvSong = rootView.findViewById(id);
      if (rvSong == null) {
        break missingId;
      }

      id = R.id.tvAlbumDes;
      TextView tvAlbumDes = rootView.findViewById(id);
      if (tvAlbumDes == null) {
        break missingId;
      }

      id = R.id.tvAlbumTitle;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new Style47ScrollItemChildBinding((LinearLayout) rootView, ivTopBg, rvSong, tvAlbumDes,
          tvAlbumTitle);
    }
    // id holds the lookup that broke out, so a missing rvSong yields a resource name of the form
    // package:id/rvSong in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
