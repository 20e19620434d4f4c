/*
 * Binds the banner_video layout: a RoundRelativeLayout root holding a cover ImageView, an
 * IjkVideoView player, a volume ImageView, a wifi_layout LinearLayout and cancel and ok TextViews.
 * inflate builds the tree and passes it to bind. bind finds each child by ID, stops at the first
 * one that is missing, and otherwise creates an instance whose public final fields stay fixed. The
 * root appears twice, once as getRoot() and once as the public root field, and both refer to the
 * same view.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.ijk.widget.IjkVideoView;

import net.csdn.roundview.RoundRelativeLayout;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final IjkVideoView player;

  @NonNull
  public final RoundRelativeLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final LinearLayout wifiLayout;

  private BannerVideoBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView cover,
      @NonNull IjkVideoView player, @NonNull RoundRelativeLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull ImageView volume, @NonNull LinearLayout wifiLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.player = player;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.volume = volume;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; addView
    // attaches the view afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so the exception names the first missing
    // view. The order is cover, player, tv_cancel, tv_ok, volume, wifi_layout.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.player;
      IjkVideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The root field is the root view itself, not a child that was looked up. This cast runs
      // before the last four lookups, so a root of another type throws ClassCastException even
      // when tv_cancel or a later view is also missing.
      RoundRelativeLayout root = (RoundRelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      LinearLayout wifiLayout = rootView.findViewById(id);
      if (wifiLayout == null) {
        break missingId;
      }

      return new BannerVideoBinding((RoundRelativeLayout) rootView, cover, player, root, tvCancel,
          tvOk, volume, wifiLayout);
    }
    // Reached only through a break: id still names the lookup that returned null, and
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
