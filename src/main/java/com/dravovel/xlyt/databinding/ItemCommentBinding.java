/*
 * Binds the item_comment layout, whose root is a RelativeLayout, to seventeen typed fields.
 * inflate creates the tree and passes it to bind, while bind alone serves a tree that already
 * exists. bind finds each id in the order the fields are declared and stops at the first absent
 * one with a NullPointerException naming it, so the private constructor only ever receives a
 * complete, non-null set. It resolves the same ids as ItemCommentLiveBinding plus delete_txt.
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
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.RichText;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout here, so bind casts the passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View commentDividerLine;

  @NonNull
  public final AtMostListView commentListView;

  @NonNull
  public final TextView commentTopText;

  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final RichText contentTxt;

  /**
   * Of the three comment bindings, only this one requires delete_txt; a tree without that id fails
   * bind.
   */
  @NonNull
  public final TextView deleteTxt;

  @NonNull
  public final TextView goodTxt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final AtMostGridView photoGridview;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  /**
   * Private, so bind is the only source of instances, and every argument has been checked non-null
   * before it gets here.
   */
  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull View commentDividerLine,
      @NonNull AtMostListView commentListView, @NonNull TextView commentTopText,
      @NonNull TextView commentTxt, @NonNull RichText contentTxt, @NonNull TextView deleteTxt,
      @NonNull TextView goodTxt, @NonNull ImageView headImg, @NonNull ImageView logoImg,
      @NonNull TextView moreTxt, @NonNull TextView nameTxt, @NonNull AtMostGridView photoGridview,
      @NonNull TextView timeTxt, @NonNull LinearLayout userLayout, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.commentDividerLine = commentDividerLine;
    this.commentListView = commentListView;
    this.commentTopText = commentTopText;
    this.commentTxt = commentTxt;
    this.contentTxt = contentTxt;
    this.deleteTxt = deleteTxt;
    this.goodTxt = goodTxt;
    this.headImg = headImg;
    this.logoImg = logoImg;
    this.moreTxt = moreTxt;
    this.nameTxt = nameTxt;
    this.photoGridview = photoGridview;
    this.timeTxt = timeTxt;
    this.userLayout = userLayout;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceTxt = voiceTxt;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout_ attributes on the root have no parent to turn into layout params, and
    // the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item root, not parent. The explicit
    // addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, the break leaves it on the missing one. With
    // comment_divider_line through content_txt found but delete_txt absent, the exception names
    // delete_txt.
    missingId: {
      id = R.id.comment_divider_line;
      View commentDividerLine = rootView.findViewById(id);
      if (commentDividerLine == null) {
        break missingId;
      }

      id = R.id.comment_listView;
      // findViewById casts to the declared local type, so a view with this id but of another class
      // throws ClassCastException here, not the missing-id error.
      AtMostListView commentListView = rootView.findViewById(id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.comment_top_text;
      TextView commentTopText = rootView.findViewById(id);
      if (commentTopText == null) {
        break missingId;
      }

      id = R.id.comment_txt;
      TextView commentTxt = rootView.findViewById(id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.content_txt;
      RichText contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = rootView.findViewById(id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.good_txt;
      TextView goodTxt = rootView.findViewById(id);
      if (goodTxt == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.more_txt;
      TextView moreTxt = rootView.findViewById(id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.photo_gridview;
      AtMostGridView photoGridview = rootView.findViewById(id);
      if (photoGridview == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.user_layout;
      // user_layout must be a LinearLayout even though the root is a RelativeLayout.
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      RelativeLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_txt;
      TextView voiceTxt = rootView.findViewById(id);
      if (voiceTxt == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemCommentBinding((RelativeLayout) rootView, commentDividerLine, commentListView,
          commentTopText, commentTxt, contentTxt, deleteTxt, goodTxt, headImg, logoImg, moreTxt,
          nameTxt, photoGridview, timeTxt, userLayout, voiceImg, voiceLayout, voiceTxt);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
