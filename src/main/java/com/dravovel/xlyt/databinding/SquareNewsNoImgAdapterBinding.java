/*
 * Binds square_news_no_img_adapter, a LinearLayout that holds a single EllipseTextView for
 * content. inflate builds the tree, and bind requires only the tv_content id before casting the
 * root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.EllipseTextView;

public final class SquareNewsNoImgAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EllipseTextView tvContent;

  private SquareNewsNoImgAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull EllipseTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareNewsNoImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareNewsNoImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind, while a given parent still
    // supplies layout params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.square_news_no_img_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareNewsNoImgAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // Typed as the project's EllipseTextView, so a plain TextView under tv_content throws
      // ClassCastException at this assignment instead of reaching the missing-id message.
      EllipseTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new SquareNewsNoImgAdapterBinding((LinearLayout) rootView, tvContent);
    }
    // Reached only when tv_content is absent, since that is the single break in bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
