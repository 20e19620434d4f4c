/*
 * Binds the main_choiceness_head_lyt layout, whose root must be a LinearLayout, and exposes ten
 * views under it as final fields, among them the img_cover ImageView. The inflate overloads build
 * the tree and pass its root to bind. bind checks each id in order, wraps the adhub_tag view in an
 * AdhubTagLayoutBinding, and calls the private constructor. The first id not found ends bind with
 * a NullPointerException carrying its resource name, so no instance is built with a missing view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.youth.banner.Banner;

public final class MainChoicenessHeadLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * A nested binding over the view with id adhub_tag, not that view itself.
   */
  @NonNull
  public final AdhubTagLayoutBinding adhubTag;

  /**
   * Banner is a view from the com.youth.banner library; it is only found and stored here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout listenLayout;

  @NonNull
  public final LinearLayout llViewFlipper;

  @NonNull
  public final HorizontalScrollView scrollViewListen;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so bind is the only caller; the order of its eleven parameters must match the call at
   * the end of bind, since several share a type.
   */
  private MainChoicenessHeadLytBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull AdhubTagLayoutBinding adhubTag,
      @NonNull Banner banner, @NonNull FrameLayout frameLayout, @NonNull ImageView imgCover,
      @NonNull ImageView ivArrow, @NonNull LinearLayout listenLayout,
      @NonNull LinearLayout llViewFlipper, @NonNull HorizontalScrollView scrollViewListen,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adhubTag = adhubTag;
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.imgCover = imgCover;
    this.ivArrow = ivArrow;
    this.listenLayout = listenLayout;
    this.llViewFlipper = llViewFlipper;
    this.scrollViewListen = scrollViewListen;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChoicenessHeadLytBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChoicenessHeadLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root and never parent.
    View root = inflater.inflate(R.layout.main_choiceness_head_lyt, parent, false);
    // Attaching is done by hand, so true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChoicenessHeadLytBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Every break out of this block reaches the exception with id set to the view that was not
    // found.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adhub_tag;
      // Found as a plain View because only its existence is checked before it is wrapped.
      View adhubTag = rootView.findViewById(id);
      if (adhubTag == null) {
        break missingId;
      }
      // Bound before banner and the later ids, so an exception from AdhubTagLayoutBinding.bind
      // comes before any of those lookups.
      AdhubTagLayoutBinding binding_adhubTag = AdhubTagLayoutBinding.bind(adhubTag);

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // img_cover is checked between frame_layout and ivArrow, so if both img_cover and ivArrow
      // are missing, the message names img_cover.
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.listen_layout;
      LinearLayout listenLayout = rootView.findViewById(id);
      if (listenLayout == null) {
        break missingId;
      }

      id = R.id.llViewFlipper;
      LinearLayout llViewFlipper = rootView.findViewById(id);
      if (llViewFlipper == null) {
        break missingId;
      }

      id = R.id.scroll_view_listen;
      HorizontalScrollView scrollViewListen = rootView.findViewById(id);
      if (scrollViewListen == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MainChoicenessHeadLytBinding((LinearLayout) rootView, adLayout, binding_adhubTag,
          banner, frameLayout, imgCover, ivArrow, listenLayout, llViewFlipper, scrollViewListen,
          viewFlipper);
    }
    // getResourceName renders the missing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
