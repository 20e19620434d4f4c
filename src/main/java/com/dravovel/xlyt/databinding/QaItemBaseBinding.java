/*
 * Binds the item layout R.layout.qa_item_base. bind collects six descendants by id, covering text,
 * a picture GridView and a group of voice views, and stores them beside the root LinearLayout. As
 * with every binding class here, inflate builds the tree and delegates to bind, and a missing id
 * makes bind throw rather than return a partial binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EllipseTextView;

public final class QaItemBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EllipseTextView expandTextView;

  @NonNull
  public final GridView picGrid;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView voiceDurationTxt;

  @NonNull
  public final ImageView voiceImg;

  /**
   * voiceLayout, voiceImg and voiceDurationTxt are each found on their own. bind does not check
   * that the first contains the other two.
   */
  @NonNull
  public final LinearLayout voiceLayout;

  private QaItemBaseBinding(@NonNull LinearLayout rootView,
      @NonNull EllipseTextView expandTextView, @NonNull GridView picGrid,
      @NonNull TextView tagTxt, @NonNull TextView voiceDurationTxt, @NonNull ImageView voiceImg,
      @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.picGrid = picGrid;
    this.tagTxt = tagTxt;
    this.voiceDurationTxt = voiceDurationTxt;
    this.voiceImg = voiceImg;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view joins parent below when attachToParent is
    // true, and parent must then not be null.
    View root = inflater.inflate(R.layout.qa_item_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaItemBaseBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order, starting with expand_text_view. On the first null the break skips
    // the constructor, so no binding is ever built with a null field. For example, a layout
    // lacking voice_img breaks after four successful lookups with id equal to R.id.voice_img.
    missingId: {
      id = R.id.expand_text_view;
      EllipseTextView expandTextView = (EllipseTextView) rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.pic_grid;
      GridView picGrid = (GridView) rootView.findViewById(id);
      if (picGrid == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = (TextView) rootView.findViewById(id);
      if (tagTxt == null) {
        break missingId;
      }

      id = R.id.voice_duration_txt;
      TextView voiceDurationTxt = (TextView) rootView.findViewById(id);
      if (voiceDurationTxt == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = (ImageView) rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = (LinearLayout) rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      return new QaItemBaseBinding((LinearLayout) rootView, expandTextView, picGrid, tagTxt,
          voiceDurationTxt, voiceImg, voiceLayout);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
