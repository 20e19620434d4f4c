/*
 * Binds the item_msg_notice_adapter_audit layout, rooted at a LinearLayout, to nine typed child
 * views. The fields come as has-pic and no-pic sets (a container, a title and a time each). bind
 * requires both sets, plus ivIcon, ivPic and tvDes, to exist in the same tree. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first absent id.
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

/**
 *  Items include in {@link ViewBinding}, where all view items with ids are present.
 * <p>
 * When using this class we access view items more easily and in type safe manner.
 */
public final class ItemMsgNoticeAdapterAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPic;

  /**
   * Declared as a RelativeLayout while layoutNoPic is a LinearLayout; the layout file must use
   * these exact types, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutHasPic;

  @NonNull
  public final LinearLayout layoutNoPic;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHasPicTime;

  @NonNull
  public final TextView tvHasPicTitle;

  @NonNull
  public final TextView tvNoPicTime;

  @NonNull
  public final TextView tvNoPicTitle;

  private ItemMsgNoticeAdapterAuditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPic, @NonNull RelativeLayout layoutHasPic,
      @NonNull LinearLayout layoutNoPic, @NonNull TextView tvDes, @NonNull TextView tvHasPicTime,
      @NonNull TextView tvHasPicTitle, @NonNull TextView tvNoPicTime,
      @NonNull TextView tvNoPicTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.layoutHasPic = layoutHasPic;
    this.layoutNoPic = layoutNoPic;
    this.tvDes = tvDes;
    this.tvHasPicTime = tvHasPicTime;
    this.tvHasPicTitle = tvHasPicTitle;
    this.tvNoPicTime = tvNoPicTime;
    this.tvNoPicTitle = tvNoPicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNoticeAdapterAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNoticeAdapterAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so it returns this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_msg_notice_adapter_audit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNoticeAdapterAuditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from iv_icon to tv_no_pic_title, and id is set before each one,
    // so the exception reports only the first missing view even if several are absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_has_pic;
      RelativeLayout layoutHasPic = rootView.findViewById(id);
      if (layoutHasPic == null) {
        break missingId;
      }

      id = R.id.layout_no_pic;
      LinearLayout layoutNoPic = rootView.findViewById(id);
      if (layoutNoPic == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_has_pic_time;
      TextView tvHasPicTime = rootView.findViewById(id);
      if (tvHasPicTime == null) {
        break missingId;
      }

      id = R.id.tv_has_pic_title;
      TextView tvHasPicTitle = rootView.findViewById(id);
      if (tvHasPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_pic_time;
      TextView tvNoPicTime = rootView.findViewById(id);
      if (tvNoPicTime == null) {
        break missingId;
      }

      id = R.id.tv_no_pic_title;
      TextView tvNoPicTitle = rootView.findViewById(id);
      if (tvNoPicTitle == null) {
        break missingId;
      }

      // All nine children were found; the root cast still needs a LinearLayout root.
      return new ItemMsgNoticeAdapterAuditBinding((LinearLayout) rootView, ivIcon, ivPic,
          layoutHasPic, layoutNoPic, tvDes, tvHasPicTime, tvHasPicTitle, tvNoPicTime, tvNoPicTitle);
    }
    // getResourceName maps the int id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
