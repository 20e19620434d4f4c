/*
 * Binds item_short_audio_block, a FrameLayout root with thirteen required children: ten
 * ImageViews, two TextViews and one LinearLayout. inflate builds the tree and passes it to bind.
 * bind resolves the children by id in a fixed order and throws a NullPointerException naming the
 * first one absent. The root cast happens only after every lookup has succeeded.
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

public final class ItemShortAudioBlockBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind fills it from the passed view with a FrameLayout cast, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final TextView authorTxt;

  @NonNull
  public final ImageView cdImg;

  @NonNull
  public final ImageView cdIndexImg;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final ImageView img;

  /**
   * This is a child found under the id layout, not the root, and it is typed LinearLayout inside
   * the FrameLayout root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView qaImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView unlikeImg;

  /**
   * The constructor is private, so a holder exists only once bind has checked all thirteen
   * children are non-null.
   */
  private ItemShortAudioBlockBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView authorImg, @NonNull TextView authorTxt, @NonNull ImageView cdImg,
      @NonNull ImageView cdIndexImg, @NonNull ImageView commentImg, @NonNull ImageView img,
      @NonNull LinearLayout layout, @NonNull ImageView likeImg, @NonNull TextView nameTxt,
      @NonNull ImageView playImg, @NonNull ImageView qaImg, @NonNull ImageView shareImg,
      @NonNull ImageView unlikeImg) {
    this.rootView = rootView;
    this.authorImg = authorImg;
    this.authorTxt = authorTxt;
    this.cdImg = cdImg;
    this.cdIndexImg = cdIndexImg;
    this.commentImg = commentImg;
    this.img = img;
    this.layout = layout;
    this.likeImg = likeImg;
    this.nameTxt = nameTxt;
    this.playImg = playImg;
    this.qaImg = qaImg;
    this.shareImg = shareImg;
    this.unlikeImg = unlikeImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortAudioBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortAudioBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The conditional addView below attaches instead,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_short_audio_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortAudioBlockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view. For
    // example, if cd_img and share_img are both absent, the message names cd_img, because it is
    // checked earlier.
    missingId: {
      id = R.id.author_img;
      ImageView authorImg = rootView.findViewById(id);
      if (authorImg == null) {
        break missingId;
      }

      id = R.id.author_txt;
      TextView authorTxt = rootView.findViewById(id);
      if (authorTxt == null) {
        break missingId;
      }

      id = R.id.cd_img;
      ImageView cdImg = rootView.findViewById(id);
      if (cdImg == null) {
        break missingId;
      }

      id = R.id.cd_index_img;
      ImageView cdIndexImg = rootView.findViewById(id);
      if (cdIndexImg == null) {
        break missingId;
      }

      id = R.id.comment_img;
      ImageView commentImg = rootView.findViewById(id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The same id variable carries R.id.layout here, so a missing layout child is reported under
      // that name.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = rootView.findViewById(id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = rootView.findViewById(id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.qa_img;
      ImageView qaImg = rootView.findViewById(id);
      if (qaImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      // This is the last of thirteen checks. If only unlike_img is absent, twelve lookups succeed
      // and the error names unlike_img.
      id = R.id.unlike_img;
      ImageView unlikeImg = rootView.findViewById(id);
      if (unlikeImg == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups, so a missing child is always
      // reported before a wrongly typed root.
      return new ItemShortAudioBlockBinding((FrameLayout) rootView, authorImg, authorTxt, cdImg,
          cdIndexImg, commentImg, img, layout, likeImg, nameTxt, playImg, qaImg, shareImg,
          unlikeImg);
    }
    // getResourceName gives package:id/entry for the stored id, and it throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
