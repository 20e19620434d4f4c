/*
 * Binds eight views of input_img_text_web_bottom to public fields under a LinearLayout root,
 * including a LottieAnimationView from the Lottie library. inflate creates the tree and hands it
 * to bind, after adding it to a parent if asked. bind resolves each id with findViewById in a
 * fixed order, stops at the first null and throws a NullPointerException that names it. Otherwise
 * it passes all eight views and the cast root to the private constructor, and the binding keeps
 * these references and nothing else.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;

public final class InputImgTextWebBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomComment;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final LinearLayout llBottomComment;

  @NonNull
  public final LinearLayout llBottomShare;

  /**
   * The lookup for ltFav requires the view with that id to be a LottieAnimationView, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ltFav;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvBottomCommentNum;

  @NonNull
  public final TextView tvSignUp;

  private InputImgTextWebBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomComment, @NonNull ImageView ivFavourite,
      @NonNull LinearLayout llBottomComment, @NonNull LinearLayout llBottomShare,
      @NonNull LottieAnimationView ltFav, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvBottomCommentNum, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.ivBottomComment = ivBottomComment;
    this.ivFavourite = ivFavourite;
    this.llBottomComment = llBottomComment;
    this.llBottomShare = llBottomShare;
    this.ltFav = ltFav;
    this.rlComment = rlComment;
    this.tvBottomCommentNum = tvBottomCommentNum;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputImgTextWebBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputImgTextWebBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The addView that follows requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_img_text_web_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputImgTextWebBottomBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bottom_comment;
      ImageView ivBottomComment = rootView.findViewById(id);
      if (ivBottomComment == null) {
        break missingId;
      }

      // R.id.ivFavourite and R.id.ltFav are camelCase while the other ids are snake_case; the
      // lookups use these exact names.
      id = R.id.ivFavourite;
      ImageView ivFavourite = rootView.findViewById(id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ll_bottom_comment;
      LinearLayout llBottomComment = rootView.findViewById(id);
      if (llBottomComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom_share;
      LinearLayout llBottomShare = rootView.findViewById(id);
      if (llBottomShare == null) {
        break missingId;
      }

      id = R.id.ltFav;
      LottieAnimationView ltFav = rootView.findViewById(id);
      if (ltFav == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment_num;
      TextView tvBottomCommentNum = rootView.findViewById(id);
      if (tvBottomCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new InputImgTextWebBottomBinding((LinearLayout) rootView, ivBottomComment, ivFavourite,
          llBottomComment, llBottomShare, ltFav, rlComment, tvBottomCommentNum, tvSignUp);
    }
    // For example, if tv_bottom_comment_num is absent, the six earlier lookups pass, tv_sign_up is
    // never tried, and the message names tv_bottom_comment_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
