/*
 * Holds typed references to the fifteen views bound from the dialog_virtual_buy layout, whose root
 * is a LinearLayout. Callers either use an inflate method, which builds the view tree and hands it
 * to bind, or call bind directly on a tree that already exists. bind looks up each child id in a
 * fixed order and builds an instance only once all fifteen are found. It throws on the first id
 * that is absent. The fields are final, so a binding keeps the same view references for its whole
 * life.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogVirtualBuyBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, cast to LinearLayout, and getRoot hands
   * it back unchanged. To show the dialog content, attach or set this view; the child fields all
   * point into its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogVirtualAlbum;

  @NonNull
  public final ImageView ivDialogVirtualGift;

  @NonNull
  public final LinearLayout llDialogVirtualAlbum;

  @NonNull
  public final LinearLayout llDialogVirtualGift;

  /**
   * The view at ll_dialog_virtual_qa must be a TextView or a subclass. bind assigns the generic
   * findViewById result to a TextView local, so any other view class fails at that assignment with
   * ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final TextView llDialogVirtualQa;

  @NonNull
  public final TextView tvDialogVirtualAlbumDate;

  @NonNull
  public final TextView tvDialogVirtualAlbumName;

  @NonNull
  public final TextView tvDialogVirtualBalance;

  @NonNull
  public final TextView tvDialogVirtualBuy;

  @NonNull
  public final TextView tvDialogVirtualCancel;

  @NonNull
  public final TextView tvDialogVirtualGiftNum;

  @NonNull
  public final TextView tvDialogVirtualGiftTitle;

  @NonNull
  public final TextView tvDialogVirtualName;

  @NonNull
  public final TextView tvDialogVirtualNum;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already found to be non-null. The constructor itself only stores them and checks nothing.
   */
  private DialogVirtualBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogVirtualAlbum, @NonNull ImageView ivDialogVirtualGift,
      @NonNull LinearLayout llDialogVirtualAlbum, @NonNull LinearLayout llDialogVirtualGift,
      @NonNull TextView llDialogVirtualQa, @NonNull TextView tvDialogVirtualAlbumDate,
      @NonNull TextView tvDialogVirtualAlbumName, @NonNull TextView tvDialogVirtualBalance,
      @NonNull TextView tvDialogVirtualBuy, @NonNull TextView tvDialogVirtualCancel,
      @NonNull TextView tvDialogVirtualGiftNum, @NonNull TextView tvDialogVirtualGiftTitle,
      @NonNull TextView tvDialogVirtualName, @NonNull TextView tvDialogVirtualNum,
      @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.ivDialogVirtualAlbum = ivDialogVirtualAlbum;
    this.ivDialogVirtualGift = ivDialogVirtualGift;
    this.llDialogVirtualAlbum = llDialogVirtualAlbum;
    this.llDialogVirtualGift = llDialogVirtualGift;
    this.llDialogVirtualQa = llDialogVirtualQa;
    this.tvDialogVirtualAlbumDate = tvDialogVirtualAlbumDate;
    this.tvDialogVirtualAlbumName = tvDialogVirtualAlbumName;
    this.tvDialogVirtualBalance = tvDialogVirtualBalance;
    this.tvDialogVirtualBuy = tvDialogVirtualBuy;
    this.tvDialogVirtualCancel = tvDialogVirtualCancel;
    this.tvDialogVirtualGiftNum = tvDialogVirtualGiftNum;
    this.tvDialogVirtualGiftTitle = tvDialogVirtualGiftTitle;
    this.tvDialogVirtualName = tvDialogVirtualName;
    this.tvDialogVirtualNum = tvDialogVirtualNum;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVirtualBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element have no parent to build
    // LayoutParams from, so they are dropped. Use the three-argument form when the eventual parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller asked to attach. The parent
    // still supplies LayoutParams, and the add is done separately below. Passing true would make
    // inflate return the parent instead of the layout root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_virtual_buy, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent, this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so at a break id still names the view that was not
    // found. For example, if iv_dialog_virtual_album and iv_dialog_virtual_gift are found but
    // ll_dialog_virtual_album is not, id holds R.id.ll_dialog_virtual_album. The remaining twelve
    // lookups are skipped.
    missingId: {
      id = R.id.iv_dialog_virtual_album;
      ImageView ivDialogVirtualAlbum = rootView.findViewById(id);
      if (ivDialogVirtualAlbum == null) {
        break missingId;
      }

      id = R.id.iv_dialog_virtual_gift;
      ImageView ivDialogVirtualGift = rootView.findViewById(id);
      if (ivDialogVirtualGift == null) {
        break missingId;
      }

      id = R.id.ll_dialog_virtual_album;
      LinearLayout llDialogVirtualAlbum = rootView.findViewById(id);
      if (llDialogVirtualAlbum == null) {
        break missingId;
      }

      id = R.id.ll_dialog_virtual_gift;
      LinearLayout llDialogVirtualGift = rootView.findViewById(id);
      if (llDialogVirtualGift == null) {
        break missingId;
      }

      id = R.id.ll_dialog_virtual_qa;
      TextView llDialogVirtualQa = rootView.findViewById(id);
      if (llDialogVirtualQa == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_album_date;
      TextView tvDialogVirtualAlbumDate = rootView.findViewById(id);
      if (tvDialogVirtualAlbumDate == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_album_name;
      TextView tvDialogVirtualAlbumName = rootView.findViewById(id);
      if (tvDialogVirtualAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_balance;
      TextView tvDialogVirtualBalance = rootView.findViewById(id);
      if (tvDialogVirtualBalance == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_buy;
      TextView tvDialogVirtualBuy = rootView.findViewById(id);
      if (tvDialogVirtualBuy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_cancel;
      TextView tvDialogVirtualCancel = rootView.findViewById(id);
      if (tvDialogVirtualCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_gift_num;
      TextView tvDialogVirtualGiftNum = rootView.findViewById(id);
      if (tvDialogVirtualGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_gift_title;
      TextView tvDialogVirtualGiftTitle = rootView.findViewById(id);
      if (tvDialogVirtualGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_name;
      TextView tvDialogVirtualName = rootView.findViewById(id);
      if (tvDialogVirtualName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_virtual_num;
      TextView tvDialogVirtualNum = rootView.findViewById(id);
      if (tvDialogVirtualNum == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups pass. A layout whose root is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      return new DialogVirtualBuyBinding((LinearLayout) rootView, ivDialogVirtualAlbum,
          ivDialogVirtualGift, llDialogVirtualAlbum, llDialogVirtualGift, llDialogVirtualQa,
          tvDialogVirtualAlbumDate, tvDialogVirtualAlbumName, tvDialogVirtualBalance,
          tvDialogVirtualBuy, tvDialogVirtualCancel, tvDialogVirtualGiftNum,
          tvDialogVirtualGiftTitle, tvDialogVirtualName, tvDialogVirtualNum, tvVipStatus);
    }
    // getResourceName returns the full name in package:type/entry form, ending for instance in
    // id/tv_dialog_virtual_buy. The exception message therefore names the layout id directly
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
