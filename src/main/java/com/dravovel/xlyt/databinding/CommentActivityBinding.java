/*
 * Binds the comment_activity layout: a comment ListView inside a RefreshLayout, texts and a
 * picture describing the item being commented on, an empty-state text, and an included bottom
 * input area. inflate loads the layout and delegates to bind. bind resolves the children in order
 * and, for the included part, calls InputCommentBottomBinding.bind so the input's views are
 * reachable through viewInput. The holder is built once and its fields never change afterwards.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class CommentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView commentActivityList;

  @NonNull
  public final TextView commentColumnNameTxt;

  @NonNull
  public final TextView commentNumTxt;

  @NonNull
  public final ImageView commentPicImg;

  @NonNull
  public final TextView commentSongNameTxt;

  @NonNull
  public final TextView noCommentTxt;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Nested binding for the included input area. Its root is the view found under view_input, and
   * its own children are reached as fields of this object.
   */
  @NonNull
  public final InputCommentBottomBinding viewInput;

  private CommentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView commentActivityList, @NonNull TextView commentColumnNameTxt,
      @NonNull TextView commentNumTxt, @NonNull ImageView commentPicImg,
      @NonNull TextView commentSongNameTxt, @NonNull TextView noCommentTxt,
      @NonNull RefreshLayout refreshLayout, @NonNull InputCommentBottomBinding viewInput) {
    this.rootView = rootView;
    this.commentActivityList = commentActivityList;
    this.commentColumnNameTxt = commentColumnNameTxt;
    this.commentNumTxt = commentNumTxt;
    this.commentPicImg = commentPicImg;
    this.commentSongNameTxt = commentSongNameTxt;
    this.noCommentTxt = noCommentTxt;
    this.refreshLayout = refreshLayout;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is this layout's root; attaching goes through
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order and the first missing one wins. For example, if both
    // no_comment_txt and refresh_layout are absent, the break happens at no_comment_txt and only
    // that id is reported.
    missingId: {
      id = R.id.comment_activity_list;
      ListView commentActivityList = (ListView) rootView.findViewById(id);
      if (commentActivityList == null) {
        break missingId;
      }

      id = R.id.comment_column_name_txt;
      TextView commentColumnNameTxt = (TextView) rootView.findViewById(id);
      if (commentColumnNameTxt == null) {
        break missingId;
      }

      id = R.id.comment_num_txt;
      TextView commentNumTxt = (TextView) rootView.findViewById(id);
      if (commentNumTxt == null) {
        break missingId;
      }

      id = R.id.comment_pic_img;
      ImageView commentPicImg = (ImageView) rootView.findViewById(id);
      if (commentPicImg == null) {
        break missingId;
      }

      id = R.id.comment_song_name_txt;
      TextView commentSongNameTxt = (TextView) rootView.findViewById(id);
      if (commentSongNameTxt == null) {
        break missingId;
      }

      id = R.id.no_comment_txt;
      TextView noCommentTxt = (TextView) rootView.findViewById(id);
      if (noCommentTxt == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_input;
      // Kept as a plain View because it is only passed to the nested binding, which checks the
      // children inside the include itself.
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }
      // If a view inside the include is missing, the nested bind throws its own
      // NullPointerException. That exception leaves this method directly, not through the
      // missingId path below.
      InputCommentBottomBinding binding_viewInput = InputCommentBottomBinding.bind(viewInput);

      return new CommentActivityBinding((LinearLayout) rootView, commentActivityList,
          commentColumnNameTxt, commentNumTxt, commentPicImg, commentSongNameTxt, noCommentTxt,
          refreshLayout, binding_viewInput);
    }
    // Reached only by a break. id then holds the last id assigned before the break, which is the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
