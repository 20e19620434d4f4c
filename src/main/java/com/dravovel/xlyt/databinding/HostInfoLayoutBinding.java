/*
 * Binds the host info layout: a RelativeLayout root holding two ImageViews, a LinearLayout and
 * four TextViews. The inflate overloads build the tree and pass it to bind, which looks up the
 * seven children by ID in a fixed order, from iv_host_head to tv_subscribe, and stops at the first
 * one that is absent. Only when all seven are found does the private constructor store them as
 * final public fields, so callers can use them directly without null checks.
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
 * A view Binding object for the {@code host_info_layout.xml} layout file that allows for easier
 * interaction with the views contained within it.
 */
public final class HostInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHostHead;

  @NonNull
  public final ImageView ivHostTag;

  /**
   * Typed as LinearLayout; the generic result of findViewById is cast to this declared type, so a
   * view of another class with this ID throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rlFlowerPrivate;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostProgram;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSubscribe;

  private HostInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHostHead,
      @NonNull ImageView ivHostTag, @NonNull LinearLayout rlFlowerPrivate,
      @NonNull TextView tvHostName, @NonNull TextView tvHostProgram, @NonNull TextView tvPrivate,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.ivHostHead = ivHostHead;
    this.ivHostTag = ivHostTag;
    this.rlFlowerPrivate = rlFlowerPrivate;
    this.tvHostName = tvHostName;
    this.tvHostProgram = tvHostProgram;
    this.tvPrivate = tvPrivate;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the host info root is returned; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.host_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostInfoLayoutBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups so the thrown message names the first missing view;
    // once one lookup fails, the later IDs are not searched.
    int id;
    missingId: {
      id = R.id.iv_host_head;
      ImageView ivHostHead = rootView.findViewById(R.id.iv_host_head);
      if (ivHostHead == null) {
        break missingId;
      }

      id = R.id.iv_host_tag;
      ImageView ivHostTag = rootView.findViewById(R.id.iv_host_tag);
      if (ivHostTag == null) {
        break missingId;
      }

      id = R.id.rl_flower_private;
      LinearLayout rlFlowerPrivate = rootView.findViewById(R.id.rl_flower_private);
      if (rlFlowerPrivate == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = rootView.findViewById(R.id.tv_host_name);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_host_program;
      TextView tvHostProgram = rootView.findViewById(R.id.tv_host_program);
      if (tvHostProgram == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(R.id.tv_private);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(R.id.tv_subscribe);
      if (tvSubscribe == null) {
        break missingId;
      }

      return new HostInfoLayoutBinding((RelativeLayout) rootView, ivHostHead, ivHostTag,
          rlFlowerPrivate, tvHostName, tvHostProgram, tvPrivate, tvSubscribe);
    }
    // For example, if tv_private is absent, id equals R.id.tv_private here and the message ends in
    // that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
