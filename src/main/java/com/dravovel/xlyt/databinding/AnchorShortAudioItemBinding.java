/*
 * Gives typed access to the anchor_short_audio_item layout, a RelativeLayout root with an image
 * view and three text views, each required. The inflate overloads create the item unattached and
 * forward its root to bind, which can also run on a tree from elsewhere. bind looks the four ids
 * up in order and throws a NullPointerException naming the first absent one, so every returned
 * binding has all fields set.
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

import com.dravovel.xlyt.R;

public final class AnchorShortAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shortAudioCollectNum;

  @NonNull
  public final TextView shortAudioCommentNum;

  @NonNull
  public final ImageView shortAudioImg;

  @NonNull
  public final TextView shortAudioTitle;

  /**
   * Called only by bind, with views already checked for null.
   */
  private AnchorShortAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shortAudioCollectNum, @NonNull TextView shortAudioCommentNum,
      @NonNull ImageView shortAudioImg, @NonNull TextView shortAudioTitle) {
    this.rootView = rootView;
    this.shortAudioCollectNum = shortAudioCollectNum;
    this.shortAudioCommentNum = shortAudioCommentNum;
    this.shortAudioImg = shortAudioImg;
    this.shortAudioTitle = shortAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorShortAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorShortAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the item root, not parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.anchor_short_audio_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorShortAudioItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.shortAudio_collect_num;
      TextView shortAudioCollectNum = rootView.findViewById(id);
      if (shortAudioCollectNum == null) {
        break missingId;
      }

      id = R.id.shortAudio_comment_num;
      TextView shortAudioCommentNum = rootView.findViewById(id);
      if (shortAudioCommentNum == null) {
        break missingId;
      }

      id = R.id.shortAudio_img;
      ImageView shortAudioImg = rootView.findViewById(id);
      if (shortAudioImg == null) {
        break missingId;
      }

      id = R.id.shortAudio_title;
      TextView shortAudioTitle = rootView.findViewById(id);
      if (shortAudioTitle == null) {
        break missingId;
      }

      // All four views exist; a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      return new AnchorShortAudioItemBinding((RelativeLayout) rootView, shortAudioCollectNum,
          shortAudioCommentNum, shortAudioImg, shortAudioTitle);
    }
    // For an item missing only shortAudio_img, the first two lookups pass, id holds shortAudio_img
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
