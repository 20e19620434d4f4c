/*
 * Binds the item_msg_notice_adapter_normal layout, whose root is a RelativeLayout, to ten typed
 * child views: image views, text labels including tvAgree, tvRefuse and tvStatus, and the llFandom
 * and titleLL containers. inflate creates the layout and calls bind, and bind can also wrap an
 * existing view. It returns a binding only when all ten ids resolve inside that view, and
 * otherwise throws a NullPointerException naming the first that did not.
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
public final class ItemMsgNoticeAdapterNormalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of several other bindings in this
   * package, so getRoot returns a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFandom;

  @NonNull
  public final TextView noticeActionTv;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final TextView noticeNameTv;

  @NonNull
  public final TextView noticeTimeTv;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvStatus;

  private ItemMsgNoticeAdapterNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFandom, @NonNull TextView noticeActionTv,
      @NonNull ImageView noticeIcon, @NonNull ImageView noticeImg, @NonNull TextView noticeNameTv,
      @NonNull TextView noticeTimeTv, @NonNull LinearLayout titleLL, @NonNull TextView tvAgree,
      @NonNull TextView tvRefuse, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llFandom = llFandom;
    this.noticeActionTv = noticeActionTv;
    this.noticeIcon = noticeIcon;
    this.noticeImg = noticeImg;
    this.noticeNameTv = noticeNameTv;
    this.noticeTimeTv = noticeTimeTv;
    this.titleLL = titleLL;
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNoticeAdapterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNoticeAdapterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; any attaching is done manually just
    // after.
    View root = inflater.inflate(R.layout.item_msg_notice_adapter_normal, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNoticeAdapterNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so leaving the labeled block by break carries the id of the
    // failed view to the code after it; for example, if ll_fandom and notice_action_tv are found
    // but notice_icon is not, the message names notice_icon.
    missingId: {
      id = R.id.ll_fandom;
      LinearLayout llFandom = rootView.findViewById(id);
      if (llFandom == null) {
        break missingId;
      }

      id = R.id.notice_action_tv;
      TextView noticeActionTv = rootView.findViewById(id);
      if (noticeActionTv == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      ImageView noticeIcon = rootView.findViewById(id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.notice_img;
      ImageView noticeImg = rootView.findViewById(id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.notice_name_tv;
      TextView noticeNameTv = rootView.findViewById(id);
      if (noticeNameTv == null) {
        break missingId;
      }

      id = R.id.notice_time_tv;
      TextView noticeTimeTv = rootView.findViewById(id);
      if (noticeTimeTv == null) {
        break missingId;
      }

      // The resource id here is titleLL rather than snake_case like its neighbours, so the layout
      // must declare exactly that name.
      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; a LinearLayout root would throw
      // ClassCastException.
      return new ItemMsgNoticeAdapterNormalBinding((RelativeLayout) rootView, llFandom,
          noticeActionTv, noticeIcon, noticeImg, noticeNameTv, noticeTimeTv, titleLL, tvAgree,
          tvRefuse, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
