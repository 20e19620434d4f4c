/*
 * Binds the views of the radio_anchordynamic_item layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads lead to bind, which searches the inflated tree
 * for fourteen child ids in a fixed order. bind passes every match, plus the root cast to
 * LinearLayout, to the private constructor. The first id with no matching view stops the search
 * and is reported in a NullPointerException, so no instance exists with a missing view.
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
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.EllipseTextView;

public final class RadioAnchordynamicItemBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostGridView gradviewPhoto;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLinkIcon;

  @NonNull
  public final LinearLayout llCommentNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Typed as EllipseTextView, so a view of another class under tv_content makes the generic
   * findViewById assignment in bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final EllipseTextView tvContent;

  @NonNull
  public final TextView tvDeleteTop;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that only bind creates instances, and only after all fourteen lookups have returned
   * non-null views.
   */
  private RadioAnchordynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView gradviewPhoto, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLinkIcon, @NonNull LinearLayout llCommentNum,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlLink,
      @NonNull TextView tvCommentNum, @NonNull EllipseTextView tvContent,
      @NonNull TextView tvDeleteTop, @NonNull TextView tvEdit, @NonNull TextView tvLinkTitle,
      @NonNull TextView tvName, @NonNull TextView tvPraiseNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gradviewPhoto = gradviewPhoto;
    this.ivIcon = ivIcon;
    this.ivLinkIcon = ivLinkIcon;
    this.llCommentNum = llCommentNum;
    this.llContent = llContent;
    this.rlLink = rlLink;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDeleteTop = tvDeleteTop;
    this.tvEdit = tvEdit;
    this.tvLinkTitle = tvLinkTitle;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioAnchordynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is returned detached and the caller adds
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioAnchordynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent, which is what bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.radio_anchordynamic_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since children are searched beneath it and it is
   * later cast to LinearLayout.
   */
  @NonNull
  public static RadioAnchordynamicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are absent: if both iv_icon and
    // tv_time are missing, the exception names iv_icon.
    missingId: {
      id = R.id.gradview_photo;
      AtMostGridView gradviewPhoto = rootView.findViewById(id);
      if (gradviewPhoto == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_link_icon;
      ImageView ivLinkIcon = rootView.findViewById(id);
      if (ivLinkIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment_num;
      LinearLayout llCommentNum = rootView.findViewById(id);
      if (llCommentNum == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EllipseTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete_top;
      TextView tvDeleteTop = rootView.findViewById(id);
      if (tvDeleteTop == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is checked only after all lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      return new RadioAnchordynamicItemBinding((LinearLayout) rootView, gradviewPhoto, ivIcon,
          ivLinkIcon, llCommentNum, llContent, rlLink, tvCommentNum, tvContent, tvDeleteTop, tvEdit,
          tvLinkTitle, tvName, tvPraiseNum, tvTime);
    }
    // id still holds the last id assigned before the break, and getResourceName turns it into its
    // full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
