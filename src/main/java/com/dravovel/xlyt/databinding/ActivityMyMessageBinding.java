/*
 * Gives callers typed, non-null references to the views of the activity_my_message layout, so they
 * need not search the tree themselves. An instance comes from inflate, which builds the tree and
 * passes its root to bind, or from bind alone on a tree that already exists. bind resolves every
 * id below the root and hands the results to the private constructor. Beyond these final
 * references there is no state, so one instance belongs to one inflated tree, and getRoot returns
 * that tree's top view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.PlayBtnView;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FrameLayout messageFragment;

  @NonNull
  public final PlayBtnView playBtn;

  /**
   * The comment, notice and private tabs repeat one pattern: a RelativeLayout and three TextViews
   * whose ids share the tab's prefix. Adding a tab means a field, a constructor parameter, an
   * assignment and a lookup in bind.
   */
  @NonNull
  public final RelativeLayout tabComment;

  @NonNull
  public final RelativeLayout tabNotice;

  @NonNull
  public final RelativeLayout tabPrivate;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTabLine;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvNoticeTabLine;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPrivateNum;

  @NonNull
  public final TextView tvPrivateTabLine;

  /**
   * Private, so the only way in is bind, which has already checked every argument against null.
   */
  private ActivityMyMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTab,
      @NonNull FrameLayout messageFragment, @NonNull PlayBtnView playBtn,
      @NonNull RelativeLayout tabComment, @NonNull RelativeLayout tabNotice,
      @NonNull RelativeLayout tabPrivate, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCommentTabLine,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeNum, @NonNull TextView tvNoticeTabLine,
      @NonNull TextView tvPrivate, @NonNull TextView tvPrivateNum,
      @NonNull TextView tvPrivateTabLine) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.messageFragment = messageFragment;
    this.playBtn = playBtn;
    this.tabComment = tabComment;
    this.tabNotice = tabNotice;
    this.tabPrivate = tabPrivate;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTabLine = tvCommentTabLine;
    this.tvNotice = tvNotice;
    this.tvNoticeNum = tvNoticeNum;
    this.tvNoticeTabLine = tvNoticeTabLine;
    this.tvPrivate = tvPrivate;
    this.tvPrivateNum = tvPrivateNum;
    this.tvPrivateTabLine = tvPrivateTabLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent;
    // the parent, if given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. Because the steps run in the listed order, only the first absent view is reported
    // even when several are missing.
    missingId: {
      id = R.id.ll_tab;
      // The target type is inferred from the variable, so a view of some other class under ll_tab
      // fails with ClassCastException rather than reaching the null check.
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.message_fragment;
      FrameLayout messageFragment = rootView.findViewById(id);
      if (messageFragment == null) {
        break missingId;
      }

      id = R.id.play_btn;
      PlayBtnView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tab_comment;
      RelativeLayout tabComment = rootView.findViewById(id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tab_notice;
      RelativeLayout tabNotice = rootView.findViewById(id);
      if (tabNotice == null) {
        break missingId;
      }

      id = R.id.tab_private;
      RelativeLayout tabPrivate = rootView.findViewById(id);
      if (tabPrivate == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_tab_line;
      TextView tvCommentTabLine = rootView.findViewById(id);
      if (tvCommentTabLine == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_num;
      TextView tvNoticeNum = rootView.findViewById(id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      id = R.id.tv_notice_tab_line;
      TextView tvNoticeTabLine = rootView.findViewById(id);
      if (tvNoticeTabLine == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_private_num;
      TextView tvPrivateNum = rootView.findViewById(id);
      if (tvPrivateNum == null) {
        break missingId;
      }

      id = R.id.tv_private_tab_line;
      TextView tvPrivateTabLine = rootView.findViewById(id);
      if (tvPrivateTabLine == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; a tree with another root class throws
      // ClassCastException here.
      return new ActivityMyMessageBinding((RelativeLayout) rootView, llTab, messageFragment,
          playBtn, tabComment, tabNotice, tabPrivate, tvComment, tvCommentNum, tvCommentTabLine,
          tvNotice, tvNoticeNum, tvNoticeTabLine, tvPrivate, tvPrivateNum, tvPrivateTabLine);
    }
    // Reached only by a break. For example, with ll_tab and message_fragment present but play_btn
    // absent, id holds R.id.play_btn, and the message ends in a resource name of the form
    // package:id/play_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
