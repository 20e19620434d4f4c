/*
 * Holds typed references to nine required views inside a RelativeLayout root for rows built from
 * item_qa_b, including a RecyclerView and several TextViews. The constructor is private, so
 * instances come only from bind. inflate produces the tree and then calls bind, which checks each
 * id in a fixed order and stops at the first one that is absent. Nothing is cached or shared
 * between instances: each bind call runs its lookups again against the given root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemQaBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvFillet;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ItemQaBBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlBubble, @NonNull RelativeLayout rlUserInfo,
      @NonNull RecyclerView rvTag, @NonNull TextView tvBubble, @NonNull TextView tvContent,
      @NonNull TextView tvExpired, @NonNull TextView tvFillet, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlBubble = rlBubble;
    this.rlUserInfo = rlUserInfo;
    this.rvTag = rvTag;
    this.tvBubble = tvBubble;
    this.tvContent = tvContent;
    this.tvExpired = tvExpired;
    this.tvFillet = tvFillet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qa_b, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than inside inflate keeps root as the returned view; a
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. If two share an id, the first one found in the traversal is taken.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_bubble;
      RelativeLayout rlBubble = rootView.findViewById(id);
      if (rlBubble == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // The assignment relies on findViewById's generic return type, so a view with this id of
      // another class fails with ClassCastException rather than yielding null.
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = rootView.findViewById(id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_fillet;
      TextView tvFillet = rootView.findViewById(id);
      if (tvFillet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemQaBBinding((RelativeLayout) rootView, ivHead, rlBubble, rlUserInfo, rvTag,
          tvBubble, tvContent, tvExpired, tvFillet, tvName);
    }
    // id still holds the last identifier tried, which is the one that came back null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
