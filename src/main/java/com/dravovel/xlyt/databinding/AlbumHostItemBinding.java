/*
 * Binds the album_host_item layout's LinearLayout root and two children, an ImageView and a
 * TextView, to final fields. inflate creates the tree and passes it to bind. bind finds both
 * children by ID, then casts the root, and throws a NullPointerException naming the first ID it
 * could not find.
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

public final class AlbumHostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTxt;

  private AlbumHostItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumHostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches with addView only when asked. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.album_host_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumHostItemBinding bind(@NonNull View rootView) {
    int id;
    // head_img is checked before name_txt, so when both are missing the message names head_img.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = (TextView) rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new AlbumHostItemBinding((LinearLayout) rootView, headImg, nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
