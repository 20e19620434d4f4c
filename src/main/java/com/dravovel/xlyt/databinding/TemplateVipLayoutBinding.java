/*
 * Binds the template_vip_layout layout: a user avatar, a VIP badge, two LinearLayout groups, three
 * GradientTextView fields for expiry time, user name and VIP description, and a plain TextView
 * named tvOpen. bind finds eight children by ID and sets vipRootView from the root itself, so
 * vipRootView and getRoot() are one object. inflate builds the tree, attaches it on request, and
 * delegates to bind. A binding is created only when every lookup succeeds.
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
import com.dravovel.xlyt.view.GradientTextView;

public final class TemplateVipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVIPDes;

  /**
   * Declared as the app's GradientTextView, so the view with this ID must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GradientTextView tvExpireTime;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final GradientTextView tvUserName;

  @NonNull
  public final GradientTextView tvVIPDes;

  /**
   * The root LinearLayout again, under a second name.
   */
  @NonNull
  public final LinearLayout vipRootView;

  private TemplateVipLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivVip, @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llVIPDes,
      @NonNull GradientTextView tvExpireTime, @NonNull TextView tvOpen,
      @NonNull GradientTextView tvUserName, @NonNull GradientTextView tvVIPDes,
      @NonNull LinearLayout vipRootView) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llUserInfo = llUserInfo;
    this.llVIPDes = llVIPDes;
    this.tvExpireTime = tvExpireTime;
    this.tvOpen = tvOpen;
    this.tvUserName = tvUserName;
    this.tvVIPDes = tvVIPDes;
    this.vipRootView = vipRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_vip_layout, parent, false);
    // Adds the item after inflation only when asked; a null parent with attachToParent true
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateVipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Eight lookups in order ivUserHead, ivVip, llUserInfo, llVIPDes, tvExpireTime, tvOpen,
    // tvUserName, tvVIPDes; if llUserInfo is the only one absent, id holds R.id.llUserInfo at the
    // break.
    missingId: {
      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.llVIPDes;
      LinearLayout llVIPDes = rootView.findViewById(id);
      if (llVIPDes == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      GradientTextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      GradientTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVIPDes;
      GradientTextView tvVIPDes = rootView.findViewById(id);
      if (tvVIPDes == null) {
        break missingId;
      }

      // Not searched by ID: it is the root cast to LinearLayout, so it can never be reported
      // missing.
      LinearLayout vipRootView = (LinearLayout) rootView;

      return new TemplateVipLayoutBinding((LinearLayout) rootView, ivUserHead, ivVip, llUserInfo,
          llVIPDes, tvExpireTime, tvOpen, tvUserName, tvVIPDes, vipRootView);
    }
    // Names the failed resource for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
