/*
 * Binds the dialog_welfare layout: a LinearLayout root holding a RelativeLayout with the id
 * background, three ImageViews and three TextViews. inflate builds the tree and passes it to bind.
 * bind checks all seven child ids in turn and throws on the first one absent, so any binding it
 * returns has every field set.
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

public final class DialogWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field must be a RelativeLayout in the layout, or the assignment in bind throws
   * ClassCastException. DialogWelfareXlBinding looks up the same id name with the same type.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  private DialogWelfareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout background,
      @NonNull ImageView imgClose, @NonNull ImageView imgCover, @NonNull ImageView imgHead,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.background = background;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.imgHead = imgHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the add is done below. This way the returned view is
    // the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order background, img_close, img_cover, img_head, tv_content, tv_name,
    // tv_ok. For example, if only tv_ok is absent, the first six succeed and id is left at
    // R.id.tv_ok, so the exception names that id.
    missingId: {
      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another class throws
      // ClassCastException here.
      return new DialogWelfareBinding((LinearLayout) rootView, background, imgClose, imgCover,
          imgHead, tvContent, tvName, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
