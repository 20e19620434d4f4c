/*
 * Gives typed access to the views of the tab3fragment layout, so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.tab3fragment and pass
 * its root to bind. bind looks up 25 required child IDs in a fixed order and either returns a new
 * instance or throws on the first ID it cannot find. Every field is final and points into the same
 * tree that getRoot returns.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class Tab3fragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is typed LinearLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below is set once by the constructor and never reassigned; each
   * holds a descendant of rootView that bind found by its resource ID.
   */
  @NonNull
  public final RelativeLayout bdfImage;

  @NonNull
  public final RelativeLayout bjImage;

  @NonNull
  public final RelativeLayout escImage;

  @NonNull
  public final RelativeLayout mfzImage;

  @NonNull
  public final LinearLayout ppImage;

  @NonNull
  public final ImageView tcImages1;

  @NonNull
  public final ImageView tcImages2;

  @NonNull
  public final ImageView tcImages3;

  @NonNull
  public final ImageView tcImages4;

  @NonNull
  public final ImageView tcImages5;

  @NonNull
  public final ImageView tcImages6;

  @NonNull
  public final ImageView tcImages7;

  @NonNull
  public final ImageView tcImagesBdf;

  @NonNull
  public final RelativeLayout tesImage;

  @NonNull
  public final RelativeLayout ytImage;

  @NonNull
  public final ImageView ytImages;

  @NonNull
  public final LinearLayout yxImage;

  @NonNull
  public final RelativeLayout yymImage;

  @NonNull
  public final ImageView yymImages;

  @NonNull
  public final RelativeLayout yzImage;

  @NonNull
  public final ImageView yzImages;

  @NonNull
  public final RelativeLayout zbjImage;

  @NonNull
  public final LinearLayout zcImage;

  @NonNull
  public final RelativeLayout zfzImage;

  @NonNull
  public final RelativeLayout zgzImage;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the argument order in bind must match this list exactly, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private Tab3fragmentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bdfImage,
      @NonNull RelativeLayout bjImage, @NonNull RelativeLayout escImage,
      @NonNull RelativeLayout mfzImage, @NonNull LinearLayout ppImage,
      @NonNull ImageView tcImages1, @NonNull ImageView tcImages2, @NonNull ImageView tcImages3,
      @NonNull ImageView tcImages4, @NonNull ImageView tcImages5, @NonNull ImageView tcImages6,
      @NonNull ImageView tcImages7, @NonNull ImageView tcImagesBdf,
      @NonNull RelativeLayout tesImage, @NonNull RelativeLayout ytImage, @NonNull ImageView ytImages,
      @NonNull LinearLayout yxImage, @NonNull RelativeLayout yymImage, @NonNull ImageView yymImages,
      @NonNull RelativeLayout yzImage, @NonNull ImageView yzImages,
      @NonNull RelativeLayout zbjImage, @NonNull LinearLayout zcImage,
      @NonNull RelativeLayout zfzImage, @NonNull RelativeLayout zgzImage) {
    this.rootView = rootView;
    this.bdfImage = bdfImage;
    this.bjImage = bjImage;
    this.escImage = escImage;
    this.mfzImage = mfzImage;
    this.ppImage = ppImage;
    this.tcImages1 = tcImages1;
    this.tcImages2 = tcImages2;
    this.tcImages3 = tcImages3;
    this.tcImages4 = tcImages4;
    this.tcImages5 = tcImages5;
    this.tcImages6 = tcImages6;
    this.tcImages7 = tcImages7;
    this.tcImagesBdf = tcImagesBdf;
    this.tesImage = tesImage;
    this.ytImage = ytImage;
    this.ytImages = ytImages;
    this.yxImage = yxImage;
    this.yymImage = yymImage;
    this.yymImages = yymImages;
    this.yzImage = yzImage;
    this.yzImages = yzImages;
    this.zbjImage = zbjImage;
    this.zcImage = zcImage;
    this.zfzImage = zfzImage;
    this.zgzImage = zgzImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container, and the result is detached until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static Tab3fragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends its layout params to the inflated root while attachToRoot stays false; when
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static Tab3fragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.tab3fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before every lookup, id is reassigned, so when a lookup returns null the break leaves id
   * naming exactly the missing view. For example, if bdf_image and bj_image are found but
   * esc_image is not, the block exits with id equal to R.id.esc_image, and the later IDs are never
   * checked.
   */
  @NonNull
  public static Tab3fragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives an early exit: the success path returns from inside it, so control
    // reaches the code after the block only through a break.
    missingId: {
      id = R.id.bdf_image;
      RelativeLayout bdfImage = rootView.findViewById(id);
      if (bdfImage == null) {
        break missingId;
      }

      id = R.id.bj_image;
      RelativeLayout bjImage = rootView.findViewById(id);
      if (bjImage == null) {
        break missingId;
      }

      id = R.id.esc_image;
      RelativeLayout escImage = rootView.findViewById(id);
      if (escImage == null) {
        break missingId;
      }

      id = R.id.mfz_image;
      RelativeLayout mfzImage = rootView.findViewById(id);
      if (mfzImage == null) {
        break missingId;
      }

      id = R.id.pp_image;
      LinearLayout ppImage = rootView.findViewById(id);
      if (ppImage == null) {
        break missingId;
      }

      id = R.id.tc_images1;
      ImageView tcImages1 = rootView.findViewById(id);
      if (tcImages1 == null) {
        break missingId;
      }

      id = R.id.tc_images2;
      ImageView tcImages2 = rootView.findViewById(id);
      if (tcImages2 == null) {
        break missingId;
      }

      id = R.id.tc_images3;
      ImageView tcImages3 = rootView.findViewById(id);
      if (tcImages3 == null) {
        break missingId;
      }

      id = R.id.tc_images4;
      ImageView tcImages4 = rootView.findViewById(id);
      if (tcImages4 == null) {
        break missingId;
      }

      id = R.id.tc_images5;
      ImageView tcImages5 = rootView.findViewById(id);
      if (tcImages5 == null) {
        break missingId;
      }

      id = R.id.tc_images6;
      ImageView tcImages6 = rootView.findViewById(id);
      if (tcImages6 == null) {
        break missingId;
      }

      id = R.id.tc_images7;
      ImageView tcImages7 = rootView.findViewById(id);
      if (tcImages7 == null) {
        break missingId;
      }

      id = R.id.tc_images_bdf;
      ImageView tcImagesBdf = rootView.findViewById(id);
      if (tcImagesBdf == null) {
        break missingId;
      }

      id = R.id.tes_image;
      RelativeLayout tesImage = rootView.findViewById(id);
      if (tesImage == null) {
        break missingId;
      }

      id = R.id.yt_image;
      RelativeLayout ytImage = rootView.findViewById(id);
      if (ytImage == null) {
        break missingId;
      }

      id = R.id.yt_images;
      ImageView ytImages = rootView.findViewById(id);
      if (ytImages == null) {
        break missingId;
      }

      id = R.id.yx_image;
      LinearLayout yxImage = rootView.findViewById(id);
      if (yxImage == null) {
        break missingId;
      }

      id = R.id.yym_image;
      RelativeLayout yymImage = rootView.findViewById(id);
      if (yymImage == null) {
        break missingId;
      }

      id = R.id.yym_images;
      ImageView yymImages = rootView.findViewById(id);
      if (yymImages == null) {
        break missingId;
      }

      id = R.id.yz_image;
      RelativeLayout yzImage = rootView.findViewById(id);
      if (yzImage == null) {
        break missingId;
      }

      id = R.id.yz_images;
      ImageView yzImages = rootView.findViewById(id);
      if (yzImages == null) {
        break missingId;
      }

      id = R.id.zbj_image;
      RelativeLayout zbjImage = rootView.findViewById(id);
      if (zbjImage == null) {
        break missingId;
      }

      id = R.id.zc_image;
      LinearLayout zcImage = rootView.findViewById(id);
      if (zcImage == null) {
        break missingId;
      }

      id = R.id.zfz_image;
      RelativeLayout zfzImage = rootView.findViewById(id);
      if (zfzImage == null) {
        break missingId;
      }

      id = R.id.zgz_image;
      RelativeLayout zgzImage = rootView.findViewById(id);
      if (zgzImage == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout itself; any other root type
      // throws ClassCastException here, even after all lookups succeed.
      return new Tab3fragmentBinding((LinearLayout) rootView, bdfImage, bjImage, escImage, mfzImage,
          ppImage, tcImages1, tcImages2, tcImages3, tcImages4, tcImages5, tcImages6, tcImages7,
          tcImagesBdf, tesImage, ytImage, ytImages, yxImage, yymImage, yymImages, yzImage, yzImages,
          zbjImage, zcImage, zfzImage, zgzImage);
    }
    // getResourceName yields the full package:type/entry form, such as
    // com.dravovel.xlyt:id/esc_image, so the message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building a partial binding, means no instance is ever created
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
