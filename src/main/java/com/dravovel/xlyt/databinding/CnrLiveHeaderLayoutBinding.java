/*
 * Holds typed references to the cnr_live_header_layout views: a Banner, a frame layout, three
 * image views, and a rank layout with its title text, all under a LinearLayout root. The inflate
 * overloads load the layout and pass its root to bind. bind looks up the seven children in a fixed
 * order and builds the holder only when all are present. Callers then use the public final fields
 * and getRoot, and nothing is looked up again after bind.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.youth.banner.Banner;

public final class CnrLiveHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView tvRankTitle;

  private CnrLiveHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout frameLayout, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull LinearLayout rankLayout, @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rankLayout = rankLayout;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrLiveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root's layout_
    // attributes, so whoever adds the view later must provide params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrLiveHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and attaching is left to addView
    // below, so bind always receives that root rather than parent.
    View root = inflater.inflate(R.layout.cnr_live_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrLiveHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run banner, frame_layout, iv1, iv2, iv3, rank_layout, tv_rank_title. The first null
    // jumps out of the block with id still set to that view's id, so the views after it are not
    // searched.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = (LinearLayout) rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = (TextView) rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new CnrLiveHeaderLayoutBinding((LinearLayout) rootView, banner, frameLayout, iv1, iv2,
          iv3, rankLayout, tvRankTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/iv2, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
