/*
 * Binds a small header layout that has a RelativeLayout root and one required child, the back
 * image. inflate inflates the layout and delegates to bind. bind finds that image by its ID and,
 * if it is absent, throws an exception that names the ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class VideoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  private VideoHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg) {
    this.rootView = rootView;
    this.backImg = backImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the root itself comes back for bind; attachToParent true
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView backImg = rootView.findViewById(R.id.back_img);
      if (backImg == null) {
        id = R.id.back_img;
        break missingId;
      }

      // This point is reached only when back_img was found. The cast requires a RelativeLayout
      // root.
      return new VideoHeaderBinding((RelativeLayout) rootView, backImg);
    }
    // An absent back_img is reported by its resource name through the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
