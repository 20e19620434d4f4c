/*
 * Binds the eventlist_adapter_item layout: a LinearLayout root with nine required children, namely
 * four TextViews, two LinearLayouts, two ImageViews and one RelativeLayout. The inflate methods
 * build the tree and hand it to bind. bind can also be called on an existing view tree. bind
 * resolves the ids in a fixed order, throwing a NullPointerException with the first missing id,
 * and returns a binding whose fields are all non-null.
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

public final class EventlistAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickNumber;

  @NonNull
  public final LinearLayout eventInfo;

  @NonNull
  public final TextView eventState;

  @NonNull
  public final LinearLayout eventlistContent;

  /**
   * eventlist_item_img and eventlist_item_imgs both map to ImageViews, so each must be an
   * ImageView or a subclass in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView eventlistItemImg;

  @NonNull
  public final ImageView eventlistItemImgs;

  /**
   * Unlike the two similarly named fields, this one is typed RelativeLayout, so the view with id
   * eventlist_item_imgss must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout eventlistItemImgss;

  @NonNull
  public final TextView eventlistItemSummary;

  @NonNull
  public final TextView eventlistItemTitle;

  /**
   * This private constructor is reached only through bind, which has already checked every
   * argument for null.
   */
  private EventlistAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickNumber, @NonNull LinearLayout eventInfo, @NonNull TextView eventState,
      @NonNull LinearLayout eventlistContent, @NonNull ImageView eventlistItemImg,
      @NonNull ImageView eventlistItemImgs, @NonNull RelativeLayout eventlistItemImgss,
      @NonNull TextView eventlistItemSummary, @NonNull TextView eventlistItemTitle) {
    this.rootView = rootView;
    this.clickNumber = clickNumber;
    this.eventInfo = eventInfo;
    this.eventState = eventState;
    this.eventlistContent = eventlistContent;
    this.eventlistItemImg = eventlistItemImg;
    this.eventlistItemImgs = eventlistItemImgs;
    this.eventlistItemImgss = eventlistItemImgss;
    this.eventlistItemSummary = eventlistItemSummary;
    this.eventlistItemTitle = eventlistItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventlistAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventlistAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false gives the root LayoutParams from that parent without
    // adding it. Passing true instead would make inflate return the parent, not the item root that
    // bind needs.
    View root = inflater.inflate(R.layout.eventlist_adapter_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventlistAdapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go click_number, event_info, event_state, eventlist_content, eventlist_item_img,
    // eventlist_item_imgs, eventlist_item_imgss, eventlist_item_summary, eventlist_item_title. For
    // example, if eventlist_item_imgss is absent, the six before it succeed, id stops at
    // R.id.eventlist_item_imgss, and summary and title are never looked up.
    missingId: {
      id = R.id.click_number;
      TextView clickNumber = rootView.findViewById(id);
      if (clickNumber == null) {
        break missingId;
      }

      id = R.id.event_info;
      LinearLayout eventInfo = rootView.findViewById(id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.event_state;
      TextView eventState = rootView.findViewById(id);
      if (eventState == null) {
        break missingId;
      }

      id = R.id.eventlist_content;
      LinearLayout eventlistContent = rootView.findViewById(id);
      if (eventlistContent == null) {
        break missingId;
      }

      id = R.id.eventlist_item_img;
      ImageView eventlistItemImg = rootView.findViewById(id);
      if (eventlistItemImg == null) {
        break missingId;
      }

      id = R.id.eventlist_item_imgs;
      ImageView eventlistItemImgs = rootView.findViewById(id);
      if (eventlistItemImgs == null) {
        break missingId;
      }

      id = R.id.eventlist_item_imgss;
      RelativeLayout eventlistItemImgss = rootView.findViewById(id);
      if (eventlistItemImgss == null) {
        break missingId;
      }

      id = R.id.eventlist_item_summary;
      TextView eventlistItemSummary = rootView.findViewById(id);
      if (eventlistItemSummary == null) {
        break missingId;
      }

      id = R.id.eventlist_item_title;
      TextView eventlistItemTitle = rootView.findViewById(id);
      if (eventlistItemTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all nine lookups; a root of another class throws
      // ClassCastException here.
      return new EventlistAdapterItemBinding((LinearLayout) rootView, clickNumber, eventInfo,
          eventState, eventlistContent, eventlistItemImg, eventlistItemImgs, eventlistItemImgss,
          eventlistItemSummary, eventlistItemTitle);
    }
    // The resource name in package:type/entry form is appended to the message, so the failure
    // names the id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
