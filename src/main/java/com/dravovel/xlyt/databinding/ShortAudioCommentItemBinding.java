/*
 * Binds the short_audio_comment_item layout, a RelativeLayout root, to seventeen views: sixteen
 * found by id, plus commentItemRl, which is the root itself. bind looks up the sixteen one after
 * another and stops at the first missing id, so a returned binding has every public field set.
 * inflate only builds the tree and leaves all checks to bind. Field types mix platform widgets
 * with RichText and AtMostGridView, and each lookup's result is cast to its field's type.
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
import com.dravovel.xlyt.view.RichText;

public final class ShortAudioCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class may carry comment_divider_line, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View commentDividerLine;

  /**
   * The same object that getRoot returns: it is the root cast to RelativeLayout, not a separate
   * child.
   */
  @NonNull
  public final RelativeLayout commentItemRl;

  @NonNull
  public final RichText contentTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  /**
   * Assigned from a lookup cast to AtMostGridView, so the cast fails if the XML uses another class
   * for photo_gridview.
   */
  @NonNull
  public final AtMostGridView photoGridview;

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

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  /**
   * Parameter order matches the field order and the lookup order in bind. With eighteen arguments,
   * several of the same type, a reordered call would still compile but assign the views to the
   * wrong fields.
   */
  private ShortAudioCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View commentDividerLine, @NonNull RelativeLayout commentItemRl,
      @NonNull RichText contentTv, @NonNull ImageView headImg, @NonNull TextView nameTv,
      @NonNull AtMostGridView photoGridview, @NonNull ImageView priseIv,
      @NonNull LinearLayout priseLl, @NonNull TextView priseNumTv, @NonNull LinearLayout replyLl,
      @NonNull TextView replyNumTv, @NonNull TextView replyTv, @NonNull TextView timeTv,
      @NonNull LinearLayout userLayout, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.commentDividerLine = commentDividerLine;
    this.commentItemRl = commentItemRl;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.photoGridview = photoGridview;
    this.priseIv = priseIv;
    this.priseLl = priseLl;
    this.priseNumTv = priseNumTv;
    this.replyLl = replyLl;
    this.replyNumTv = replyNumTv;
    this.replyTv = replyTv;
    this.timeTv = timeTv;
    this.userLayout = userLayout;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceTxt = voiceTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortAudioCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortAudioCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.short_audio_comment_item, parent, false);
    if (attachToParent) {
      // Runs before bind, so bind sees the inflated root and not the parent. A parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortAudioCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      View commentDividerLine = rootView.findViewById(R.id.comment_divider_line);
      if (commentDividerLine == null) {
        id = R.id.comment_divider_line;
        break missingId;
      }
      // Needs no null check because it is rootView itself. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before any later lookup.
      RelativeLayout commentItemRl = (RelativeLayout) rootView;
      RichText contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        id = R.id.content_tv;
        break missingId;
      }
      ImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        id = R.id.head_img;
        break missingId;
      }
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }
      AtMostGridView photoGridview = rootView.findViewById(R.id.photo_gridview);
      if (photoGridview == null) {
        id = R.id.photo_gridview;
        break missingId;
      }
      // Example: if prise_iv and reply_ll are both absent, the search stops here and the message
      // names only prise_iv.
      ImageView priseIv = rootView.findViewById(R.id.prise_iv);
      if (priseIv == null) {
        id = R.id.prise_iv;
        break missingId;
      }
      LinearLayout priseLl = rootView.findViewById(R.id.prise_ll);
      if (priseLl == null) {
        id = R.id.prise_ll;
        break missingId;
      }
      TextView priseNumTv = rootView.findViewById(R.id.prise_num_tv);
      if (priseNumTv == null) {
        id = R.id.prise_num_tv;
        break missingId;
      }
      LinearLayout replyLl = rootView.findViewById(R.id.reply_ll);
      if (replyLl == null) {
        id = R.id.reply_ll;
        break missingId;
      }
      TextView replyNumTv = rootView.findViewById(R.id.reply_num_tv);
      if (replyNumTv == null) {
        id = R.id.reply_num_tv;
        break missingId;
      }
      TextView replyTv = rootView.findViewById(R.id.reply_tv);
      if (replyTv == null) {
        id = R.id.reply_tv;
        break missingId;
      }
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }
      LinearLayout userLayout = rootView.findViewById(R.id.user_layout);
      if (userLayout == null) {
        id = R.id.user_layout;
        break missingId;
      }
      ImageView voiceImg = rootView.findViewById(R.id.voice_img);
      if (voiceImg == null) {
        id = R.id.voice_img;
        break missingId;
      }
      // Same type as the root and commentItemRl, but a distinct view found by id inside the tree.
      RelativeLayout voiceLayout = rootView.findViewById(R.id.voice_layout);
      if (voiceLayout == null) {
        id = R.id.voice_layout;
        break missingId;
      }
      TextView voiceTxt = rootView.findViewById(R.id.voice_txt);
      if (voiceTxt == null) {
        id = R.id.voice_txt;
        break missingId;
      }
      return new ShortAudioCommentItemBinding((RelativeLayout) rootView, commentDividerLine,
          commentItemRl, contentTv, headImg, nameTv, photoGridview, priseIv, priseLl, priseNumTv,
          replyLl, replyNumTv, replyTv, timeTv, userLayout, voiceImg, voiceLayout, voiceTxt);
    }
    // getResourceName resolves the id to a package:type/entry name. This line is reached only
    // after a break, so id is always assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
