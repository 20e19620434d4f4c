/*
 * Holds typed references to the views of the audit_item_dynamic layout: an AtMostGridView, a cover
 * image, a link area with its icon and title, a covers container, and text views for content,
 * status, submitter, time and type name. Both inflate overloads inflate the layout detached and
 * pass its root to bind, which resolves the eleven child views and builds the instance. Only bind
 * calls the constructor, so each field is non-null once a binding exists. Callers read the fields
 * to fill the item and getRoot to place it in a list or parent.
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

/**
 * Implements ViewBinding with a LinearLayout root; every child view is exposed as a public final
 * field.
 */
public final class AuditItemDynamicBinding implements ViewBinding {
  /**
   * Inflated top view, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom grid class from the project's view package; the lookup in bind casts to exactly this
   * type.
   */
  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLinkIcon;

  @NonNull
  public final RelativeLayout rlCovers;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Reached only from bind, which checks every argument before calling.
   */
  private AuditItemDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView gridView, @NonNull ImageView ivCover, @NonNull ImageView ivLinkIcon,
      @NonNull RelativeLayout rlCovers, @NonNull RelativeLayout rlLink, @NonNull TextView tvContent,
      @NonNull TextView tvLinkTitle, @NonNull TextView tvStatus, @NonNull TextView tvSubmitter,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivCover = ivCover;
    this.ivLinkIcon = ivLinkIcon;
    this.rlCovers = rlCovers;
    this.rlLink = rlLink;
    this.tvContent = tvContent;
    this.tvLinkTitle = tvLinkTitle;
    this.tvStatus = tvStatus;
    this.tvSubmitter = tvSubmitter;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach; the caller then adds
   * the root itself.
   */
  @NonNull
  public static AuditItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off so the inflater returns the item root instead of the parent; the parent
    // is still passed so layout params for the root are built from it.
    View root = inflater.inflate(R.layout.audit_item_dynamic, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, checked in the order grid_view,
   * iv_cover, iv_link_icon and on to tv_type_name. If grid_view alone is absent, the first check
   * breaks with id equal to R.id.grid_view and no further lookups run.
   */
  @NonNull
  public static AuditItemDynamicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break skips the return, so control falls to the throw with id still
    // set to the view that failed.
    missingId: {
      id = R.id.grid_view;
      // A view found under grid_view that is not an AtMostGridView raises ClassCastException here
      // rather than the missing-view exception.
      AtMostGridView gridView = (AtMostGridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_link_icon;
      ImageView ivLinkIcon = (ImageView) rootView.findViewById(id);
      if (ivLinkIcon == null) {
        break missingId;
      }

      id = R.id.rl_covers;
      RelativeLayout rlCovers = (RelativeLayout) rootView.findViewById(id);
      if (rlCovers == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = (RelativeLayout) rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = (TextView) rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submitter;
      TextView tvSubmitter = (TextView) rootView.findViewById(id);
      if (tvSubmitter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new AuditItemDynamicBinding((LinearLayout) rootView, gridView, ivCover, ivLinkIcon,
          rlCovers, rlLink, tvContent, tvLinkTitle, tvStatus, tvSubmitter, tvTime, tvTypeName);
    }
    // getResourceName gives the package:id/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
