/*
 * Binds the fandom_chat_message_activity layout, whose root is a RelativeLayout rather than a
 * LinearLayout. Besides plain views it holds a nested FandomBottomSendLayoutBinding built from the
 * layout_send child, so one bind call checks this layout's views and also the four views of the
 * bottom send bar. Either inflate overload creates the tree and passes it to bind. bind throws as
 * soon as any required view, in this layout or in the nested one, is missing.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomChatMessageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutNotice;

  /**
   * Typed as a binding, not a view, so callers reach the send bar's children through layoutSend
   * and its root through layoutSend.getRoot().
   */
  @NonNull
  public final FandomBottomSendLayoutBinding layoutSend;

  @NonNull
  public final TextView tvNotice;

  private FandomChatMessageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutNotice, @NonNull FandomBottomSendLayoutBinding layoutSend,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgClose = imgClose;
    this.layoutNotice = layoutNotice;
    this.layoutSend = layoutSend;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomChatMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomChatMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for LayoutParams, and attaching is done below. This keeps the
    // argument to bind as the RelativeLayout root.
    View view = inflater.inflate(R.layout.fandom_chat_message_activity, root, false);
    // A true attachToRoot requires a non-null root for addView.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomChatMessageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_send;
      // Kept as a plain View because the nested bind below does its own LinearLayout cast and
      // child lookups.
      View layoutSend = rootView.findViewById(id);
      if (layoutSend == null) {
        break missingId;
      }
      // The nested bind runs before tv_notice is looked up. A layout_send lacking tv_send
      // therefore throws from the nested bind, naming tv_send, even when tv_notice is also
      // missing.
      FandomBottomSendLayoutBinding binding_layoutSend = FandomBottomSendLayoutBinding.bind(layoutSend);

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new FandomChatMessageActivityBinding((RelativeLayout) rootView, frameLayout, imgClose,
          layoutNotice, binding_layoutSend, tvNotice);
    }
    // Names the missing resource from the id left by the break. Failures inside the nested bind
    // never reach here, because they throw on their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
