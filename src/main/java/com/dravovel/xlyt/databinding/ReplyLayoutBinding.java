/*
 * Binds the reply layout's views to typed fields. inflate builds the tree from
 * R.layout.reply_layout, optionally adds it to a parent, and passes the root to bind. bind looks
 * up each required child by id in a fixed order and, only when all are found, builds the binding
 * through the private constructor. The result exposes the root as an EmojiLayout plus 48 public
 * final view references that stay fixed for the binding's life. If any id is absent, bind stops at
 * the first missing one and throws NullPointerException naming it, so callers never receive a
 * partly filled binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.emoji.EmojiLayout;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the root view
 * through getRoot.
 */
public final class ReplyLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as
   * EmojiLayout.
   */
  @NonNull
  private final EmojiLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under bottom_view, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView commentTitleTxt;

  /**
   * The view under gv_font_bubble must be a GridView or a subclass of it; any other class fails in
   * bind with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final GridView gvFontBubble;

  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final RelativeLayout llFacechoose;

  @NonNull
  public final RelativeLayout llFontchoose;

  @NonNull
  public final ImageView recordCancelImg;

  @NonNull
  public final TextView recordCancelTxt;

  @NonNull
  public final ImageView recordVolumeImg;

  @NonNull
  public final RelativeLayout recordVolumeLayout;

  @NonNull
  public final TextView replyCancel;

  @NonNull
  public final RelativeLayout replyCancelOrCommit;

  @NonNull
  public final ImageView replyChooseFont;

  @NonNull
  public final ImageView replyChooseImage;

  @NonNull
  public final ImageView replyChooseRecord;

  /**
   * Held as an EditText, so callers can read and change its editable text without a cast.
   */
  @NonNull
  public final EditText replyEdittext;

  @NonNull
  public final ImageView replyEmojiImage;

  @NonNull
  public final LinearLayout replyImageAbove;

  @NonNull
  public final TextView replyImageCamera;

  @NonNull
  public final TextView replyImageGallery;

  /**
   * Must be an androidx.recyclerview.widget.RecyclerView or a subclass of it in the layout,
   * because that is the class this field is declared with.
   */
  @NonNull
  public final RecyclerView replyImagePreview;

  @NonNull
  public final RelativeLayout replyLayoutButtom;

  @NonNull
  public final View replyLayoutDivideline1;

  @NonNull
  public final LinearLayout replyLayoutEdittext;

  @NonNull
  public final RelativeLayout replyLayoutImage;

  @NonNull
  public final RelativeLayout replyLayoutRecord;

  @NonNull
  public final View replyLayoutTop;

  @NonNull
  public final TextView replyPhotoCount;

  @NonNull
  public final TextView replyPublish;

  @NonNull
  public final ImageView replyRecord;

  @NonNull
  public final TextView replyRecordCount;

  @NonNull
  public final ImageView replyRecordDelete;

  @NonNull
  public final TextView replyRecordLength;

  @NonNull
  public final LinearLayout replyRecordOrImage;

  @NonNull
  public final TextView replyTextRemains;

  /**
   * Comes from android.widget, unlike the RecyclerView and ViewPager fields, which come from
   * androidx packages.
   */
  @NonNull
  public final HorizontalScrollView scrollViewAnchor;

  @NonNull
  public final ImageView speakImg;

  @NonNull
  public final TextView tipLeftTxt;

  @NonNull
  public final TextView tipRightTxt;

  @NonNull
  public final TextView tvFontDisable;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceTxt;

  @NonNull
  public final LinearLayout volumeImgLayout;

  @NonNull
  public final TextView volumeUpCancelTxt;

  /**
   * Declared as androidx ViewPager. ViewPager2 does not extend ViewPager, so a ViewPager2 under
   * vp_contains would fail the lookup with ClassCastException.
   */
  @NonNull
  public final ViewPager vpContains;

  /**
   * Private, so bind is the only creator and runs every lookup first. Parameters follow the same
   * order as the field declarations and the lookups in bind.
   */
  private ReplyLayoutBinding(@NonNull EmojiLayout rootView, @NonNull View bottomView,
      @NonNull TextView commentTitleTxt, @NonNull GridView gvFontBubble,
      @NonNull LinearLayout ivImage, @NonNull LinearLayout layout, @NonNull LinearLayout llAnchor,
      @NonNull RelativeLayout llFacechoose, @NonNull RelativeLayout llFontchoose,
      @NonNull ImageView recordCancelImg, @NonNull TextView recordCancelTxt,
      @NonNull ImageView recordVolumeImg, @NonNull RelativeLayout recordVolumeLayout,
      @NonNull TextView replyCancel, @NonNull RelativeLayout replyCancelOrCommit,
      @NonNull ImageView replyChooseFont, @NonNull ImageView replyChooseImage,
      @NonNull ImageView replyChooseRecord, @NonNull EditText replyEdittext,
      @NonNull ImageView replyEmojiImage, @NonNull LinearLayout replyImageAbove,
      @NonNull TextView replyImageCamera, @NonNull TextView replyImageGallery,
      @NonNull RecyclerView replyImagePreview, @NonNull RelativeLayout replyLayoutButtom,
      @NonNull View replyLayoutDivideline1, @NonNull LinearLayout replyLayoutEdittext,
      @NonNull RelativeLayout replyLayoutImage, @NonNull RelativeLayout replyLayoutRecord,
      @NonNull View replyLayoutTop, @NonNull TextView replyPhotoCount,
      @NonNull TextView replyPublish, @NonNull ImageView replyRecord,
      @NonNull TextView replyRecordCount, @NonNull ImageView replyRecordDelete,
      @NonNull TextView replyRecordLength, @NonNull LinearLayout replyRecordOrImage,
      @NonNull TextView replyTextRemains, @NonNull HorizontalScrollView scrollViewAnchor,
      @NonNull ImageView speakImg, @NonNull TextView tipLeftTxt, @NonNull TextView tipRightTxt,
      @NonNull TextView tvFontDisable, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView voiceTxt,
      @NonNull LinearLayout volumeImgLayout, @NonNull TextView volumeUpCancelTxt,
      @NonNull ViewPager vpContains) {
    // Plain assignments with no checks; the non-null guarantee on every field comes from the
    // lookups in bind.
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.commentTitleTxt = commentTitleTxt;
    this.gvFontBubble = gvFontBubble;
    this.ivImage = ivImage;
    this.layout = layout;
    this.llAnchor = llAnchor;
    this.llFacechoose = llFacechoose;
    this.llFontchoose = llFontchoose;
    this.recordCancelImg = recordCancelImg;
    this.recordCancelTxt = recordCancelTxt;
    this.recordVolumeImg = recordVolumeImg;
    this.recordVolumeLayout = recordVolumeLayout;
    this.replyCancel = replyCancel;
    this.replyCancelOrCommit = replyCancelOrCommit;
    this.replyChooseFont = replyChooseFont;
    this.replyChooseImage = replyChooseImage;
    this.replyChooseRecord = replyChooseRecord;
    this.replyEdittext = replyEdittext;
    this.replyEmojiImage = replyEmojiImage;
    this.replyImageAbove = replyImageAbove;
    this.replyImageCamera = replyImageCamera;
    this.replyImageGallery = replyImageGallery;
    this.replyImagePreview = replyImagePreview;
    this.replyLayoutButtom = replyLayoutButtom;
    this.replyLayoutDivideline1 = replyLayoutDivideline1;
    this.replyLayoutEdittext = replyLayoutEdittext;
    this.replyLayoutImage = replyLayoutImage;
    this.replyLayoutRecord = replyLayoutRecord;
    this.replyLayoutTop = replyLayoutTop;
    this.replyPhotoCount = replyPhotoCount;
    this.replyPublish = replyPublish;
    this.replyRecord = replyRecord;
    this.replyRecordCount = replyRecordCount;
    this.replyRecordDelete = replyRecordDelete;
    this.replyRecordLength = replyRecordLength;
    this.replyRecordOrImage = replyRecordOrImage;
    this.replyTextRemains = replyTextRemains;
    this.scrollViewAnchor = scrollViewAnchor;
    this.speakImg = speakImg;
    this.tipLeftTxt = tipLeftTxt;
    this.tipRightTxt = tipRightTxt;
    this.tvFontDisable = tvFontDisable;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceTxt = voiceTxt;
    this.volumeImgLayout = volumeImgLayout;
    this.volumeUpCancelTxt = volumeUpCancelTxt;
    this.vpContains = vpContains;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns EmojiLayout instead of View, so callers
   * can use EmojiLayout's own methods without casting.
   */
  @Override
  @NonNull
  public EmojiLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root element's
   * layout_ attributes are dropped until the root is added to a container.
   */
  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. attachToParent true requires a non-null parent, because the
   * method calls addView on it directly.
   */
  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets layout params of the parent's type, but always with
    // attach false, so attaching is left to the step below.
    View root = inflater.inflate(R.layout.reply_layout, parent, false);
    // Attaching after inflation keeps the return value the inflated root itself, which bind needs
    // as its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout that lacks any required id fails here,
    // before the caller gets a binding.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. The root itself must be an EmojiLayout, and every
   * id below must exist somewhere in the tree. The ids are checked in a fixed order.
   */
  @NonNull
  public static ReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById checks the root view itself as well as its descendants, so an id set on the
      // root would also match.
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment_title_txt;
      TextView commentTitleTxt = rootView.findViewById(id);
      if (commentTitleTxt == null) {
        break missingId;
      }

      // The result type is taken from the local variable, so a view of another class under
      // gv_font_bubble throws ClassCastException here instead of reaching the missing-id path.
      id = R.id.gv_font_bubble;
      GridView gvFontBubble = rootView.findViewById(id);
      if (gvFontBubble == null) {
        break missingId;
      }

      id = R.id.iv_image;
      LinearLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // findViewById returns the first match it meets in the tree, so if an included layout reuses
      // the id layout, only that first view is bound.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_anchor;
      LinearLayout llAnchor = rootView.findViewById(id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.ll_facechoose;
      RelativeLayout llFacechoose = rootView.findViewById(id);
      if (llFacechoose == null) {
        break missingId;
      }

      id = R.id.ll_fontchoose;
      RelativeLayout llFontchoose = rootView.findViewById(id);
      if (llFontchoose == null) {
        break missingId;
      }

      id = R.id.record_cancel_img;
      ImageView recordCancelImg = rootView.findViewById(id);
      if (recordCancelImg == null) {
        break missingId;
      }

      id = R.id.record_cancel_txt;
      TextView recordCancelTxt = rootView.findViewById(id);
      if (recordCancelTxt == null) {
        break missingId;
      }

      id = R.id.record_volume_img;
      ImageView recordVolumeImg = rootView.findViewById(id);
      if (recordVolumeImg == null) {
        break missingId;
      }

      id = R.id.record_volume_layout;
      RelativeLayout recordVolumeLayout = rootView.findViewById(id);
      if (recordVolumeLayout == null) {
        break missingId;
      }

      id = R.id.reply_cancel;
      TextView replyCancel = rootView.findViewById(id);
      if (replyCancel == null) {
        break missingId;
      }

      id = R.id.reply_cancel_or_commit;
      RelativeLayout replyCancelOrCommit = rootView.findViewById(id);
      if (replyCancelOrCommit == null) {
        break missingId;
      }

      id = R.id.reply_choose_font;
      ImageView replyChooseFont = rootView.findViewById(id);
      if (replyChooseFont == null) {
        break missingId;
      }

      id = R.id.reply_choose_image;
      ImageView replyChooseImage = rootView.findViewById(id);
      if (replyChooseImage == null) {
        break missingId;
      }

      id = R.id.reply_choose_record;
      ImageView replyChooseRecord = rootView.findViewById(id);
      if (replyChooseRecord == null) {
        break missingId;
      }

      // The EditText lookup has the same type rule as the others: the view must be an EditText or
      // a subclass of it.
      id = R.id.reply_edittext;
      EditText replyEdittext = rootView.findViewById(id);
      if (replyEdittext == null) {
        break missingId;
      }

      id = R.id.reply_emoji_image;
      ImageView replyEmojiImage = rootView.findViewById(id);
      if (replyEmojiImage == null) {
        break missingId;
      }

      id = R.id.reply_image_above;
      LinearLayout replyImageAbove = rootView.findViewById(id);
      if (replyImageAbove == null) {
        break missingId;
      }

      id = R.id.reply_image_camera;
      TextView replyImageCamera = rootView.findViewById(id);
      if (replyImageCamera == null) {
        break missingId;
      }

      id = R.id.reply_image_gallery;
      TextView replyImageGallery = rootView.findViewById(id);
      if (replyImageGallery == null) {
        break missingId;
      }

      // The preview list is found here only; its adapter and layout manager are not set by this
      // class.
      id = R.id.reply_image_preview;
      RecyclerView replyImagePreview = rootView.findViewById(id);
      if (replyImagePreview == null) {
        break missingId;
      }

      id = R.id.reply_layout_buttom;
      RelativeLayout replyLayoutButtom = rootView.findViewById(id);
      if (replyLayoutButtom == null) {
        break missingId;
      }

      id = R.id.reply_layout_divideline1;
      View replyLayoutDivideline1 = rootView.findViewById(id);
      if (replyLayoutDivideline1 == null) {
        break missingId;
      }

      id = R.id.reply_layout_edittext;
      LinearLayout replyLayoutEdittext = rootView.findViewById(id);
      if (replyLayoutEdittext == null) {
        break missingId;
      }

      id = R.id.reply_layout_image;
      RelativeLayout replyLayoutImage = rootView.findViewById(id);
      if (replyLayoutImage == null) {
        break missingId;
      }

      id = R.id.reply_layout_record;
      RelativeLayout replyLayoutRecord = rootView.findViewById(id);
      if (replyLayoutRecord == null) {
        break missingId;
      }

      id = R.id.reply_layout_top;
      View replyLayoutTop = rootView.findViewById(id);
      if (replyLayoutTop == null) {
        break missingId;
      }

      id = R.id.reply_photo_count;
      TextView replyPhotoCount = rootView.findViewById(id);
      if (replyPhotoCount == null) {
        break missingId;
      }

      id = R.id.reply_publish;
      TextView replyPublish = rootView.findViewById(id);
      if (replyPublish == null) {
        break missingId;
      }

      id = R.id.reply_record;
      ImageView replyRecord = rootView.findViewById(id);
      if (replyRecord == null) {
        break missingId;
      }

      id = R.id.reply_record_count;
      TextView replyRecordCount = rootView.findViewById(id);
      if (replyRecordCount == null) {
        break missingId;
      }

      id = R.id.reply_record_delete;
      ImageView replyRecordDelete = rootView.findViewById(id);
      if (replyRecordDelete == null) {
        break missingId;
      }

      id = R.id.reply_record_length;
      TextView replyRecordLength = rootView.findViewById(id);
      if (replyRecordLength == null) {
        break missingId;
      }

      id = R.id.reply_record_or_image;
      LinearLayout replyRecordOrImage = rootView.findViewById(id);
      if (replyRecordOrImage == null) {
        break missingId;
      }

      id = R.id.reply_text_remains;
      TextView replyTextRemains = rootView.findViewById(id);
      if (replyTextRemains == null) {
        break missingId;
      }

      // The mixed-case id scrollView_anchor resolves like the others, and the field name is that
      // id written in camel case.
      id = R.id.scrollView_anchor;
      HorizontalScrollView scrollViewAnchor = rootView.findViewById(id);
      if (scrollViewAnchor == null) {
        break missingId;
      }

      id = R.id.speak_img;
      ImageView speakImg = rootView.findViewById(id);
      if (speakImg == null) {
        break missingId;
      }

      id = R.id.tip_left_txt;
      TextView tipLeftTxt = rootView.findViewById(id);
      if (tipLeftTxt == null) {
        break missingId;
      }

      id = R.id.tip_right_txt;
      TextView tipRightTxt = rootView.findViewById(id);
      if (tipRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_font_disable;
      TextView tvFontDisable = rootView.findViewById(id);
      if (tvFontDisable == null) {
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

      id = R.id.volume_img_layout;
      LinearLayout volumeImgLayout = rootView.findViewById(id);
      if (volumeImgLayout == null) {
        break missingId;
      }

      id = R.id.volume_up_cancel_txt;
      TextView volumeUpCancelTxt = rootView.findViewById(id);
      if (volumeUpCancelTxt == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 48 children were found and none of the
      // constructor arguments is null.
      id = R.id.vp_contains;
      ViewPager vpContains = rootView.findViewById(id);
      if (vpContains == null) {
        break missingId;
      }

      // Casts the root to EmojiLayout, which throws ClassCastException for any other root class.
      // Many arguments share a type, such as the TextViews, so swapping two of them would still
      // compile but would bind the wrong views.
      return new ReplyLayoutBinding((EmojiLayout) rootView, bottomView, commentTitleTxt, gvFontBubble,
          ivImage, layout, llAnchor, llFacechoose, llFontchoose, recordCancelImg, recordCancelTxt,
          recordVolumeImg, recordVolumeLayout, replyCancel, replyCancelOrCommit, replyChooseFont,
          replyChooseImage, replyChooseRecord, replyEdittext, replyEmojiImage, replyImageAbove,
          replyImageCamera, replyImageGallery, replyImagePreview, replyLayoutButtom,
          replyLayoutDivideline1, replyLayoutEdittext, replyLayoutImage, replyLayoutRecord,
          replyLayoutTop, replyPhotoCount, replyPublish, replyRecord, replyRecordCount,
          replyRecordDelete, replyRecordLength, replyRecordOrImage, replyTextRemains,
          scrollViewAnchor, speakImg, tipLeftTxt, tipRightTxt, tvFontDisable, voiceImg, voiceLayout,
          voiceTxt, volumeImgLayout, volumeUpCancelTxt, vpContains);
    }
    // Reached only through a break, and id holds the first failed lookup. For example, if
    // reply_edittext is absent, every lookup before it succeeded and the message names
    // reply_edittext, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like package:id/reply_edittext rather than the bare numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
