/*
 * Binds the item_comment_live layout to sixteen typed fields under a RelativeLayout root. It
 * resolves the same ids as ItemCommentBinding except delete_txt, and the same set as
 * ItemCommentAnchorInfoBinding but with a different root type. inflate makes the tree and forwards
 * it to bind. bind looks the ids up in order, throws on the first absent one and otherwise passes
 * every view to the private constructor, so the fields are never null.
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

public final class ItemCommentLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as View, so whatever class has the comment_divider_line id is accepted.
   */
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
   * Only bind calls this, after checking all sixteen views.
   */
  private ItemCommentLiveBinding(@NonNull RelativeLayout rootView,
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
   * Returns the RelativeLayout that bind cast the root to, so callers need no further cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes cannot become layout params, and
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root even when attachToParent is true;
    // parent is only used here to build layout params. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_comment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first, so leaving through break keeps the id whose lookup returned null.
    // If photo_gridview is the first one absent, the message names photo_gridview and the later
    // ids are never searched.
    missingId: {
      id = R.id.comment_divider_line;
      // findViewById matches rootView itself before its descendants; where several views share an
      // id, the first one reached is bound.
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
      // voice_layout must resolve to a RelativeLayout; another class under this id throws
      // ClassCastException on this assignment.
      RelativeLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_txt;
      TextView voiceTxt = rootView.findViewById(id);
      if (voiceTxt == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout throws
      // ClassCastException only after every id has been found.
      return new ItemCommentLiveBinding((RelativeLayout) rootView, commentDividerLine,
          commentListView, commentTopText, commentTxt, contentTxt, goodTxt, headImg, logoImg,
          moreTxt, nameTxt, photoGridview, timeTxt, userLayout, voiceImg, voiceLayout, voiceTxt);
    }
    // Only reached after a break; getResourceName yields the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
