/*
 * Binds the broke_item_new layout, a LinearLayout root holding sixteen child views: frame, linear
 * and relative layouts, ImageViews, TextViews, an AtMostGridView for gradview_photo and an
 * EllipseTextView for tv_content. inflate builds the tree and passes it to bind. bind resolves
 * each child by ID in a fixed order and stops at the first one missing; otherwise it creates an
 * instance through the private constructor. The public final fields are set once there, so an
 * instance always refers to the views it was bound with.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BrokeItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCall;

  @NonNull
  public final AtMostGridView gradviewPhoto;

  @NonNull
  public final ImageView ivComment;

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

  @NonNull
  public final EllipseTextView tvContent;

  @NonNull
  public final TextView tvDeleteTop;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind, once every one of the sixteen lookups has returned non-null; the fields
   * are assigned once here and never changed.
   */
  private BrokeItemNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCall,
      @NonNull AtMostGridView gradviewPhoto, @NonNull ImageView ivComment, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLinkIcon, @NonNull LinearLayout llCommentNum,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlLink, @NonNull TextView tvCommentNum,
      @NonNull EllipseTextView tvContent, @NonNull TextView tvDeleteTop,
      @NonNull TextView tvLinkTitle, @NonNull TextView tvName, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flCall = flCall;
    this.gradviewPhoto = gradviewPhoto;
    this.ivComment = ivComment;
    this.ivIcon = ivIcon;
    this.ivLinkIcon = ivLinkIcon;
    this.llCommentNum = llCommentNum;
    this.llContent = llContent;
    this.rlLink = rlLink;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDeleteTop = tvDeleteTop;
    this.tvLinkTitle = tvLinkTitle;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokeItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokeItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without attaching;
    // the addView below does the attaching, and it needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.broke_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokeItemNewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the exception names the first missing view in the
    // order below. For example, if iv_icon and tv_time are both absent, only iv_icon is reported,
    // and the lookups after it never run.
    int id;
    missingId: {
      id = R.id.flCall;
      FrameLayout flCall = rootView.findViewById(id);
      if (flCall == null) {
        break missingId;
      }

      id = R.id.gradview_photo;
      // findViewById's generic result is cast on assignment, so a view of any class other than
      // AtMostGridView under gradview_photo throws ClassCastException instead of reaching the null
      // check.
      AtMostGridView gradviewPhoto = rootView.findViewById(id);
      if (gradviewPhoto == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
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
      // The same cast applies here: tv_content must be an EllipseTextView, or this line throws
      // ClassCastException.
      EllipseTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete_top;
      TextView tvDeleteTop = rootView.findViewById(id);
      if (tvDeleteTop == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast fails after all the children
      // have been resolved.
      return new BrokeItemNewBinding((LinearLayout) rootView, flCall, gradviewPhoto, ivComment,
          ivIcon, ivLinkIcon, llCommentNum, llContent, rlLink, tvCommentNum, tvContent, tvDeleteTop,
          tvLinkTitle, tvName, tvPraiseNum, tvStatus, tvTime);
    }
    // id still holds the ID whose lookup returned null; getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
