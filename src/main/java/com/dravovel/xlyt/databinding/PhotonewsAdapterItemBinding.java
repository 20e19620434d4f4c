/*
 * Binds the photonews_adapter_item layout, whose RelativeLayout root holds a comment count, a
 * content LinearLayout, an image, a summary and a title. inflate produces the tree and hands it to
 * bind. bind finds five children by ID and reuses the root itself as the photonewsItemLayout
 * field, so that field and getRoot return the same object. A missing child makes bind throw a
 * NullPointerException naming it.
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

import com.dravovel.xlyt.R;

public final class PhotonewsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView photonewsCommentNum;

  @NonNull
  public final LinearLayout photonewsContent;

  @NonNull
  public final ImageView photonewsItemImg;

  @NonNull
  public final RelativeLayout photonewsItemLayout;

  @NonNull
  public final TextView photonewsItemSummary;

  @NonNull
  public final TextView photonewsItemTitle;

  private PhotonewsAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView photonewsCommentNum, @NonNull LinearLayout photonewsContent,
      @NonNull ImageView photonewsItemImg, @NonNull RelativeLayout photonewsItemLayout,
      @NonNull TextView photonewsItemSummary, @NonNull TextView photonewsItemTitle) {
    this.rootView = rootView;
    this.photonewsCommentNum = photonewsCommentNum;
    this.photonewsContent = photonewsContent;
    this.photonewsItemImg = photonewsItemImg;
    this.photonewsItemLayout = photonewsItemLayout;
    this.photonewsItemSummary = photonewsItemSummary;
    this.photonewsItemTitle = photonewsItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotonewsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotonewsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root, and addView attaches it only when
    // asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.photonews_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotonewsAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that breaking out leaves the failing ID for the
    // message after the block.
    missingId: {
      id = R.id.photonews_comment_num;
      TextView photonewsCommentNum = rootView.findViewById(id);
      if (photonewsCommentNum == null) {
        break missingId;
      }

      id = R.id.photonews_content;
      LinearLayout photonewsContent = rootView.findViewById(id);
      if (photonewsContent == null) {
        break missingId;
      }

      id = R.id.photonews_item_img;
      ImageView photonewsItemImg = rootView.findViewById(id);
      if (photonewsItemImg == null) {
        break missingId;
      }

      // No lookup is done here: the root view is cast and stored directly, so no ID is checked at
      // this step. A root that is not a RelativeLayout throws ClassCastException at this point,
      // before the summary and title are searched.
      RelativeLayout photonewsItemLayout = (RelativeLayout) rootView;

      id = R.id.photonews_item_summary;
      TextView photonewsItemSummary = rootView.findViewById(id);
      if (photonewsItemSummary == null) {
        break missingId;
      }

      id = R.id.photonews_item_title;
      TextView photonewsItemTitle = rootView.findViewById(id);
      if (photonewsItemTitle == null) {
        break missingId;
      }

      // photonewsItemLayout and the first argument are the same root view, so the binding holds it
      // twice, once as getRoot's value and once as a public field.
      return new PhotonewsAdapterItemBinding((RelativeLayout) rootView, photonewsCommentNum,
          photonewsContent, photonewsItemImg, photonewsItemLayout, photonewsItemSummary,
          photonewsItemTitle);
    }
    // Only the five searched IDs can reach this line, since the root step never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
