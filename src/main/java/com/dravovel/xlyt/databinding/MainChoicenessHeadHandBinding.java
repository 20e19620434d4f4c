/*
 * Binds the main_choiceness_head_hand layout, whose root must be a LinearLayout, and exposes nine
 * views under it as final fields. The inflate overloads build the tree and hand its root to bind.
 * bind searches for each id in a fixed order and wraps the adhub_tag view in an
 * AdhubTagLayoutBinding. It gives the results to the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class MainChoicenessHeadHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Holds a nested binding built from the view with id adhub_tag, so that view's children are
   * reached through it rather than as fields here.
   */
  @NonNull
  public final AdhubTagLayoutBinding adhubTag;

  /**
   * A Banner from the com.youth.banner library, stored as found and not set up here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout;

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
   * Private, so instances only come from bind; the argument order must match the call at the end
   * of bind.
   */
  private MainChoicenessHeadHandBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull AdhubTagLayoutBinding adhubTag,
      @NonNull Banner banner, @NonNull FrameLayout frameLayout, @NonNull ImageView ivArrow,
      @NonNull LinearLayout listenLayout, @NonNull LinearLayout llViewFlipper,
      @NonNull HorizontalScrollView scrollViewListen, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adhubTag = adhubTag;
    this.banner = banner;
    this.frameLayout = frameLayout;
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
  public static MainChoicenessHeadHandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChoicenessHeadHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's root, never parent.
    View root = inflater.inflate(R.layout.main_choiceness_head_hand, parent, false);
    // Attaching is done manually, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChoicenessHeadHandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Leaving this block by break skips the return and leads to the exception, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adhub_tag;
      // Kept as a plain View, since only its presence is checked before it is wrapped.
      View adhubTag = rootView.findViewById(id);
      if (adhubTag == null) {
        break missingId;
      }
      // Runs before banner and the later lookups, so a failure inside AdhubTagLayoutBinding.bind
      // is seen first.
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

      // Reached after all nine lookups; the cast still throws ClassCastException if the root is
      // not a LinearLayout.
      return new MainChoicenessHeadHandBinding((LinearLayout) rootView, adLayout, binding_adhubTag,
          banner, frameLayout, ivArrow, listenLayout, llViewFlipper, scrollViewListen, viewFlipper);
    }
    // For example, a tree missing only view_flipper passes eight checks, breaks with id set to
    // R.id.view_flipper, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
