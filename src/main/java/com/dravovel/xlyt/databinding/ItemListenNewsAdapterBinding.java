/*
 * Binds the item_listen_news_adapter layout: a RelativeLayout root with a Lottie animation view, a
 * play icon and two TextViews for the title and a show-all label. inflate builds the layout and
 * forwards the root to bind. bind looks up the four children in a fixed order and stores them, or
 * throws with the resource name of the first one absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;

public final class ItemListenNewsAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the anim_bg entry in the layout must
   * be that view or a subclass for the assignment in bind to work.
   */
  @NonNull
  public final LottieAnimationView animBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  private ItemListenNewsAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animBg, @NonNull ImageView ivPlay,
      @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animBg = animBg;
    this.ivPlay = ivPlay;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenNewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. The manual addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_listen_news_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenNewsAdapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Order of checks: anim_bg, iv_play, tv_show_all, tv_title. A layout missing only tv_title
    // passes the first three lookups and reports tv_title.
    missingId: {
      id = R.id.anim_bg;
      LottieAnimationView animBg = rootView.findViewById(id);
      if (animBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after every child is found. A different root type fails
      // here with ClassCastException.
      return new ItemListenNewsAdapterBinding((RelativeLayout) rootView, animBg, ivPlay, tvShowAll,
          tvTitle);
    }
    // Reached only by a break. id names the view that could not be found, and getResourceName
    // turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
