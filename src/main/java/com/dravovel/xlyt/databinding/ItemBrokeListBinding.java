/*
 * Holds typed references to the eleven ID-bearing child views of an inflated list-item layout
 * whose root is a LinearLayout: eight TextViews, an ImageView, a LinearLayout and an
 * AtMostGridView. Callers either inflate the layout or hand an existing view to bind; both ways,
 * bind resolves each child once, in declaration order, and the constructor stores them in final
 * fields. A binding exists only if every child was found, so its fields need no null checks.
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
import com.dravovel.xlyt.view.AtMostGridView;

/**
 * A view binding is a class that allows you to more easily write code that interacts with views.
 * Once a view binding class is generated for a layout,
 * it contains references to all the views that have an ID in that layout.
 */
public final class ItemBrokeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorLogo;

  @NonNull
  public final LinearLayout llCommentPraise;

  /**
   * Declared as AtMostGridView, so the view with ID photo_gridview must be that class or a
   * subclass; any other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final AtMostGridView photoGridview;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the root and all eleven views already
   * checked for null.
   */
  private ItemBrokeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchorLogo,
      @NonNull LinearLayout llCommentPraise, @NonNull AtMostGridView photoGridview,
      @NonNull TextView tvAuther, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvPraise, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnchorLogo = ivAnchorLogo;
    this.llCommentPraise = llCommentPraise;
    this.photoGridview = photoGridview;
    this.tvAuther = tvAuther;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvPraise = tvPraise;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root stays detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below instead of the inflater; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_broke_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching so that a break carries the failing ID out of the
      // block; the search covers rootView and its descendants, and the first null ends the block,
      // leaving later views unsearched.
      id = R.id.iv_anchor_logo;
      ImageView ivAnchorLogo = rootView.findViewById(id);
      if (ivAnchorLogo == null) {
        break missingId;
      }

      id = R.id.ll_comment_praise;
      LinearLayout llCommentPraise = rootView.findViewById(id);
      if (llCommentPraise == null) {
        break missingId;
      }

      id = R.id.photo_gridview;
      AtMostGridView photoGridview = rootView.findViewById(id);
      if (photoGridview == null) {
        break missingId;
      }

      id = R.id.tv_auther;
      TextView tvAuther = rootView.findViewById(id);
      if (tvAuther == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ItemBrokeListBinding((LinearLayout) rootView, ivAnchorLogo, llCommentPraise,
          photoGridview, tvAuther, tvComment, tvContent, tvDelete, tvPraise, tvStatus, tvTime,
          tvTitle);
    }
    // Turns the recorded ID into its resource name, one ending in id/tv_status if that lookup
    // failed, and reports it in a NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
