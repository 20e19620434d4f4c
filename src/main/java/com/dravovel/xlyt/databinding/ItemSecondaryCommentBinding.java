/*
 * Holds typed references into the item_secondary_comment layout, whose root is a RelativeLayout,
 * with twelve children looked up by id. inflate builds the tree and hands it to bind. bind
 * resolves the children in a fixed order and stops at the first one absent, reporting its resource
 * name in a NullPointerException. The public rootView field and getRoot refer to the same root
 * object.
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
import com.dravovel.xlyt.view.RichText;

public final class ItemSecondaryCommentBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which bind fills with the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View commentDividerLine;

  /**
   * bind assigns the view found under content_tv to this type, so a view of any other class there
   * throws ClassCastException at that assignment.
   */
  @NonNull
  public final RichText contentTv;

  @NonNull
  public final ImageView priseIv;

  @NonNull
  public final LinearLayout priseLl;

  @NonNull
  public final TextView priseNumTv;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final TextView replyNumTv;

  @NonNull
  public final TextView replyTv;

  /**
   * This is not a child lookup: it is set from the cast of the view passed to bind, so it is the
   * same instance as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  private ItemSecondaryCommentBinding(@NonNull RelativeLayout rootView_,
      @NonNull View commentDividerLine, @NonNull RichText contentTv, @NonNull ImageView priseIv,
      @NonNull LinearLayout priseLl, @NonNull TextView priseNumTv, @NonNull LinearLayout replyLl,
      @NonNull TextView replyNumTv, @NonNull TextView replyTv, @NonNull RelativeLayout rootView,
      @NonNull TextView timeTv, @NonNull ImageView userHeadImg, @NonNull LinearLayout userLayout,
      @NonNull TextView userNameTv) {
    this.rootView_ = rootView_;
    this.commentDividerLine = commentDividerLine;
    this.contentTv = contentTv;
    this.priseIv = priseIv;
    this.priseLl = priseLl;
    this.priseNumTv = priseNumTv;
    this.replyLl = replyLl;
    this.replyNumTv = replyNumTv;
    this.replyTv = replyTv;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.userHeadImg = userHeadImg;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSecondaryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by addView below instead,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_secondary_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names the first absent view.
    // Lookups run in field order, so if both prise_iv and reply_tv are missing, the message names
    // prise_iv.
    missingId: {
      id = R.id.comment_divider_line;
      View commentDividerLine = rootView.findViewById(id);
      if (commentDividerLine == null) {
        break missingId;
      }

      id = R.id.content_tv;
      RichText contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.prise_iv;
      ImageView priseIv = rootView.findViewById(id);
      if (priseIv == null) {
        break missingId;
      }

      id = R.id.prise_ll;
      LinearLayout priseLl = rootView.findViewById(id);
      if (priseLl == null) {
        break missingId;
      }

      id = R.id.prise_num_tv;
      TextView priseNumTv = rootView.findViewById(id);
      if (priseNumTv == null) {
        break missingId;
      }

      id = R.id.reply_ll;
      LinearLayout replyLl = rootView.findViewById(id);
      if (replyLl == null) {
        break missingId;
      }

      id = R.id.reply_num_tv;
      TextView replyNumTv = rootView.findViewById(id);
      if (replyNumTv == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = rootView.findViewById(id);
      if (replyTv == null) {
        break missingId;
      }

      // This cast sits between the reply_tv and time_tv lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, before time_tv and the later ids
      // are checked, even if one of those is also missing.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userHead_img;
      ImageView userHeadImg = rootView.findViewById(id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The first argument repeats the cast that produced rootView2, so getRoot and the rootView
      // field return one object.
      return new ItemSecondaryCommentBinding((RelativeLayout) rootView, commentDividerLine,
          contentTv, priseIv, priseLl, priseNumTv, replyLl, replyNumTv, replyTv, rootView2, timeTv,
          userHeadImg, userLayout, userNameTv);
    }
    // getResourceName yields the full name in the form package:id/entry. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
