/*
 * Wraps the cnr_classify_head_item layout, a LinearLayout root with one image and two text views,
 * so callers reach those views through typed final fields instead of repeated lookups. Either
 * inflate overload loads the layout and hands its root to bind. bind can also be called on an
 * already inflated view. It resolves the three children by id and builds the holder, so a missing
 * child or a root of another type fails at bind time rather than later.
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

public final class CnrClassifyHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  private CnrClassifyHeadItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvLine = tvLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrClassifyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrClassifyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.cnr_classify_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrClassifyHeadItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first absent view.
    // For example, if img is found but tv_line is missing, the break happens with id equal to
    // R.id.tv_line, tv_name is never searched, and the exception names tv_line.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CnrClassifyHeadItemBinding((LinearLayout) rootView, img, tvLine, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
