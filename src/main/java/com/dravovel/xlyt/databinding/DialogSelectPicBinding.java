/*
 * Binds the dialog_select_pic layout to two ImageViews and a TextView under a LinearLayout root.
 * inflate builds the tree, optionally attaches it, and hands the root to bind, which finds
 * vote_camera, vote_cancel and vote_gallery in that order and throws on the first one absent.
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

public final class DialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voteCamera;

  /**
   * Unlike the other two fields this is a TextView, so a layout that makes vote_cancel an
   * ImageView fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView voteCancel;

  @NonNull
  public final ImageView voteGallery;

  private DialogSelectPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView voteCamera,
      @NonNull TextView voteCancel, @NonNull ImageView voteGallery) {
    this.rootView = rootView;
    this.voteCamera = voteCamera;
    this.voteCancel = voteCancel;
    this.voteGallery = voteGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.vote_camera;
      ImageView voteCamera = rootView.findViewById(id);
      if (voteCamera == null) {
        break missingId;
      }

      // If vote_camera exists but vote_cancel does not, id is R.id.vote_cancel at the break and
      // vote_gallery is never searched.
      id = R.id.vote_cancel;
      TextView voteCancel = rootView.findViewById(id);
      if (voteCancel == null) {
        break missingId;
      }

      id = R.id.vote_gallery;
      ImageView voteGallery = rootView.findViewById(id);
      if (voteGallery == null) {
        break missingId;
      }

      return new DialogSelectPicBinding((LinearLayout) rootView, voteCamera, voteCancel,
          voteGallery);
    }
    // Converts the saved int id to its resource name so the exception names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
