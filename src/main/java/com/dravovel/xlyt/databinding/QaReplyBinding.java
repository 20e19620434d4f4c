/*
 * Binds the qa_reply layout, whose root is an EmojiLayout, to typed fields: thirty-eight child
 * views found by id, plus the root itself. The inflate overloads build the tree and pass it to
 * bind. bind looks up each id in a fixed order, stops at the first one that is not found and
 * throws with that id's resource name, so a returned binding never has a null field. The root is
 * held twice, as the private rootView behind getRoot and as the public field root. Each bind call
 * creates a new binding object, and two bindings of one tree refer to the same views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class QaReplyBinding implements ViewBinding {
  /**
   * Backs getRoot; because it is typed as EmojiLayout, bind can only succeed on a root of that
   * class.
   */
  @NonNull
  private final EmojiLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast;
   * replyLayoutDivideline1 is held the same way.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final RelativeLayout llFacechoose;

  @NonNull
  public final ImageView recordCancelImg;

  @NonNull
  public final TextView recordCancelTxt;

  @NonNull
  public final ImageView recordVolumeImg;

  @NonNull
  public final RelativeLayout recordVolumeLayout;

  @NonNull
  public final ImageView replyChooseImage;

  @NonNull
  public final ImageView replyChooseRecord;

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
   * Same object as rootView, because bind fills both from its own rootView argument, so getRoot()
   * == root holds for every instance.
   */
  @NonNull
  public final EmojiLayout root;

  @NonNull
  public final ImageView speakImg;

  @NonNull
  public final TextView tipLeftTxt;

  @NonNull
  public final TextView tipRightTxt;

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

  @NonNull
  public final ViewPager vpContains;

  /**
   * Called only from bind, with every reference already checked for null. The root argument and
   * rootView are the same object, which keeps getRoot and root in agreement.
   */
  private QaReplyBinding(@NonNull EmojiLayout rootView, @NonNull View bottomView,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout ivImage,
      @NonNull RelativeLayout llFacechoose, @NonNull ImageView recordCancelImg,
      @NonNull TextView recordCancelTxt, @NonNull ImageView recordVolumeImg,
      @NonNull RelativeLayout recordVolumeLayout, @NonNull ImageView replyChooseImage,
      @NonNull ImageView replyChooseRecord, @NonNull EditText replyEdittext,
      @NonNull ImageView replyEmojiImage, @NonNull LinearLayout replyImageAbove,
      @NonNull TextView replyImageCamera, @NonNull TextView replyImageGallery,
      @NonNull RecyclerView replyImagePreview, @NonNull RelativeLayout replyLayoutButtom,
      @NonNull View replyLayoutDivideline1, @NonNull LinearLayout replyLayoutEdittext,
      @NonNull RelativeLayout replyLayoutImage, @NonNull RelativeLayout replyLayoutRecord,
      @NonNull TextView replyPhotoCount, @NonNull TextView replyPublish,
      @NonNull ImageView replyRecord, @NonNull TextView replyRecordCount,
      @NonNull ImageView replyRecordDelete, @NonNull TextView replyRecordLength,
      @NonNull LinearLayout replyRecordOrImage, @NonNull TextView replyTextRemains,
      @NonNull EmojiLayout root, @NonNull ImageView speakImg, @NonNull TextView tipLeftTxt,
      @NonNull TextView tipRightTxt, @NonNull ImageView voiceImg,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView voiceTxt,
      @NonNull LinearLayout volumeImgLayout, @NonNull TextView volumeUpCancelTxt,
      @NonNull ViewPager vpContains) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancelLayout = cancelLayout;
    this.ivImage = ivImage;
    this.llFacechoose = llFacechoose;
    this.recordCancelImg = recordCancelImg;
    this.recordCancelTxt = recordCancelTxt;
    this.recordVolumeImg = recordVolumeImg;
    this.recordVolumeLayout = recordVolumeLayout;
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
    this.replyPhotoCount = replyPhotoCount;
    this.replyPublish = replyPublish;
    this.replyRecord = replyRecord;
    this.replyRecordCount = replyRecordCount;
    this.replyRecordDelete = replyRecordDelete;
    this.replyRecordLength = replyRecordLength;
    this.replyRecordOrImage = replyRecordOrImage;
    this.replyTextRemains = replyTextRemains;
    this.root = root;
    this.speakImg = speakImg;
    this.tipLeftTxt = tipLeftTxt;
    this.tipRightTxt = tipRightTxt;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
    this.voiceTxt = voiceTxt;
    this.volumeImgLayout = volumeImgLayout;
    this.volumeUpCancelTxt = volumeUpCancelTxt;
    this.vpContains = vpContains;
  }

  /**
   * Returns the EmojiLayout given to bind, the top of the reply tree.
   */
  @Override
  @NonNull
  public EmojiLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to a view tree itself.
   */
  @NonNull
  public static QaReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards when
   * asked. parent still supplies layout params for the root. With attachToParent true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static QaReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing child id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static QaReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, and only a run where every lookup succeeds
    // reaches the return. Example: if reply_edittext is missing, bottom_view through
    // reply_choose_record are found, id is left as R.id.reply_edittext, and the block exits before
    // the root cast and before any later id is looked up.
    missingId: {
      // Assigned to plain View, so any view class under this id passes; only a null result fails.
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      // Typed lookups such as this one cast the found view to the declared class, so a view of
      // another class under this id throws ClassCastException rather than the missing-id error.
      LinearLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      LinearLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_facechoose;
      RelativeLayout llFacechoose = rootView.findViewById(id);
      if (llFacechoose == null) {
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

      // Held as a plain View like bottom_view, so only null can make this lookup fail.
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

      // The root cast sits between the lookups. A root that is not an EmojiLayout throws
      // ClassCastException here, after the first twenty-nine ids have been checked but before
      // speak_img and the rest are looked up.
      EmojiLayout root = (EmojiLayout) rootView;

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

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      // QaQuestionMainBinding binds the same id, voice_layout, as a LinearLayout. The class comes
      // from each layout, so the two voiceLayout fields are of different types and are not
      // interchangeable.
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

      // Last lookup; getting past it means all thirty-eight ids were found.
      id = R.id.vp_contains;
      ViewPager vpContains = rootView.findViewById(id);
      if (vpContains == null) {
        break missingId;
      }

      // This cast repeats the one already made for root on the same object, so it cannot fail once
      // that one has passed.
      return new QaReplyBinding((EmojiLayout) rootView, bottomView, cancelLayout, ivImage,
          llFacechoose, recordCancelImg, recordCancelTxt, recordVolumeImg, recordVolumeLayout,
          replyChooseImage, replyChooseRecord, replyEdittext, replyEmojiImage, replyImageAbove,
          replyImageCamera, replyImageGallery, replyImagePreview, replyLayoutButtom,
          replyLayoutDivideline1, replyLayoutEdittext, replyLayoutImage, replyLayoutRecord,
          replyPhotoCount, replyPublish, replyRecord, replyRecordCount, replyRecordDelete,
          replyRecordLength, replyRecordOrImage, replyTextRemains, root, speakImg, tipLeftTxt,
          tipRightTxt, voiceImg, voiceLayout, voiceTxt, volumeImgLayout, volumeUpCancelTxt,
          vpContains);
    }
    // Reached only by break. getResourceName turns the id left in id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
