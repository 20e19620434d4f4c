/*
 * Binds the secondary_comment_head layout. inflate builds the tree, and bind resolves sixteen
 * child views by id into non-null public fields, including a RichText and an AtMostGridView from
 * the app's own view package. One more field, secondaryCommentRl, is never looked up; it is the
 * root itself cast to RelativeLayout, so it and getRoot return the same object. A layout missing
 * any of the sixteen ids makes bind throw with that id's name, so any instance carries every view.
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

public final class SecondaryCommentHeadBinding implements ViewBinding {
  /**
   * Holds the same object as secondaryCommentRl, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View commentDividerLine;

  /**
   * Assigned from findViewById as a RichText; a view of another class under content_tv fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RichText contentTv;

  /**
   * Same as contentTv: photo_gridview must be an AtMostGridView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AtMostGridView photoGridview;

  @NonNull
  public final ImageView priseIv;

  @NonNull
  public final LinearLayout priseLl;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final TextView replyNumTv;

  @NonNull
  public final TextView replyTv;

  /**
   * Not found by id: bind casts the root into it, so it is identical to rootView and needs no
   * lookup.
   */
  @NonNull
  public final RelativeLayout secondaryCommentRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvPriseNum;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  private SecondaryCommentHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull View commentDividerLine, @NonNull RichText contentTv,
      @NonNull AtMostGridView photoGridview, @NonNull ImageView priseIv,
      @NonNull LinearLayout priseLl, @NonNull LinearLayout replyLl, @NonNull TextView replyNumTv,
      @NonNull TextView replyTv, @NonNull RelativeLayout secondaryCommentRl,
      @NonNull TextView timeTv, @NonNull TextView tvPriseNum, @NonNull ImageView userHeadImg,
      @NonNull LinearLayout userLayout, @NonNull TextView userNameTv, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.commentDividerLine = commentDividerLine;
    this.contentTv = contentTv;
    this.photoGridview = photoGridview;
    this.priseIv = priseIv;
    this.priseLl = priseLl;
    this.replyLl = replyLl;
    this.replyNumTv = replyNumTv;
    this.replyTv = replyTv;
    this.secondaryCommentRl = secondaryCommentRl;
    this.timeTv = timeTv;
    this.tvPriseNum = tvPriseNum;
    this.userHeadImg = userHeadImg;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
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
  public static SecondaryCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind works on the inflated root and not on the parent.
    View root = inflater.inflate(R.layout.secondary_comment_head, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryCommentHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, with the root cast inserted after reply_tv. For example, with
    // reply_tv present and time_tv absent, the cast succeeds, id is R.id.time_tv at the break, the
    // message names time_tv, and the seven later ids are skipped.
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

      id = R.id.photo_gridview;
      AtMostGridView photoGridview = rootView.findViewById(id);
      if (photoGridview == null) {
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

      // This cast runs midway, so a root that is not a RelativeLayout throws ClassCastException
      // before time_tv and the later ids are checked. id is not updated here, because no lookup
      // can fail at this step.
      RelativeLayout secondaryCommentRl = (RelativeLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_prise_num;
      TextView tvPriseNum = rootView.findViewById(id);
      if (tvPriseNum == null) {
        break missingId;
      }

      // userHead_img and userName_tv mix camel and snake case in their resource names and must be
      // referenced exactly as written.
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

      // The root goes in twice, as rootView and as secondaryCommentRl; this cast cannot fail once
      // the one above has succeeded.
      return new SecondaryCommentHeadBinding((RelativeLayout) rootView, commentDividerLine,
          contentTv, photoGridview, priseIv, priseLl, replyLl, replyNumTv, replyTv,
          secondaryCommentRl, timeTv, tvPriseNum, userHeadImg, userLayout, userNameTv, voiceImg,
          voiceLayout, voiceTxt);
    }
    // Only reached by a break, where id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
