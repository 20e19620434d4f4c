/*
 * Collects the six required views of the anchor_info_header3 layout, text views and two linear
 * layouts under a LinearLayout root, into final fields of a single object. The inflate overloads
 * create the tree unattached and give its root to bind, which may also be called on its own. bind
 * looks the ids up one at a time and aborts with a NullPointerException naming the first id that
 * has no view, so no binding is built with a gap.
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

public final class AnchorInfoHeader3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorAlbumTv;

  @NonNull
  public final TextView anchorShortAudioTv;

  @NonNull
  public final TextView anchorVideoTv;

  @NonNull
  public final LinearLayout llAnchorShortAudio;

  @NonNull
  public final TextView productEmptyTv;

  @NonNull
  public final LinearLayout productLayout;

  /**
   * Only bind calls this, with values it has already checked for null.
   */
  private AnchorInfoHeader3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorAlbumTv, @NonNull TextView anchorShortAudioTv,
      @NonNull TextView anchorVideoTv, @NonNull LinearLayout llAnchorShortAudio,
      @NonNull TextView productEmptyTv, @NonNull LinearLayout productLayout) {
    this.rootView = rootView;
    this.anchorAlbumTv = anchorAlbumTv;
    this.anchorShortAudioTv = anchorShortAudioTv;
    this.anchorVideoTv = anchorVideoTv;
    this.llAnchorShortAudio = llAnchorShortAudio;
    this.productEmptyTv = productEmptyTv;
    this.productLayout = productLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorInfoHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout params the root would take from a container are not
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorInfoHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout root that bind casts instead of
    // parent.
    View root = inflater.inflate(R.layout.anchor_info_header3, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorInfoHeader3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.anchor_album_tv;
      TextView anchorAlbumTv = rootView.findViewById(id);
      if (anchorAlbumTv == null) {
        break missingId;
      }

      id = R.id.anchor_shortAudio_tv;
      TextView anchorShortAudioTv = rootView.findViewById(id);
      if (anchorShortAudioTv == null) {
        break missingId;
      }

      id = R.id.anchor_video_tv;
      TextView anchorVideoTv = rootView.findViewById(id);
      if (anchorVideoTv == null) {
        break missingId;
      }

      id = R.id.ll_anchor_shortAudio;
      LinearLayout llAnchorShortAudio = rootView.findViewById(id);
      if (llAnchorShortAudio == null) {
        break missingId;
      }

      id = R.id.product_empty_tv;
      TextView productEmptyTv = rootView.findViewById(id);
      if (productEmptyTv == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = rootView.findViewById(id);
      if (productLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; if rootView is not a LinearLayout the cast throws
      // ClassCastException.
      return new AnchorInfoHeader3Binding((LinearLayout) rootView, anchorAlbumTv,
          anchorShortAudioTv, anchorVideoTv, llAnchorShortAudio, productEmptyTv, productLayout);
    }
    // For example, when product_empty_tv is missing the first four lookups passed, id holds
    // product_empty_tv and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
