/*
 * Binds the views of the image_text_live_custom_msg_item layout to typed fields, so callers can
 * reach them without their own findViewById calls. Both inflate overloads end in bind. bind looks
 * up ten child views by id in a fixed order and passes them, with the root cast to LinearLayout,
 * to the private constructor. A binding is either complete, with every field non-null, or never
 * built, because bind throws at the first id it cannot find. getRoot returns the view that was
 * given to bind.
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
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.ExpandableTextView;

public final class ImageTextLiveCustomMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AtMostGridView gridView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomJzvdStd jzVideo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExpandableTextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  private ImageTextLiveCustomMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull AtMostGridView gridView, @NonNull ImageView ivCover, @NonNull ImageView ivIcon,
      @NonNull CustomJzvdStd jzVideo, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull ExpandableTextView tvText, @NonNull TextView tvTime,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.jzVideo = jzVideo;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextLiveCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root gets no layout params from a parent until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextLiveCustomMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so LayoutInflater can build layout
    // params for the root. Attaching is done afterwards by addView, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.image_text_live_custom_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout with a missing id fails only after its root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ImageTextLiveCustomMsgItemBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid_view;
      // findViewById searches rootView and all its descendants, so the match may be nested at any
      // depth.
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.jz_video;
      CustomJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      ExpandableTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // All ten lookups succeeded to get here; the cast throws ClassCastException if bind was
      // given a root that is not a LinearLayout.
      return new ImageTextLiveCustomMsgItemBinding((LinearLayout) rootView, gridView, ivCover,
          ivIcon, jzVideo, tvDelete, tvEdit, tvName, tvText, tvTime, tvTop);
    }
    // Every break lands here, and id still holds the first id that failed. For example, if
    // grid_view is found but iv_cover is not, the message names iv_cover and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
