/*
 * Gives typed access to the views of the post-share layout: an EditText, ImageButtons, ImageViews,
 * ProgressBars, RelativeLayouts, a TextView, a CheckBox and an included title bar. Unlike
 * layout-specific roots, the root is held as a plain View and is also stored as
 * umengSocializeShareRoot, so its class is not constrained. bind searches fourteen IDs in a fixed
 * order and wraps the title bar in its own binding. It throws on the first absent ID and otherwise
 * passes everything to the private constructor.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class UmengSocializePostShareBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so bind needs no cast and accepts a root of any
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox umengSocializeFollowCheck;

  @NonNull
  public final RelativeLayout umengSocializeFollowLayout;

  @NonNull
  public final ImageButton umengSocializeLocationIc;

  @NonNull
  public final ProgressBar umengSocializeLocationProgressbar;

  @NonNull
  public final ImageButton umengSocializeShareAt;

  @NonNull
  public final RelativeLayout umengSocializeShareBottomArea;

  @NonNull
  public final EditText umengSocializeShareEdittext;

  @NonNull
  public final RelativeLayout umengSocializeShareImage;

  @NonNull
  public final RelativeLayout umengSocializeShareLocation;

  /**
   * The preview image, its progress bar and its remove image are three separate required views;
   * removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView umengSocializeSharePreviewImg;

  @NonNull
  public final ProgressBar umengSocializeSharePreviewImgProgressbar;

  @NonNull
  public final ImageView umengSocializeSharePreviewImgRemove;

  /**
   * The same object as rootView: bind assigns the root itself instead of searching for an ID, so
   * this field and getRoot return the same view.
   */
  @NonNull
  public final View umengSocializeShareRoot;

  /**
   * Nested binding for the included title bar; the title bar's children are reached through it.
   */
  @NonNull
  public final UmengSocializeTitileBarBinding umengSocializeShareTitlebar;

  @NonNull
  public final TextView umengSocializeShareWordNum;

  private UmengSocializePostShareBinding(@NonNull View rootView,
      @NonNull CheckBox umengSocializeFollowCheck,
      @NonNull RelativeLayout umengSocializeFollowLayout,
      @NonNull ImageButton umengSocializeLocationIc,
      @NonNull ProgressBar umengSocializeLocationProgressbar,
      @NonNull ImageButton umengSocializeShareAt,
      @NonNull RelativeLayout umengSocializeShareBottomArea,
      @NonNull EditText umengSocializeShareEdittext, @NonNull RelativeLayout umengSocializeShareImage,
      @NonNull RelativeLayout umengSocializeShareLocation,
      @NonNull ImageView umengSocializeSharePreviewImg,
      @NonNull ProgressBar umengSocializeSharePreviewImgProgressbar,
      @NonNull ImageView umengSocializeSharePreviewImgRemove, @NonNull View umengSocializeShareRoot,
      @NonNull UmengSocializeTitileBarBinding umengSocializeShareTitlebar,
      @NonNull TextView umengSocializeShareWordNum) {
    this.rootView = rootView;
    this.umengSocializeFollowCheck = umengSocializeFollowCheck;
    this.umengSocializeFollowLayout = umengSocializeFollowLayout;
    this.umengSocializeLocationIc = umengSocializeLocationIc;
    this.umengSocializeLocationProgressbar = umengSocializeLocationProgressbar;
    this.umengSocializeShareAt = umengSocializeShareAt;
    this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
    this.umengSocializeShareEdittext = umengSocializeShareEdittext;
    this.umengSocializeShareImage = umengSocializeShareImage;
    this.umengSocializeShareLocation = umengSocializeShareLocation;
    this.umengSocializeSharePreviewImg = umengSocializeSharePreviewImg;
    this.umengSocializeSharePreviewImgProgressbar = umengSocializeSharePreviewImgProgressbar;
    this.umengSocializeSharePreviewImgRemove = umengSocializeSharePreviewImgRemove;
    this.umengSocializeShareRoot = umengSocializeShareRoot;
    this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
    this.umengSocializeShareWordNum = umengSocializeShareWordNum;
  }

  /**
   * Returns a plain View, matching the field, so callers that need ViewGroup methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializePostShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializePostShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, which is what bind
    // expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.umeng_socialize_post_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializePostShareBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the throw below can name the view that was not found.
    int id;
    // A null lookup breaks to the throw. For example, if umeng_socialize_share_at is missing, the
    // first four lookups succeed, the message names share_at, and the later views are never
    // searched.
    missingId: {
      id = R.id.umeng_socialize_follow_check;
      CheckBox umengSocializeFollowCheck = rootView.findViewById(id);
      if (umengSocializeFollowCheck == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow_layout;
      RelativeLayout umengSocializeFollowLayout = rootView.findViewById(id);
      if (umengSocializeFollowLayout == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_location_ic;
      ImageButton umengSocializeLocationIc = rootView.findViewById(id);
      if (umengSocializeLocationIc == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_location_progressbar;
      ProgressBar umengSocializeLocationProgressbar = rootView.findViewById(id);
      if (umengSocializeLocationProgressbar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_at;
      ImageButton umengSocializeShareAt = rootView.findViewById(id);
      if (umengSocializeShareAt == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_bottom_area;
      RelativeLayout umengSocializeShareBottomArea = rootView.findViewById(id);
      if (umengSocializeShareBottomArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_edittext;
      EditText umengSocializeShareEdittext = rootView.findViewById(id);
      if (umengSocializeShareEdittext == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_image;
      RelativeLayout umengSocializeShareImage = rootView.findViewById(id);
      if (umengSocializeShareImage == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_location;
      RelativeLayout umengSocializeShareLocation = rootView.findViewById(id);
      if (umengSocializeShareLocation == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_previewImg;
      ImageView umengSocializeSharePreviewImg = rootView.findViewById(id);
      if (umengSocializeSharePreviewImg == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_previewImg_progressbar;
      ProgressBar umengSocializeSharePreviewImgProgressbar = rootView.findViewById(id);
      if (umengSocializeSharePreviewImgProgressbar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_previewImg_remove;
      ImageView umengSocializeSharePreviewImgRemove = rootView.findViewById(id);
      if (umengSocializeSharePreviewImgRemove == null) {
        break missingId;
      }

      // No lookup and no null check here: the root view is reused directly, so this step can never
      // break out of the block.
      View umengSocializeShareRoot = rootView;

      id = R.id.umeng_socialize_share_titlebar;
      View umengSocializeShareTitlebar = rootView.findViewById(id);
      if (umengSocializeShareTitlebar == null) {
        break missingId;
      }
      // Bound before word_num is searched, so an exception from this nested bind comes ahead of
      // any report that word_num is missing.
      UmengSocializeTitileBarBinding binding_umengSocializeShareTitlebar = UmengSocializeTitileBarBinding.bind(umengSocializeShareTitlebar);

      id = R.id.umeng_socialize_share_word_num;
      TextView umengSocializeShareWordNum = rootView.findViewById(id);
      if (umengSocializeShareWordNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as umengSocializeShareRoot; no cast is
      // needed because both parameters are View.
      return new UmengSocializePostShareBinding(rootView, umengSocializeFollowCheck,
          umengSocializeFollowLayout, umengSocializeLocationIc, umengSocializeLocationProgressbar,
          umengSocializeShareAt, umengSocializeShareBottomArea, umengSocializeShareEdittext,
          umengSocializeShareImage, umengSocializeShareLocation, umengSocializeSharePreviewImg,
          umengSocializeSharePreviewImgProgressbar, umengSocializeSharePreviewImgRemove,
          umengSocializeShareRoot, binding_umengSocializeShareTitlebar, umengSocializeShareWordNum);
    }
    // Runs only after a break; it converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
