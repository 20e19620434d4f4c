/*
 * Binds the item_recommend_event layout, a LinearLayout root with an event image, event text, and
 * a tag layout holding tag text. Construction goes through inflate or bind, and bind is where each
 * child is resolved and checked. The eventLayout field is not looked up by id: it is the root view
 * itself, so eventLayout and getRoot() return the same object.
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

public final class ItemRecommendEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventImg;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventTxt;

  /**
   * Unlike eventLayout, this one is a child found by its own id, tag_layout.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagTxt;

  private ItemRecommendEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView eventImg,
      @NonNull LinearLayout eventLayout, @NonNull TextView eventTxt,
      @NonNull LinearLayout tagLayout, @NonNull TextView tagTxt) {
    this.rootView = rootView;
    this.eventImg = eventImg;
    this.eventLayout = eventLayout;
    this.eventTxt = eventTxt;
    this.tagLayout = tagLayout;
    this.tagTxt = tagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the attach decision rests only on attachToParent and is
    // never made twice.
    View root = inflater.inflate(R.layout.item_recommend_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendEventBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.event_img;
      ImageView eventImg = rootView.findViewById(id);
      if (eventImg == null) {
        break missingId;
      }

      // Reuses the root as eventLayout; this cast runs after event_img is found, so a root that is
      // not a LinearLayout throws ClassCastException here, before the text and tag lookups.
      LinearLayout eventLayout = (LinearLayout) rootView;

      id = R.id.event_txt;
      TextView eventTxt = rootView.findViewById(id);
      if (eventTxt == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      // findViewById searches the root's whole subtree, so tag_txt is found below even if it sits
      // inside tag_layout.
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = rootView.findViewById(id);
      if (tagTxt == null) {
        break missingId;
      }

      // rootView and eventLayout are passed as the same view, cast twice.
      return new ItemRecommendEventBinding((LinearLayout) rootView, eventImg, eventLayout, eventTxt,
          tagLayout, tagTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
