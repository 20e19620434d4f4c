/*
 * Binds the audit_node_item layout: a LinearLayout root with a status image and seven text views
 * for audit group, audit type, node name, opinion, option person, status and time. Inflation
 * through either inflate overload ends in bind, which looks up all eight child views by id and
 * builds the binding only if each is present. Callers fill one node row through the public fields
 * and attach it through getRoot.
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
 * Implements ViewBinding; the children are public final fields, and the root is reached only
 * through getRoot.
 */
public final class AuditNodeItemBinding implements ViewBinding {
  /**
   * Row root that bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAuditGroup;

  @NonNull
  public final TextView tvAuditType;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvOptionPerson;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only path in, and it passes only views it has already found.
   */
  private AuditNodeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvAuditGroup, @NonNull TextView tvAuditType, @NonNull TextView tvNodeName,
      @NonNull TextView tvOpinion, @NonNull TextView tvOptionPerson, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvAuditGroup = tvAuditGroup;
    this.tvAuditType = tvAuditType;
    this.tvNodeName = tvNodeName;
    this.tvOpinion = tvOpinion;
    this.tvOptionPerson = tvOptionPerson;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attach, so the caller attaches the row
   * itself.
   */
  @NonNull
  public static AuditNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflater returns the row root for bind; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.audit_node_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in the order iv_status, tv_audit_group, tv_audit_type, tv_node_name,
   * tv_opinion, tv_option_person, tv_status, tv_time. If tv_opinion is the first absent one, four
   * lookups succeed, the fifth breaks with id at R.id.tv_opinion, and the message names
   * tv_opinion. A view of another class under one of these ids throws ClassCastException at its
   * cast.
   */
  @NonNull
  public static AuditNodeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The break from any null check skips the return and lands on the throw below with id still
    // set.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_audit_group;
      TextView tvAuditGroup = (TextView) rootView.findViewById(id);
      if (tvAuditGroup == null) {
        break missingId;
      }

      id = R.id.tv_audit_type;
      TextView tvAuditType = (TextView) rootView.findViewById(id);
      if (tvAuditType == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = (TextView) rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = (TextView) rootView.findViewById(id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_option_person;
      TextView tvOptionPerson = (TextView) rootView.findViewById(id);
      if (tvOptionPerson == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AuditNodeItemBinding((LinearLayout) rootView, ivStatus, tvAuditGroup, tvAuditType,
          tvNodeName, tvOpinion, tvOptionPerson, tvStatus, tvTime);
    }
    // Reached only after a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
