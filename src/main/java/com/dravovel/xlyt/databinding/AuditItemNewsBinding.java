/*
 * Binds the audit_item_news layout, whose LinearLayout root holds a cover image and five text
 * views for status, submitter, time, title and type name. Either inflate overload inflates the
 * layout without attaching and hands the root to bind, which finds each of the six views by id and
 * builds the binding through the private constructor.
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

/**
 * Implements ViewBinding; item code sets text and images through the public fields and adds
 * getRoot to a parent.
 */
public final class AuditItemNewsBinding implements ViewBinding {
  /**
   * Inflated root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private; bind calls it once every view has been found.
   */
  private AuditItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitter, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvStatus = tvStatus;
    this.tvSubmitter = tvSubmitter;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes get no parent to
   * build params from.
   */
  @NonNull
  public static AuditItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to the inflater so it returns the item root; the parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.audit_item_news, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds views in the order iv_cover, tv_status, tv_submitter, tv_time, tv_title, tv_type_name
   * and stops at the first absent one. If only tv_title is missing, four lookups succeed, the
   * fifth breaks with id equal to R.id.tv_title, and the message names tv_title.
   */
  @NonNull
  public static AuditItemNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view with another root class throws
      // ClassCastException.
      return new AuditItemNewsBinding((LinearLayout) rootView, ivCover, tvStatus, tvSubmitter,
          tvTime, tvTitle, tvTypeName);
    }
    // Runs only after a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
