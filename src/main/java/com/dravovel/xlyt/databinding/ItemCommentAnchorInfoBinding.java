/*
 * Holds direct references to sixteen views of the item_comment_anchor_info layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which creates the tree and hands it to bind,
 * or from bind alone when the tree already exists. bind resolves each id in declaration order,
 * stops at the first one that is absent and reports it by resource name. Only a full set reaches
 * the private constructor, so every public field is non-null for the life of the binding.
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

public final class ItemCommentAnchorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View commentDividerLine;

  /**
   * bind requires the view with this id to be an AtMostListView; a different class under the same
   * id throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final AtMostListView commentListView;

  @NonNull
  public final TextView commentTopText;

  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final RichText contentTxt;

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
   * Private: bind is the only caller, and only with all sixteen views in hand.
   */
  private ItemCommentAnchorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View commentDividerLine, @NonNull AtMostListView commentListView,
      @NonNull TextView commentTopText, @NonNull TextView commentTxt,
      @NonNull RichText contentTxt, @NonNull TextView goodTxt, @NonNull ImageView headImg,
      @NonNull ImageView logoImg, @NonNull TextView moreTxt, @NonNull TextView nameTxt,
      @NonNull AtMostGridView photoGridview, @NonNull TextView timeTxt,
      @NonNull LinearLayout userLayout, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.commentDividerLine = commentDividerLine;
    this.commentListView = commentListView;
    this.commentTopText = commentTopText;
    this.commentTxt = commentTxt;
    this.contentTxt = contentTxt;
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
   * Returns the same LinearLayout the constructor received; the narrowed type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root's layout_ attributes have nothing to
    // produce layout params from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item root itself rather than the
    // parent; parent is still passed so its layout params apply. Passing attachToParent true with
    // a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_comment_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentAnchorInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so on a break it still holds the id that came back
    // null. If the first fifteen are found and voice_txt is not, the message names voice_txt.
    missingId: {
      id = R.id.comment_divider_line;
      // findViewById tests rootView itself before searching its descendants, and if several views
      // share the id it returns the first one it reaches.
      View commentDividerLine = rootView.findViewById(id);
      if (commentDividerLine == null) {
        break missingId;
      }

      id = R.id.comment_listView;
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

      // The cast of the root to LinearLayout comes after all lookups, so a root of the wrong type
      // that still holds every id fails here with ClassCastException.
      return new ItemCommentAnchorInfoBinding((LinearLayout) rootView, commentDividerLine,
          commentListView, commentTopText, commentTxt, contentTxt, goodTxt, headImg, logoImg,
          moreTxt, nameTxt, photoGridview, timeTxt, userLayout, voiceImg, voiceLayout, voiceTxt);
    }
    // Built only on this path; getResourceName gives the package:type/entry form of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
