/*
 * Binds header_fuction_circle_albumn_song, three TextViews (tv_content, tv_title, tv_total) under
 * a LinearLayout root. Inflation ends in bind, which checks the three ids in that order and builds
 * the instance from the private constructor only when all are present. A failed lookup throws a
 * NullPointerException naming the first absent id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class HeaderFuctionCircleAlbumnSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private HeaderFuctionCircleAlbumnSongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    // The root is kept privately and exposed only through getRoot, with its narrower LinearLayout
    // type.
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFuctionCircleAlbumnSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout itself, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFuctionCircleAlbumnSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is left to addView when requested.
    View root = inflater.inflate(R.layout.header_fuction_circle_albumn_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFuctionCircleAlbumnSongBinding bind(@NonNull View rootView) {
    int id;
    // The order here sets the error: with tv_title and tv_total both absent, the message names
    // tv_title because it is checked first.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all three
      // lookups have passed.
      return new HeaderFuctionCircleAlbumnSongBinding((LinearLayout) rootView, tvContent, tvTitle,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
