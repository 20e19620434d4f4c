/*
 * Binds item_service_scroll_double_title, a LinearLayout root with a cover image and four
 * TextViews. bind resolves img_cover, tv_des, tv_name, tvNum and tv_tag in that order, and uses
 * the root itself as llRoot. It throws a NullPointerException naming the first id missing.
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

public final class ItemServiceScrollDoubleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * This is the root itself, taken by cast in bind, so it and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * The field names follow their ids: this one comes from the camelCase id tvNum, while the other
   * TextViews come from snake_case ids such as tv_name.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag;

  private ItemServiceScrollDoubleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull LinearLayout llRoot, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.llRoot = llRoot;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceScrollDoubleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no container layout params apply and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceScrollDoubleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The optional addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_scroll_double_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceScrollDoubleTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // The cast comes after the img_cover check, so a wrongly typed root is reported as a
      // ClassCastException only when img_cover exists. Otherwise the missing-id error comes first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case, so renaming it in the layout
      // must keep this reference in step.
      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemServiceScrollDoubleTitleBinding((LinearLayout) rootView, imgCover, llRoot,
          tvDes, tvName, tvNum, tvTag);
    }
    // For example, if only tv_tag is missing, four lookups succeed and id ends as R.id.tv_tag,
    // whose full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
