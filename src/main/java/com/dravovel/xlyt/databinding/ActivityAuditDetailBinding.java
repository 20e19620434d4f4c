/*
 * Gives typed access to thirteen children of the activity_audit_detail layout and to its
 * RelativeLayout root, which it exposes twice: through getRoot and through the rootLayout field.
 * Inflation routes through bind, which looks up each id in a fixed order and throws on the first
 * one missing. Unlike the other bindings, rootLayout is not searched for; it is the root itself.
 * The root's type is therefore checked partway through the lookups rather than at the end.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityAuditDetailBinding implements ViewBinding {
  /**
   * Held separately from rootLayout but always the same object, since bind passes rootView for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout opinionLayout;

  /**
   * Not looked up by id, so it can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCarbonCopy;

  @NonNull
  public final TextView tvPreviewAll;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSign;

  /**
   * Only bind calls this, after confirming that the thirteen looked-up views exist.
   */
  private ActivityAuditDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull EditText etOpinion,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivStatus, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llPreview, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout opinionLayout, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCarbonCopy,
      @NonNull TextView tvPreviewAll, @NonNull TextView tvReject, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etOpinion = etOpinion;
    this.frameLayout = frameLayout;
    this.ivStatus = ivStatus;
    this.llAgree = llAgree;
    this.llPreview = llPreview;
    this.nestedScrollView = nestedScrollView;
    this.opinionLayout = opinionLayout;
    this.rootLayout = rootLayout;
    this.rvContent = rvContent;
    this.tvCarbonCopy = tvCarbonCopy;
    this.tvPreviewAll = tvPreviewAll;
    this.tvReject = tvReject;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout parameters here. The view joins it below if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Ids here use underscores matching the layout's resource names, e.g. R.id.tv_carbonCopy, and
    // each is checked in the order shown. The break skips to the throw with id set to the first
    // one absent.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_opinion;
      EditText etOpinion = (EditText) rootView.findViewById(id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = (LinearLayout) rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = (LinearLayout) rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.opinion_layout;
      LinearLayout opinionLayout = (LinearLayout) rootView.findViewById(id);
      if (opinionLayout == null) {
        break missingId;
      }

      // The root itself fills rootLayout, so id keeps R.id.opinion_layout across this step. A root
      // that is not a RelativeLayout throws ClassCastException here, before rv_content and the
      // later ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_carbonCopy;
      TextView tvCarbonCopy = (TextView) rootView.findViewById(id);
      if (tvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.tv_preview_all;
      TextView tvPreviewAll = (TextView) rootView.findViewById(id);
      if (tvPreviewAll == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one above and cannot fail once that one has
      // passed.
      return new ActivityAuditDetailBinding((RelativeLayout) rootView, bottomLayout, etOpinion,
          frameLayout, ivStatus, llAgree, llPreview, nestedScrollView, opinionLayout, rootLayout,
          rvContent, tvCarbonCopy, tvPreviewAll, tvReject, tvSign);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
